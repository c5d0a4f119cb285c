/*
 * Opens the comment editor for a logged-in user, or shows the login dialog otherwise, but only
 * when a click-interval check lets the click through. onClick builds an AspectJ join point for
 * itself, gets the ClickIntervalAop aspect and the cached ClickInterval annotation, and passes
 * them to aspectToIntercept. That method asks the aspect's check, runs openWriteComment, then
 * creates click report data when the clicked view carries a ReportViewClick tag.
 */
package app.ui.listener;

import app.account.session.UserSession;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.AllCommentsActivity;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AllCommentsClickListener implements View.OnClickListener {

    public final AllCommentsActivity activity;

    public AllCommentsClickListener(AllCommentsActivity activity) {
        this.activity = activity;
    }

    // Hook 入口处
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // makeJP below uses the listener as both this and target, with v as the only argument, so
        // the join point's arguments hold the clicked view; any throwable in this block goes to
        // rethrow.
        try {
            // Hook 方法执行前处理
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // clickAnnotation is static, so only the first click does the reflection lookup and
            // every instance of this listener reuses the result.
            Annotation annotation = clickAnnotation;
            // 首次点击时通过反射读取注解并缓存
            if (annotation == null) {
                annotation = AllCommentsClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aspectToIntercept(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from the reflection call, such as
            // NoSuchMethodException, leave onClick without being declared.
            throw rethrow(throwable);
        }
    }

    public static final void aspectToIntercept(AllCommentsClickListener allCommentsClickListener, View v,
            JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint,
            ClickInterval clickInterval) {
        // delta is the annotation's value, 500 as given on onClick, and it is handed with the
        // target to the aspect's check.
        long delta = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            // A failed getTarget is printed and leaves target null, which is still passed to the
            // check.
            e.printStackTrace();
        }
        // Only a true result from the check runs the action and the report; false drops the click
        // with no effect.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aop, delta, target)) {
            try {
                //合法的链接继续点击
                //如果验证通过（即超出了点击间隔时间），
                //则让方法继续执行（即用户可以正常点击了）
                if (null != proceedingJoinPoint.getArgs()) {
                    // The view comes from the join point arguments, which onClick set to v; the v
                    // parameter is used only when getArgs returns null.
                    openWriteComment(allCommentsClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openWriteComment(allCommentsClickListener, v, proceedingJoinPoint);
                }
                //添加上报代码
                try {
                    // Reporting runs after the action and swallows its own exceptions, so it
                    // cannot block or undo the click.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null
                            && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(),
                                    reportViewClick.getFromPage(), reportViewClick.getPosChain(),
                                    reportViewClick.getPageBean(), reportViewClick.getPosBean(),
                                    reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AllCommentsActivity.java",
                AllCommentsClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.activity.AllCommentsActivity$7", "android.view.View", "v", "",
                        "void"),
                197);
    }

    static {
        //初始化 JoinPoint
        ajc$preClinit();
    }

    public static final void openWriteComment(AllCommentsClickListener allCommentsClickListener, View v, JoinPoint joinPoint) {
        // Logged-in users get the editor for the id held in the view model's getCommentObjId
        // value, which must be non-null here for longValue to work.
        if (UserSession.getInstance().isLoggedIn()) {
            AllCommentsActivity activity = allCommentsClickListener.activity;
            activity.startActivity(
                    WriteCommentActivity.createIntent(activity, AllCommentsActivity.getViewModel(activity).getCommentObjId().getValue().longValue()));
        } else {
            allCommentsClickListener.activity.showLoginDialog();
        }
    }


    //声明 JoinPoint
    public static JoinPoint.StaticPart clickJoinPoint;
    //防止重复执行
    public static Annotation clickAnnotation = null;

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast throws the throwable unchanged; the RuntimeException return type only
        // lets callers write throw rethrow(...) to end a method.
        throw (T) throwable;
    }
}
