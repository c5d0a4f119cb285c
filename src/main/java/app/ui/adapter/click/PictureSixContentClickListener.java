/*
 * Handles a click on the content of a community list item. onClick creates an AspectJ join point
 * with the clicked view, fetches its own @ClickInterval value and calls
 * clickWithIntervalWithAnnotate. When ClickIntervalAop's check allows the click,
 * dispatchCommunityClick passes the item, a false flag and the report position to the adapter's
 * item click listener. The method then reports a click event if the view has a report tag. Both
 * the join-point description and the annotation cache are static and shared by every instance.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PictureSixContentClickListener implements View.OnClickListener {
    /**
     * Adapter whose item click listener, read through CommunityListAdapter.getItemClickListener,
     * receives the click.
     */
    public final CommunityListAdapter adapter;
    /**
     * Item passed to the listener as is.
     */
    public final CommunityListItemBean item;
    /**
     * Report position forwarded with the item.
     */
    public final ReportPosInfo posInfo;

    public PictureSixContentClickListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }


    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // This listener is both this and target, and v is the only argument, so getArgs()[0]
        // returns v in the handler.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickIntervalAop aop = ClickIntervalAop.aspectOf();
        try {
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            // The annotation is found by reflection only while the static cache is null and is
            // reused afterwards; a NoSuchMethodException is rethrown unchecked by the catch below.
            if (annotation == null) {
                annotation = PictureSixContentClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            ClickInterval annotate = (ClickInterval) annotation;
            clickWithIntervalWithAnnotate(this, v, joinPoint, aop, pjp, annotate);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Static part for onClick, created in ajc$preClinit when the class initialises and shared by
     * all clicks.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno$0 = null;

    /**
     * Describes onClick with its View parameter v and void return; the static block runs it, so
     * makeJP always receives a static part.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureSixContentClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$58", "android.view.View", "v", "", "void"), 1183);
    }

    static {
        PictureSixContentClickListener.ajc$preClinit();
    }

    public static final void dispatchCommunityClick(PictureSixContentClickListener listener, View v, JoinPoint joinPoint) {
        // Without an item click listener, the click has no effect.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            // The second argument is always false for this listener.
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, false, listener.posInfo);
        }
    }

    // 点击间隔校验通过后才执行点击逻辑，并上报点击事件
    public static final void clickWithIntervalWithAnnotate(PictureSixContentClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotate) {
        // Taken from @ClickInterval(500) on onClick, so 500.
        long interval = annotate.value();
        Object object = null;
        try {
            // The target is this listener, which the aspect's check receives with the interval.
            object = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the check returns false, the click is neither dispatched nor reported, and nothing is
        // logged.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, object)) {
            try {
                // getArgs() wraps the v given to makeJP, so this branch passes that same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    dispatchCommunityClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    dispatchCommunityClick(listener, v, proceedingJoinPoint);
                }
                try {
                    Object temp = null;
                    if (proceedingJoinPoint.getArgs() != null && proceedingJoinPoint.getArgs().length > 0 && proceedingJoinPoint.getArgs()[0] != null && proceedingJoinPoint.getArgs()[0] instanceof View) {
                        // Read only after dispatch has finished; an exception from dispatch goes
                        // straight to the outer catch and skips reporting.
                        temp = ((View) proceedingJoinPoint.getArgs()[0]).getTag(R.id.report_event_click_tag);
                    }
                    ReportViewClick reportViewClick = null;
                    if (temp != null && (temp instanceof ReportViewClick)) {
                        reportViewClick = (ReportViewClick) temp;

                        // Nothing is reported unless the tag is a ReportViewClick, whose six
                        // fields go to ReportData unchanged; reporting exceptions are swallowed by
                        // the empty catch.
                        ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Dispatch failures are printed, and onClick still returns normally.
                e.printStackTrace();
            }
        }
    }

    // 不声明受检异常地原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T hides the checked exception type, so the Throwable leaves unchanged
        // without a throws clause; the method never returns a value.
        throw (T) thrown;
    }
}
