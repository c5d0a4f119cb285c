/*
 * Handles clicks on the history fragment's third tab by switching it to tab 2, throttled through
 * ClickIntervalAop. onClick hands the view to the instance aroundOnClick, which builds the AspectJ
 * join point, gets the aspect and the ClickInterval annotation on onClick, and calls the static
 * aroundOnClick. That method uses the aspect's check with the 500 interval and the join point
 * target to decide whether to continue. If so, it runs onClickTab and then records a click event
 * when the view has a ReportViewClick tag.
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

public class HistoryTab2ClickListener implements View.OnClickListener {

    /**
     * The history fragment whose tab 2 this listener selects.
     */
    public final HistoryTabFragment fragment;

    public HistoryTab2ClickListener(HistoryTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        aroundOnClick(v);
    }

    //模版代码
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Reflection fills this on the first click; it is static, so all instances share it.
     */
    public static Annotation cachedAnnotation = null;

    /**
     * Prepares the static join point for onClick's execution. The static block below runs it once
     * at class load, before any click reads it.
     */
    public static void initJoinPoints() {
        Factory Factory = new Factory("HistoryFragment.java", HistoryTab2ClickListener.class);
        clickJoinPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.HistoryFragment$3", "android.view.View", "v", "", "void"), 98);
    }

    static {
        initJoinPoints();
    }

    final void aroundOnClick(View v) {
        JoinPoint joinPoint = null;
        try {
            // A new join point per click, with this listener as this and target and the view as
            // the only argument.
            joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

            Annotation annotation = cachedAnnotation;
            // Reflective lookup only while nothing is cached yet.
            if (annotation == null) {
                annotation = HistoryTab2ClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }

            aroundOnClick(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Rethrows the caught throwable as it is, checked or not, with no wrapper.
            throw rethrow(throwable);
        }
    }

    public static final void aroundOnClick(HistoryTab2ClickListener listener,
                                           View v,
                                           JoinPoint joinPoint,
                                           ClickIntervalAop aspect,
                                           ProceedingJoinPoint proceedingJoinPoint,
                                           ClickInterval annotation) {
        long interval = annotation.value();

        Object target = null;
        try {
            // If getting the target fails, the trace is printed and the check is given null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A false answer drops the click, with no tab change and no report.
        boolean shouldProceed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target);
        if (shouldProceed) {
            try {
                // When getArgs() is non-null, its element 0 is cast to View and used in place of v.
                if (proceedingJoinPoint.getArgs() != null) {
                    View view = (View) proceedingJoinPoint.getArgs()[0];
                    onClickTab(listener, view, proceedingJoinPoint);
                } else {
                    onClickTab(listener, v, proceedingJoinPoint);
                }

                try {
                    // The report uses the first join point argument when it is a non-null View.
                    // Exceptions in this block are swallowed, and the tab switch has already run.
                    Object[] args = proceedingJoinPoint.getArgs();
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
                // Throwables from the tab switch are printed only, never rethrown.
                e.printStackTrace();
            }
        }
    }
    //模版代码

    public static final void onClickTab(HistoryTab2ClickListener listener,
                                        View v,
                                        JoinPoint joinPoint) {
        // Selects tab index 2 on the owning history fragment.
        HistoryTabFragment.setTabOnFragment(listener.fragment, 2);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast is erased, so the original throwable propagates without a
        // checked-exception declaration.
        throw (T) th;
    }
}
