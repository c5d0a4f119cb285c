/*
 * Finishes DiscoverMoreActivity when the bound view is clicked, applying the ClickInterval aspect
 * directly in the listener. onClick builds a join point from the static part made in the static
 * initializer. It fetches the ClickInterval annotation on the first click, caches it, and passes
 * it on to performClick. performClick lets ClickIntervalAop decide whether the click clears its
 * interval check. If it does, the activity is finished, and a click report is created when the
 * clicked view carries a ReportViewClick tag.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.DiscoverMoreActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverMoreClickListener implements View.OnClickListener {

    public final DiscoverMoreActivity activity;

    public DiscoverMoreClickListener(DiscoverMoreActivity activity) {
        this.activity = activity;
    }

    /**
     * onClick reads this annotation reflectively, so 500 is the interval handed to the aspect's
     * check; changing it here changes that check.
     */
    @ClickInterval(500)
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickIntervalAop aop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        Annotation annotation = clickAnnotation;
        // Only the first click pays for the reflective lookup; afterwards the static field is
        // reused.
        if (annotation == null) {
            try {
                // Any failure of the lookup escapes onClick unwrapped via rethrow.
                annotation = clickAnnotation = DiscoverMoreClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
        performClick(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
    }

    public final static void performClick(DiscoverMoreClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        // target stays null when getTarget throws, and null is what the check then gets.
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check refuses the click, nothing else happens: no finish and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, interval, target)) {
            try {
                // The join point's single argument is the clicked view passed to makeJP, so index
                // 0 is that view.
                if (proceedingJoinPoint.getArgs() != null) {
                    finishActivity(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    finishActivity(listener, view, proceedingJoinPoint);
                }
                // The report runs after the finish call and is best effort; exceptions from
                // reading the tag or building report data are dropped.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable throwable) {
                // Errors from the finish or the report are printed rather than thrown back to the
                // view system.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * The click action is just finishing the owning activity.
     */
    public final static void finishActivity(DiscoverMoreClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    /**
     * Has to run before the first click, since onClick hands clickJoinPoint to Factory.makeJP; it
     * records the onClick signature the aspect works with.
     */
    public final static void initJoinPoint() {
        Factory joinPointFactory = new Factory("DiscoverMoreActivity.java", DiscoverMoreClickListener.class);
        clickJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.DiscoverMoreActivity$1", "android.view.View", "v", "", "void"), 107);
    }

    // 原样抛出受检异常, 无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Stays null until the first click stores the annotation.
     */
    public static Annotation clickAnnotation;
    /**
     * Assigned once in the static initializer and shared by all instances.
     */
    public static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

}
