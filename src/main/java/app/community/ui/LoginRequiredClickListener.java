/*
 * Opens the login screen when the view is clicked, but only after a click-interval check run
 * through AspectJ. onClick builds a join point from the static part created in the class
 * initializer and resolves the ClickInterval annotation once. It then hands both to onClickAround,
 * which asks ClickIntervalAop whether the click may go ahead. If so, it runs onClickBody and then
 * reports the click from a tag on the view.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.LoginActivity;

import app.upload.util.AnimationNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class LoginRequiredClickListener implements View.OnClickListener {
    public final HistoryAnimFragment fragment;

    public LoginRequiredClickListener(HistoryAnimFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Describes onClick as a method execution; the static initializer fills it before any click
     * can arrive.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * The ClickInterval annotation of onClick, found by reflection on the first click and reused
     * after that.
     */
    public static Annotation cachedAnnotation;

    @Override
    @ClickInterval(value = 500)
    public void onClick(View view) {
        try {
            // This one join point object serves as both the plain join point and the proceeding
            // join point below.
            JoinPoint joinPoint2 = Factory.makeJP(joinPoint, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint2;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = LoginRequiredClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            onClickAround(this, view, joinPoint2, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Click-interval advice: runs the click body only when the interval check passes, then reports the click
    public static final void onClickAround(LoginRequiredClickListener listener, View view, JoinPoint clickJoinPoint,
                                           ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // If reading the target fails, the error is logged and the interval check gets a null
            // target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check fails, the click is dropped with no body call and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                // The view taken from the join point's arguments is preferred; the view parameter
                // is used only when that array is null.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, view, proceedingJoinPoint);
                }
                // The report runs after the body, and only when the first argument is a View
                // tagged with a ReportViewClick under report_event_click_tag. Any exception from
                // reporting is ignored.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                // Errors thrown by the body or the reporting are printed and not passed on to the
                // caller.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(LoginRequiredClickListener listener, View view, JoinPoint clickJoinPoint) {
        // Starts LoginActivity from the fragment's context and passes the fragment's current page
        // along.
        AnimationNavigator.startActivityWithReport(listener.fragment.getContext(), LoginActivity.class, listener.fragment.getCurrentPage());
    }

    public static void initJoinPoint() {
        Factory joinPointFactory = new Factory("HistoryAnimationFragment.java", LoginRequiredClickListener.class);
        joinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.HistoryAnimationFragment$2", "android.view.View", "v", "", "void"), 100);
    }
    static {
        initJoinPoint();
    }

    /**
     * The generic cast lets a checked Throwable leave through an unchecked signature. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), although the method
     * always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
