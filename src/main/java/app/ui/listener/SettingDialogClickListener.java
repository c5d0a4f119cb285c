/*
 * Opens the logout dialog on the settings screen when a user is logged in, routing the tap through
 * ClickIntervalAop via an AspectJ join point built by hand. onClick creates the join point and
 * fetches the cached ClickInterval annotation. onClickAdvice lets the body run only if the
 * interval check passes, then reports any ReportViewClick tag on the clicked view. onClickBody
 * checks UserSession before showing the dialog.
 */
package app.ui.listener;

import app.account.session.UserSession;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.SettingActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingDialogClickListener implements View.OnClickListener {

    /**
     * Filled once by the static initializer; every tap builds its join point from this shared
     * metadata.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initStaticPart();
    }

    public static void initStaticPart() {
        Factory factory = new Factory("SettingActivity.java", SettingDialogClickListener.class);
        // Records a public onClick execution taking one View named v and returning void, which
        // becomes the signature of each join point.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.SettingActivity$2", "android.view.View", "v", "", "void"), 73);
    }

    /**
     * Null until the first tap, after which the annotation found by reflection is reused.
     */
    public static Annotation clickIntervalAnnotation;
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try
        {
            // The listener is both the executing object and the target; the clicked view is the
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null)
            {
                // Reads @ClickInterval(500) from this method; a lookup failure is rethrown
                // unchecked by the catch below.
                annotation =SettingDialogClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this,v,joinPoint,aop,proceedingJoinPoint,(ClickInterval)annotation);
        }
        catch (Throwable throwable)
        {
            // Only setup failures get here, since the advice catches errors from the body and from
            // reporting.
            throw rethrow(throwable);
        }
    }

    // Runs the click body only when the interval check passes, then reports the view's click tag
    public static final void onClickAdvice(SettingDialogClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the annotation value (500) and the target; when this is false the tap is dropped
        // with no dialog and no report.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target);
        if (allowed) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                   onClickBody(listener,(View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener,view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Checked after the body; untagged or non-View arguments skip reporting, and
                    // exceptions here are swallowed.
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),((ReportViewClick) tag).getEventBean());
                            return;
                        }
                    }
                } catch (Exception e) { /* do nothing */ }
            } catch (Throwable e) {
                // Errors raised while showing the dialog are printed and dropped.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(SettingDialogClickListener listener, View view, JoinPoint joinPoint) {
        // When no user is logged in the tap shows nothing, though a tagged view is still reported
        // afterwards.
        if (UserSession.getInstance().isLoggedIn()) {
            SettingActivity.getLogoutDialog(listener.activity).show();
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Declared after the methods but assigned in the constructor before any click, so onClickBody
     * can rely on it.
     */
    public final SettingActivity activity;

    public SettingDialogClickListener(SettingActivity activity) {
        this.activity = activity;
    }

}
