/*
 * Click listener for a TodayFragment control that shows loading and reloads the view model, routed
 * through a click-interval aspect. onClick builds a join point, caches the ClickInterval
 * annotation and calls aroundOnClick. aroundOnClick asks the aspect's check with the interval
 * value and target. If the check passes, it runs doClick and then sends a click report built from
 * the view's report tag.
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

public class TodayClickListener implements View.OnClickListener {
    public final TodayFragment host;

    public TodayClickListener(TodayFragment host){
        this.host = host;
    }

    /**
     * Read reflectively from onClick on the first click and shared by all instances afterwards.
     */
    public static Annotation clickAnnotation;
    /**
     * Set by the static block as soon as the class loads.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    // Static join point for the woven onClick, used by ClickIntervalAop
    public static void initJoinPoint() {
        // The file name, signature strings and position given here are what the aspect sees for
        // this join point.
        Factory joinPointFactory = new Factory("TodayFragment.java", TodayClickListener.class);
        clickJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.TodayFragment$1", "android.view.View", "v", "", "void"),
                103);
    }

    /**
     * 点击事件
     */
    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // Only the first click does the reflective lookup. A concurrent first click computes
            // the same value again.
            if (annotation == null) {
                annotation = TodayClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            // Receives both the original view and the join point built from it.
            aroundOnClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final void aroundOnClick(TodayClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target;
        long value = clickInterval.value();
        // A failed target lookup leaves target null, which is still passed to the check.
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check fails, nothing runs and no report is made.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The first join point argument is the clicked view, so both branches give
                    // doClick the same view.
                    doClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(listener, view, proceedingJoinPoint);
                }
                // A missing or mistyped report tag skips reporting, and any reporting exception is
                // swallowed after the reload has started.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void doClick(TodayClickListener listener, View view, JoinPoint joinPoint) {
        // Loading is shown before reload is requested, so the loading state appears at once.
        listener.host.startLoading2();
        listener.host.getViewModel().reload();
    }

    /**
     * Rethrows the caught Throwable without wrapping it, so onClick's callers see the original
     * exception type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
