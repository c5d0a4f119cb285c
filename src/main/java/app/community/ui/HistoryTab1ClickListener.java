/*
 * Handles clicks on the history fragment's second tab by switching it to tab 1, throttled through
 * ClickIntervalAop. onClick forwards to the instance aroundOnClick, which creates the AspectJ join
 * point, fetches the aspect and onClick's ClickInterval annotation, and hands all of them to the
 * static aroundOnClick. There the aspect's check decides from the 500 interval and the target
 * whether to proceed. When it does, onClickTab switches the tab and then any ReportViewClick tag
 * on the view is turned into click data.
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

public class HistoryTab1ClickListener implements View.OnClickListener {

    /**
     * The history fragment this listener switches to tab 1.
     */
    public final HistoryTabFragment fragment;

    public HistoryTab1ClickListener(HistoryTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        aroundOnClick(view);
    }

    //模版代码
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Looked up once by reflection and then reused; as a static field it is shared by every
     * instance of this listener.
     */
    public static Annotation cachedAnnotation = null;

    /**
     * Creates the static join point for onClick. The static block below calls it at class load, so
     * clickJoinPoint is set before the first click.
     */
    public static void initJoinPoints() {
        Factory Factory = new Factory("HistoryFragment.java", HistoryTab1ClickListener.class);
        clickJoinPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.HistoryFragment$2", "android.view.View", "view", "", "void"), 90);
    }

    static {
        initJoinPoints();
    }

    final void aroundOnClick(View v) {
        JoinPoint joinPoint = null;
        try {
            // Built on every click, with this listener as this and target and the clicked view as
            // the sole argument.
            joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

            Annotation annotation = cachedAnnotation;
            // The reflective lookup happens only while the cache is still empty.
            if (annotation == null) {
                annotation = HistoryTab1ClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }

            aroundOnClick(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Throws the caught throwable unchanged, even a checked one, without wrapping it.
            throw rethrow(throwable);
        }
    }

    public static final void aroundOnClick(HistoryTab1ClickListener listener,
                                           View v,
                                           JoinPoint joinPoint,
                                           ClickIntervalAop aspect,
                                           ProceedingJoinPoint pjp,
                                           ClickInterval annotation) {
        long interval = annotation.value();

        Object target = null;
        try {
            // A failure here prints its trace and leaves the target null for the check.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the check returns false, the click is ignored: no tab change and no report.
        boolean shouldProceed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target);
        if (shouldProceed) {
            try {
                // When getArgs() is non-null, its element 0 is cast to View and used in place of v.
                if (pjp.getArgs() != null) {
                    View view = (View) pjp.getArgs()[0];
                    onClickTab(listener, view, pjp);
                } else {
                    onClickTab(listener, v, pjp);
                }

                try {
                    // Reads the view back from the join point arguments for reporting. Length,
                    // null and type are checked first, and any exception is swallowed after the
                    // tab switch has already happened.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(),
                                    ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(),
                                    ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }

            } catch (Throwable e) {
                // Throwables from the tab switch are printed and go no further.
                e.printStackTrace();
            }
        }
    }
    //模版代码

    public static final void onClickTab(HistoryTab1ClickListener listener,
                                        View v,
                                        JoinPoint joinPoint) {
        // Selects tab index 1 on the owning history fragment.
        HistoryTabFragment.setTabOnFragment(listener.fragment, 1);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the throwable leaves
        // unchanged.
        throw (T) th;
    }
}
