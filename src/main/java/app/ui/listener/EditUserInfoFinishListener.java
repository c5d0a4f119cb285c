package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Finishes the edit screen on click, at most once per click interval. A click the interval check
 * rejects neither finishes nor reports.
 */
public class EditUserInfoFinishListener implements View.OnClickListener {
    public final EditUserInfoActivity activity;
    // ===== AJC START =====
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public static Annotation cachedClickAnnotation = null;
    // ===== AJC END =====

    static {
        // Runs at class load, so clickJoinPoint is set before any onClick builds a join point from
        // it.
        initClickJoinPoints();
    }

    // ===== AJC INITIALIZATION (CACHE JOIN POINTS) =====
    public static void initClickJoinPoints() {
        Factory factory;
        factory = new Factory("EditUserInfoActivity.java", EditUserInfoFinishListener.class);
        clickJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.EditUserInfoActivity$8", "android.view.View", "v", "", "void"), 261);
    }

    // ===== AJC INSTRUMENTED ONCLICK (WITH ANNOTATION CACHING) =====
    @Override
    @ClickInterval(500L)
    public void onClick(final View v) {
        JoinPoint jp;
        ClickIntervalAop aspect;
        ProceedingJoinPoint pjp;
        ClickInterval annotation;
        try {
            // Get the current join point
            jp = Factory.makeJP(clickJoinPoint, this, this, v);
            aspect = ClickIntervalAop.aspectOf();
            pjp = (ProceedingJoinPoint) jp;

            // Look up the annotation once and cache it
            if (cachedClickAnnotation == null) {
                // Only the first click does the reflective lookup, and later clicks from any
                // instance reuse the static value. The @ClickInterval on onClick must stay,
                // because its value is read on every click.
                cachedClickAnnotation = EditUserInfoFinishListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            annotation = (ClickInterval) cachedClickAnnotation;

            // Execute the click handling logic
            handleClickAspect(this, v, jp, aspect, pjp, annotation);
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, checked or not, without wrapping it.
            throw rethrow(t);
        }
    }

    // ===== AJC HANDLE CLICK ASPECT =====
    public static final void handleClickAspect(
            EditUserInfoFinishListener listener,
            View view,
            JoinPoint joinPoint,
            ClickIntervalAop aspect,
            ProceedingJoinPoint pjp,
            ClickInterval annotation) {

        // This is 500, from @ClickInterval(500L) on onClick, so editing that annotation changes
        // what the check receives.
        long filterTime = annotation.value();  // Retrieve click interval time from annotation
        Object target;  // Target object of the method execution
        try {
            target = pjp.getTarget();  // Get the target object from the join point
        } catch (Exception e) {
            e.printStackTrace();  // Handle the exception if getTarget fails
            // A failed getTarget does not abort the click; the check still runs with a null
            // target.
            target = null;
        }

        // Check if click is allowed based on ClickIntervalAop
        boolean isAllowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, filterTime, target);

        if (isAllowed) {
            try {
                // Either branch yields v, since the join point was built with v as its only
                // argument.
                View actualView = pjp.getArgs() != null
                        ? (View) pjp.getArgs()[0]
                        : view;
                // The report runs after finish() returns. A failure is printed and skips the
                // report.
                finishEditUserInfo(listener, actualView, pjp);
                handleReportEvent(pjp);
            } catch (Throwable e) {
                e.printStackTrace();  // Handle unexpected errors
            }
        }
    }

    private static void handleReportEvent(ProceedingJoinPoint joinPoint) {
        try {
            Object[] args = joinPoint.getArgs();
            // Reports only when the first argument is a View carrying a ReportViewClick under
            // report_event_click_tag.
            if (args == null || !(args.length > 0 && args[0] != null && args[0] instanceof View)) {
                return;
            }

            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
            if (tag == null || !(tag instanceof ReportViewClick)) {
                return;
            }
            reportEvent((ReportViewClick) tag);
        } catch (Exception e) {
            // Reporting failures do not affect the click
        }
    }

    private static void reportEvent(ReportViewClick clickable) {
        ReportData.getInstance().createClickData(clickable.getEvent(), clickable.getFromPage(), clickable.getPosChain(), clickable.getPageBean(), clickable.getPosBean(), clickable.getEventBean());
    }

    // ===== MAIN CLICK HANDLER =====
    public static final void finishEditUserInfo(EditUserInfoFinishListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    // ===== AJC EXCEPTION REWRITE (FOR THROWABLE RETHROWING) =====
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, so onClick need not declare checked
        // throwables.
        throw (T) t;
    }

    // ===== CONSTRUCTOR =====
    public EditUserInfoFinishListener(EditUserInfoActivity activity) {
        this.activity = activity;  // Initialize the activity reference
    }
}
