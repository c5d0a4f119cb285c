/*
 * Passes a tap on a community list item to the adapter's item listener, together with that item's
 * bean and position info, once a click-interval check allows it. onClick creates an AspectJ join
 * point from a static part built when the class loads. It reads the ClickInterval annotation once
 * into a static cache and hands everything to onClickAroundAdvice. That advice asks
 * ClickIntervalAop's check whether the tap may proceed. If so, it calls onClickBody, and then
 * creates ReportData click data from any ReportViewClick tag on the view. Bean and position info
 * are captured at construction and sent unchanged on every tap.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityItemClickListener13 implements android.view.View.OnClickListener {

    /**
     * Shared by all instances; the static block sets it before any onClick runs.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Cache for the ClickInterval read by reflection on the first click.
     */
    public static Annotation clickIntervalAnnotation;

    public final CommunityListAdapter adapter;

    /**
     * Item sent with each tap; it is fixed for the life of this listener.
     */
    public final CommunityListItemBean bean;

    /**
     * Position info sent with each tap, alongside the bean.
     */
    public final ReportPosInfo posInfo;

    static {
        initJoinPoints();
    }

    public CommunityItemClickListener13(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        super();
        this.adapter = adapter;
        this.bean = bean;
        this.posInfo = posInfo;
    }

    // Builds the static join point describing onClick for the click-interval aspect.
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener13.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$109",
                        "android.view.View", "v", "", "void"), 1897);
    }

    /**
     * The 500 declared here is what the aspect's check receives, read back by reflection.
     */
    @Override
    @ClickInterval(500L)
    public void onClick(android.view.View view) {
        try {
            // The view is the join point's only argument, and the advice reads it back from there.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Reflection runs on the first click only; the result is kept for every instance.
            if (annotation == null) {
                annotation = CommunityItemClickListener13.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // A throwable escapes as is, since sneakyThrow rethrows it without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the interval check passes, then reports the click.
    public static final void onClickAroundAdvice(CommunityItemClickListener13 listener, View view, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // A failure to read the target leaves it null rather than stopping the click.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The tap proceeds only when the aspect's check returns true for this interval and target.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                // Either branch passes the same view that onClick received, so onClickBody sees
                // the tapped view.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, view, proceedingJoinPoint);
                }
                try {
                    // Reporting comes after the body and only on success; its own errors are
                    // caught and dropped.
                    Object[] args = proceedingJoinPoint.getArgs();

                    if ((args != null) && (args.length > 0) && (args[0] != null) && ((args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if ((tag != null) && ((tag instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (java.lang.Exception ignored) {
                }
            } catch (Throwable e) {
                // Errors from the body are printed and the tap ends there, without a report.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(CommunityItemClickListener13 listener, View view, JoinPoint joinPoint) {
        // With no item listener set on the adapter, the tap has no effect.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.bean, listener.posInfo);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
