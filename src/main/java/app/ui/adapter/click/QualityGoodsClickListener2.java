/*
 * Handles a click on an item in a discover-more list. onClick wraps the clicked view in an AspectJ
 * join point, reads its own @ClickInterval value and calls clickWithIntervalWithAnnotate. When
 * ClickIntervalAop's check passes, dispatchGoodsClick takes the adapter's item at the stored
 * position, casts it to CartoonInfo and passes it to the adapter's click listener. A click event
 * is then reported from the view's report tag. The join-point description and the annotation cache
 * are static and shared by every instance.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QualityGoodsClickListener2 implements View.OnClickListener {
    /**
     * Adapter that provides both the items and the click listener.
     */
    public final DiscoverMoreAdapter2 adapter;
    /**
     * Index fixed at construction; it is used against the adapter's list at click time, whatever
     * that list holds by then.
     */
    public final int position;

    public QualityGoodsClickListener2(DiscoverMoreAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {

        // The join point holds this listener as this and target, and v as the sole argument that
        // getArgs()[0] returns later.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickIntervalAop aop = ClickIntervalAop.aspectOf();
        try {
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            // Reflection runs on the first click only, and the result is cached statically; a
            // failed lookup is rethrown unchecked below.
            if (annotation == null) {
                annotation = QualityGoodsClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            ClickInterval annotate = (ClickInterval) annotation;
            clickWithIntervalWithAnnotate(this, v, joinPoint, aop, pjp, annotate);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Static part describing onClick, set once during class initialisation by ajc$preClinit.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno$0 = null;

    /**
     * Names onClick with its View parameter v and void return; it is called from the static block
     * so the static part is ready before any click.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("QualityGoodsAdapter.java", QualityGoodsClickListener2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.QualityGoodsAdapter$2", "android.view.View", "v", "", "void"), 109);
    }

    static {
        QualityGoodsClickListener2.ajc$preClinit();
    }

    public static final void dispatchGoodsClick(QualityGoodsClickListener2 listener, View v, JoinPoint joinPoint) {
        // Without a click listener the click does nothing.
        if (DiscoverMoreAdapter2.getClickListener(listener.adapter) != null) {
            // The entry at position must be a CartoonInfo and must exist; a bad index or a
            // different type throws, and the exception is caught and printed in
            // clickWithIntervalWithAnnotate.
            DiscoverMoreAdapter2.getClickListener(listener.adapter).onDetailClick((CartoonInfo) DiscoverMoreAdapter2.getItems(listener.adapter).get(listener.position));
        }
    }

    // 点击间隔校验通过后才执行点击逻辑，并上报点击事件
    public static final void clickWithIntervalWithAnnotate(QualityGoodsClickListener2 listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotate) {
        // The annotation on onClick yields 500.
        long interval = annotate.value();
        Object object = null;
        try {
            // getTarget is this listener, which the aspect's check receives with the interval.
            object = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a true result from the check lets the click proceed and be reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, object)) {
            try {
                // The args array wraps v from onClick, so the view passed on is v in both
                // branches.
                if (proceedingJoinPoint.getArgs() != null) {
                    dispatchGoodsClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    dispatchGoodsClick(listener, v, proceedingJoinPoint);
                }
                try {
                    Object temp = null;
                    if (proceedingJoinPoint.getArgs() != null && proceedingJoinPoint.getArgs().length > 0 && proceedingJoinPoint.getArgs()[0] != null && proceedingJoinPoint.getArgs()[0] instanceof View) {
                        // The tag is read after dispatch; an exception in dispatch skips
                        // reporting.
                        temp = ((View) proceedingJoinPoint.getArgs()[0]).getTag(R.id.report_event_click_tag);
                    }
                    ReportViewClick reportViewClick = null;
                    if (temp != null && (temp instanceof ReportViewClick)) {
                        reportViewClick = (ReportViewClick) temp;

                        // Only a ReportViewClick tag is reported, its six fields copied into the
                        // ReportData call; errors here are swallowed silently.
                        ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Dispatch errors are printed rather than rethrown.
                e.printStackTrace();
            }
        }
    }

    // 不声明受检异常地原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows any Throwable unchanged without a throws clause; the return type exists only
        // for throw rethrow$(e).
        throw (T) thrown;
    }
}
