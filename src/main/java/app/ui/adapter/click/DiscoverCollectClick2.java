/*
 * Toggles the collect state of the cartoon at index 4 of a BlockCartoon's list in the discover
 * screen, then reports the click. onClick builds a join point and caches the @ClickInterval
 * annotation, and dispatchClick lets toggleCollect run only if ClickIntervalAop's check passes.
 * toggleCollect sends the listener the new status: 2 when the current status is 1, otherwise 1.
 * After the toggle, a ReportViewClick tag on the clicked view is handed to ReportData. The static
 * join point is prepared at class load.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverCollectClick2 implements View.OnClickListener {
    /**
     * Static join point part, made once in ajc$preClinit and reused on every click of every
     * instance.
     */
    public static JoinPoint.StaticPart joinPoint$cut;

    /**
     * Cache of the annotation on onClick; it stays null until a click has looked it up.
     */
    public static Annotation ajc$anno$$0;
    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;

    public DiscoverCollectClick2(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        this.adapter = discoverAdapter;
        this.cartoon = blockCartoon;
    }

    static {
        // joinPoint$cut has to exist before onClick runs, so it is built when the class is
        // initialized.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCollectClick2.class);
        joinPoint$cut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$38", "android.view.View", "v", "", "void"), 946);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // v becomes the only argument, and this listener is both the executing object and the
            // target of the join point.
            JoinPoint joinPoint = Factory.makeJP(joinPoint$cut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$$0;
            // The reflective lookup happens only while the cache is empty, that is, on the first
            // click.
            if (annotation == null) {
                annotation = DiscoverCollectClick2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$$0 = annotation;
            }
            dispatchClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // The throwable leaves onClick with its original type.
            throw rethrow(thrown);
        }
    }

    public static final void dispatchClick(DiscoverCollectClick2 discoverCollectClick2, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The ClickInterval(500) annotation makes this 500.
        long interval = annotation.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed getTarget prints its trace and leaves the check with a null target.
            target = null;
        }
        // A false result leaves the collect state unchanged and sends no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Element 0 of the join point's args is the v supplied in onClick.
                    toggleCollect(discoverCollectClick2, (View) (proceedingJoinPoint.getArgs())[0], proceedingJoinPoint);
                } else {
                    toggleCollect(discoverCollectClick2, v, proceedingJoinPoint);
                }
                // Runs only when toggleCollect finished without throwing; errors while reporting
                // are dropped.
                try {
                    Object[] objArr = proceedingJoinPoint.getArgs();
                    if (objArr != null && objArr.length > 0 && objArr[0] != null && (objArr[0] instanceof View)) {
                        // Click data is created only if the view's report_event_click_tag tag is a
                        // ReportViewClick.
                        Object tag = ((View) objArr[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // A throw from toggleCollect, such as a list shorter than five entries, is printed
                // here and not passed on.
                th.printStackTrace();
            }
        }
    }

    public static final void toggleCollect(DiscoverCollectClick2 discoverCollectClick2, View v, JoinPoint joinPoint) {
        // Needs a non-null entry at index 4 and a click listener, or nothing changes.
        if (discoverCollectClick2.cartoon.getList().get(4) != null && DiscoverAdapter.getClickListener(discoverCollectClick2.adapter) != null) {
            // The new status is 2 when the current one is 1, otherwise 1; so status 1 gives 2, and
            // status 0 or 2 gives 1.
            DiscoverAdapter.getClickListener(discoverCollectClick2.adapter).onCollect(discoverCollectClick2.cartoon.getList().get(4), discoverCollectClick2.cartoon.getList().get(4).getCollectStatus() == 1 ? 2 : 1);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable propagates unchanged while the method
        // declares none.
        throw (T) thrown;
    }
}
