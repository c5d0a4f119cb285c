package app.ui.listener;


import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.common.api.ApiConstants;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.SettingActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the home web page from the settings screen. A click the interval check rejects opens
 * nothing and reports nothing.
 */
public class SettingWebClickListener implements View.OnClickListener {
    public final SettingActivity activity;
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
        factory = new Factory("SettingActivity.java", SettingWebClickListener.class);
        clickJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.SettingActivity$5", "android.view.View", "v", "", "void"), 97);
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
                cachedClickAnnotation = SettingWebClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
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
            SettingWebClickListener listener,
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
                // The report runs only after the page opened without throwing. Any failure here is
                // printed and skips the report.
                openSettingWebPage(listener, actualView, pjp);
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
            // report_event_click_tag; otherwise it returns quietly.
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
    public static final void openSettingWebPage(SettingWebClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.startActivity(CommonWebViewActivity.newIntent(listener.activity, ApiConstants.USER_WEB_URL));  // Start the CommonWebViewActivity and pass the URL
    }

    // ===== AJC EXCEPTION REWRITE (FOR THROWABLE RETHROWING) =====
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, so onClick need not declare checked
        // throwables. The return type only lets callers write "throw rethrow(t)".
        throw (T) t;
    }

    // ===== CONSTRUCTOR =====
    public SettingWebClickListener(SettingActivity activity) {
        this.activity = activity;  // Initialize the activity reference
    }
}
