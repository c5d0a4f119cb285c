/*
 * Handles a click by asking the composite list fragment's adapter to start an automatic refresh,
 * but only after a click-interval check allows it. onClick builds an AspectJ join point from the
 * static part prepared in the static initializer, reads onClick's ClickInterval annotation once
 * and caches it, then hands everything to applyClickInterval. That method asks ClickIntervalAop
 * whether the click may proceed. If so, refreshOnClick runs, followed by click reporting when the
 * clicked view carries a ReportViewClick tag.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityCompositeRefreshClickListener implements View.OnClickListener {

    /**
     * Fragment whose adapter is refreshed; refreshOnClick reaches the adapter through the
     * fragment's static getAdapter accessor.
     */
    public final CommunityCompositeListFragment communityFragment;

    public CommunityCompositeRefreshClickListener(CommunityCompositeListFragment communityFragment) {
        this.communityFragment = communityFragment;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The listener is passed as both this and target, so pjp.getTarget() in
            // applyClickInterval returns this listener and the aspect check receives it.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspectObj = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            // Reflection runs only while the static cache is empty; after that, every instance
            // reuses the same annotation, whose value is 500.
            Annotation annotation = cachedClickAnnotation;
            if (annotation == null) {
                annotation = CommunityCompositeRefreshClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickAnnotation = annotation;
            }
            applyClickInterval(this, v, joinPoint, aspectObj, pjp, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchMethodException from the lookup escape unwrapped;
            // failures inside the click body never reach here because applyClickInterval catches
            // them.
            throw rethrow(thrown);
        }
    }

    /**
     * Set once by initJoinPoints in the static initializer, before any onClick can run, and shared
     * by all instances.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Filled lazily by the first onClick and null until then.
     */
    public static Annotation cachedClickAnnotation;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory =
                new Factory("CommunityCompositeListFragment.java", CommunityCompositeRefreshClickListener.class);
        // Builds the static part that every later onClick call combines with its own view
        // argument.
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.fragment.CommunityCompositeListFragment$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                ),
                103
        );
    }

    // Runs the click body only when the click interval check passes, then reports the click
    public static final void applyClickInterval(CommunityCompositeRefreshClickListener self, View v, JoinPoint joinPoint, ClickIntervalAop aspectObj, ProceedingJoinPoint pjp, ClickInterval annotation) {
        // The interval comes from the annotation (500 for onClick) and is handed, together with
        // the target, to the aspect's check.
        long interval = annotation.value();
        Object proxy = null;
        // A failure getting the target is only printed; the check still runs, with a null target.
        try {
            proxy = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean shouldProceed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectObj, interval, proxy);
        if (shouldProceed) {
            try {
                // The view is taken from the join point's arguments, which hold the same v passed
                // to makeJP; v itself is used only when there is no argument array.
                if (pjp.getArgs() != null) {
                    refreshOnClick(self, (View) pjp.getArgs()[0], pjp);
                } else {
                    refreshOnClick(self, v, pjp);
                }
                // Reporting runs only after the refresh call returns without throwing, and its own
                // failures are swallowed so they cannot affect the click.
                try {
                    Object[] objects = pjp.getArgs();
                    if (objects != null && objects.length > 0 && objects[0] != null
                            && objects[0] instanceof View) {
                        // Click data is created only for a view tagged under
                        // report_event_click_tag with a ReportViewClick; untagged views are
                        // refreshed without a report.
                        Object object = ((View) objects[0]).getTag(R.id.report_event_click_tag);
                        if (object != null && object instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) object).getEvent(),
                                    ((ReportViewClick) object).getFromPage(),
                                    ((ReportViewClick) object).getPosChain(),
                                    ((ReportViewClick) object).getPageBean(),
                                    ((ReportViewClick) object).getPosBean(),
                                    ((ReportViewClick) object).getEventBean()
                            );
                        }
                    }
                } catch (Exception e) {
                    //ignore
                }
            } catch (Throwable throwable) {
                // Any throwable from the click body is printed instead of propagated, so onClick
                // returns normally and the report step is skipped.
                throwable.printStackTrace();
            }
        }
    }

    public static final void refreshOnClick(CommunityCompositeRefreshClickListener self, View v, JoinPoint joinPoint) {
        // Starts the adapter's automatic refresh; the view and join point parameters are not used.
        CommunityCompositeListFragment.getAdapter(self.communityFragment).startToRefreshAuto();
    }

    /**
     * The generic cast lets a checked throwable leave as if unchecked. It always throws; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
