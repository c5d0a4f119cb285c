/*
 * Closes the comment-writing screen when its close control is tapped, behind a click-interval
 * check. The static block creates the join-point descriptor once. onClick builds a join point
 * holding the tapped view, caches the @ClickInterval annotation on first use, and calls
 * onClickAdvice. The advice asks the aspect whether to proceed, finishes the activity, and then
 * reports the click if the view is tagged. Failures in closing are printed, not thrown.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class WriteCommentCloseListener implements View.OnClickListener {
    public final WriteCommentActivity activity;

    public WriteCommentCloseListener(WriteCommentActivity activity) {
        this.activity = activity;
    }

    /*退出当前页面*/
    public static final void closeActivity(WriteCommentCloseListener activity, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // The parameter named activity is the listener; its activity field is the screen that
        // finish() closes.
        activity.activity.finish();
    }

    /**
     * Null until the first click reads it by reflection, then shared by every later click.
     */
    public static Annotation clickAnnotation;

    static {
        initStaticPart();
    }

    /**
     * Called from the static block, so staticPart exists before onClick passes it to makeJP.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("WriteCommentActivity.java", WriteCommentCloseListener.class);
        staticPart = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.WriteCommentActivity$2", "android.view.View", "v", "", "void"), 141);
    }

    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // v is the only argument stored, and the advice reads it back for closing and
            // reporting.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            // Join points from the AspectJ runtime factory also implement ProceedingJoinPoint, so
            // the cast holds.
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = WriteCommentCloseListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked throwables from the reflective lookup leave unchanged.
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(WriteCommentCloseListener activity, View v, JoinPoint joinPoint, ClickIntervalAop aop, org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target;
        // 500 from the annotation on onClick, passed with the target to the aspect's check.
        long value = clickInterval.value();
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed target lookup only means the check receives null.
            target = null;
        }
        // When false, the activity stays open and nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                // Takes the first argument, which is v from onClick, and uses v directly when
                // there is no argument array.
                if (proceedingJoinPoint.getArgs() != null) {
                    closeActivity(activity, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    closeActivity(activity, v, proceedingJoinPoint);
                }
                // Reached only when finish() did not throw, since it shares the try with
                // closeActivity.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        // Only a ReportViewClick tag creates click data, and reporting failures
                        // are swallowed.
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked under erasure, so the original throwable is thrown unchanged; the return type
        // exists only for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
