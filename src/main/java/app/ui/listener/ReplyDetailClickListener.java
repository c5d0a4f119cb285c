/*
 * Closes the reply detail activity when its button is clicked, but only if a click-interval check
 * lets the click through. onClick builds an AspectJ join point for itself, gets the
 * ClickIntervalAop aspect and the cached ClickInterval annotation, and passes them to
 * aspectToIntercept. That method asks the aspect's check, calls finishActivity, then creates click
 * report data when the clicked view carries a ReportViewClick tag.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReplyDetailClickListener implements View.OnClickListener {

    public final ReplyDetailActivity activity;

    public ReplyDetailClickListener(ReplyDetailActivity activity) {
        this.activity = activity;
    }

    // Hook 入口处
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // makeJP below sets the listener as this and target and v as the only argument, so the
        // join point's arguments hold the clicked view.
        try {
            // Hook 方法执行前处理
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // clickAnnotation is static, so only the first click does the reflection lookup.
            Annotation annotation = clickAnnotation;
            // 首次点击时通过反射读取注解并缓存
            if (annotation == null) {
                annotation = ReplyDetailClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aspectToIntercept(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions from the reflection call leave onClick through rethrow without
            // being declared.
            throw rethrow(throwable);
        }
    }

    public static final void aspectToIntercept(ReplyDetailClickListener replyDetailClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // delta is 500 from the annotation on onClick; the finish and report run only when the
        // aspect's check returns true.
        long delta = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, delta, target)) {
            try {
                //合法的链接继续点击
                //如果验证通过（即超出了点击间隔时间），
                //则让方法继续执行（即用户可以正常点击了）
                if (null != proceedingJoinPoint.getArgs()) {
                    // The view is read from the join point arguments; v is used only when getArgs
                    // returns null.
                    finishActivity(replyDetailClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    finishActivity(replyDetailClickListener, v, proceedingJoinPoint);
                }
                //添加上报代码
                try {
                    // Reporting runs after the finish call and swallows its own exceptions, so it
                    // cannot stop the activity from closing.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(),
                                    reportViewClick.getFromPage(),
                                    reportViewClick.getPosChain(), reportViewClick.getPageBean(),
                                    reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // A failure while finishing is printed and not rethrown.
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from the static block, so clickJoinPoint is set before any onClick builds a join
     * point.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("ReplyDetailActivity.java", ReplyDetailClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.ReplyDetailActivity$5", "android.view.View", "v", "", "void"), 176);
    }

    static {
        ajc$preClinit();
    }

    public static final void finishActivity(ReplyDetailClickListener replyDetailClickListener, View v, JoinPoint joinPoint) {
        replyDetailClickListener.activity.finish();
    }

    public static JoinPoint.StaticPart clickJoinPoint;
    //防止重复执行
    public static Annotation clickAnnotation = null;

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast throws the throwable as is; the return type only serves throw
        // rethrow(...) at call sites.
        throw (T) throwable;
    }
}
