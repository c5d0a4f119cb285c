/*
 * Wraps the edit action of the user-info screen in the same AspectJ click path, so the action runs
 * only when ClickIntervalAop's interval check lets the tap through. onClick creates the join point
 * and fetches the cached ClickInterval annotation. onClickAdvice asks the aspect whether the tap
 * may proceed, and only then calls onClickBody, which hands off to
 * EditUserInfoActivity.onEditClick. After the body, the clicked view's ReportViewClick tag, if it
 * has one, is reported. Join-point metadata is built once at class load and shared by all
 * instances.
 */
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

public class EditUserInfoClickListener2 implements View.OnClickListener {
    /**
     * The screen handed to onEditClick; the static methods reach it through the listener argument.
     */
    public final EditUserInfoActivity activity;

    public EditUserInfoClickListener2(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Set by the static initializer before any onClick call; each tap builds its join point from
     * it.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initStaticPart();
    }

    public static void initStaticPart() {
        Factory factory = new Factory("EditUserInfoActivity.java", EditUserInfoClickListener2.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.EditUserInfoActivity$3", "android.view.View", "v", "", "void"), 135);
    }

    /**
     * Null until the first tap, then holds the annotation read by reflection for every later tap.
     */
    public static Annotation clickIntervalAnnotation;

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try
        {
            // The listener serves as both the executing object and the target; v becomes the
            // single argument that the advice later reads back.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null)
            {
                // Finds @ClickInterval(500) on this method; a NoSuchMethodException goes to the
                // catch below and is rethrown unchecked.
                annotation = EditUserInfoClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this,v,joinPoint,aop,proceedingJoinPoint,(ClickInterval)annotation);
        }
        catch (Throwable throwable)
        {
            // Reached only for setup failures, because onClickAdvice catches everything thrown by
            // the body and by reporting.
            throw rethrow(throwable);
        }
    }

    // Runs the click body only when the interval check passes, then reports the view's click tag
    public static final void onClickAdvice(EditUserInfoClickListener2 listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            // If the target lookup fails, target stays null and the interval check still runs.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes the annotation value (500) and the target; a false result drops the tap with no
        // body and no report.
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
                    // Each condition guards the cast that follows: a missing, null or non-View
                    // first argument skips reporting.
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                            // Returning here only ends the method early; any exception in this
                            // reporting block is swallowed.
                            return;
                        }
                    }
                } catch (Exception e) { /* do nothing */ }
            } catch (Throwable e) {
                // Failures from onEditClick are printed, not propagated.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(EditUserInfoClickListener2 listener, View view, JoinPoint joinPoint) {
        // All editing logic lives in the activity; this listener adds only the interval gate and
        // the reporting.
        EditUserInfoActivity.onEditClick(listener.activity);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Casting to the type parameter lets a checked Throwable escape without a throws clause.
        throw (T) throwable;
    }
}
