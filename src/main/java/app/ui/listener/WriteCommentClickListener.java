/*
 * Handles the publish click on the write-comment screen. A logged-in user whose trimmed text has
 * at least 5 characters gets the publishing dialog and a publish request; shorter text shows a
 * toast, and a logged-out user gets the login dialog. onClick builds a join point, caches the
 * ClickInterval annotation statically on the first click, and calls ajc$onClickIntercept. That
 * method runs the body only if ClickIntervalAop's check passes, then reports click data from the
 * view's tag. ajc$tjp_0 is filled by the static block when the class loads.
 */
package app.ui.listener;

import app.account.session.UserSession;
import app.upload.util.ToastUtils;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class WriteCommentClickListener implements View.OnClickListener {

    public final WriteCommentActivity activity;

    public WriteCommentClickListener(WriteCommentActivity activity) {
        this.activity = activity;
    }

    // ###### AOP start
    public static Annotation ajc$anno$0;
    /**
     * Filled once by ajc$preClinit during class initialization.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public static void ajc$preClinit() {
        Factory factory = new Factory("WriteCommentActivity.java", WriteCommentClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.WriteCommentActivity$3", "android.view.View", "v", "", "void"), 148);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        /**
         void com.xiaomi.evrifen.view.activity.WriteCommentActivity$3.onClick(android.view.View)
         android.view.View.OnClickListener.onClick(android.view.View)
         */
        try {
            // The same listener is given as this and target, and the intercept later reads it back
            // through getTarget().
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The annotation is looked up by reflection only while the static cache is empty.
                annotation = WriteCommentClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            // Throwables from here are passed on unchanged through rethrow.
            ajc$onClickIntercept(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void ajc$onClickIntercept(WriteCommentClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The annotation value, 500 for @ClickInterval(500), is what the check receives.
        long interval = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // If the target cannot be read, the check is still made, with a null target.
            target = null;
        }
        // A false result skips both publishing and reporting for this click.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The clicked view is taken from the first element of the argument array when
                    // that array exists.
                    ajc$onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    ajc$onClickBody(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0) {
                        if (null != args[0] && args[0] instanceof View) {
                            // Report data is created only for a view tagged with a ReportViewClick
                            // under report_event_click_tag.
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (tag != null && tag instanceof ReportViewClick) {
                                ReportViewClick viewClick = (ReportViewClick) tag;
                                ReportData.getInstance().createClickData(viewClick.getEvent(), viewClick.getFromPage(), viewClick.getPosChain(),
                                        viewClick.getPageBean(), viewClick.getPosBean(), viewClick.getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable throwable) {
                // Errors from the body, such as a failed publish call, are printed and do not
                // propagate.
                throwable.printStackTrace();
            }
        }
    }

    public static final void ajc$onClickBody(WriteCommentClickListener listener, View view, JoinPoint joinPoint) {


        if (UserSession.getInstance().isLoggedIn()) {
            // Length is checked after trimming. For example, "  abcd  " trims to 4 characters and
            // shows the toast, while "abcde" passes.
            if (WriteCommentActivity.getBinding(listener.activity).commentEdit.getText().toString().trim().length() >= 5) {
                // The dialog is reset with processInit before show, so it does not start from the
                // state of an earlier publish.
                WriteCommentActivity.getPublishingDialog(listener.activity).processInit();
                WriteCommentActivity.getPublishingDialog(listener.activity).show();

                // The same trimmed text that passed the length check is what gets published.
                WriteCommentActivity.getViewModel(listener.activity)
                        .publishComment(WriteCommentActivity.getBinding(listener.activity).commentEdit.getText().toString().trim());
            } else {
                ToastUtils.show("至少5个字");
            }
        } else {
            listener.activity.showLoginDialog();
        }

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable leave without a throws clause; the return
        // type only allows the throw rethrow(...) form.
        throw (T) thrown;
    }

    // ###### AOP end

    static {
        // Assigns the static part before any click is handled.
        ajc$preClinit();
    }
}
