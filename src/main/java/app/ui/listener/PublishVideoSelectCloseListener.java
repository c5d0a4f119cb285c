/*
 * Closes the video selection screen on click, with the click first passed through
 * ClickIntervalAop. The static initializer builds clickPointcut before any click. onClick wraps
 * each click in a join point, looks up the ClickInterval annotation once into a static cache and
 * calls runClickAdvice. runClickAdvice asks the aspect's check about the interval, calls
 * finishActivity when the check allows it, and then records a click report if the view carries a
 * ReportViewClick tag.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PublishVideoSelectCloseListener implements View.OnClickListener {

    public final PublishVideoSelectActivity activity;

    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Filled on the first click and reused by all instances, so the reflective lookup is skipped
     * afterwards.
     */
    public static Annotation clickIntervalAnnotation = null;

    static {
        initJoinPoints();
    }

    public PublishVideoSelectCloseListener(PublishVideoSelectActivity activity) {
        this.activity = activity;
    }


    public static void initJoinPoints() {
        Factory jp = new Factory("PublishVideoSelectActivity.java", PublishVideoSelectCloseListener.class);
        clickPointcut = jp.makeSJP(JoinPoint.METHOD_EXECUTION,
                jp.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity$3", "android.view.View", "v", "", "void"), 105);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The clicked view is the only argument, and this listener serves as both this and
            // target for the advice.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // 缓存 onClick 上的 ClickInterval 注解
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = PublishVideoSelectCloseListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            runClickAdvice(PublishVideoSelectCloseListener.this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // rethrow lets any Throwable from join point creation or reflection escape onClick
            // unchanged, even checked ones.
            throw rethrow(e);
        }

    }

    public static final void finishActivity(PublishVideoSelectCloseListener listener, View v, JoinPoint joinPoint) {
        // finish only ends the screen; the report in runClickAdvice still runs afterwards within
        // the same call.
        listener.activity.finish();
    }

    public static final void runClickAdvice(PublishVideoSelectCloseListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The 500 from @ClickInterval is handed to the aspect's check along with the target
        // listener.
        long value = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 检测失败，直接退出方法执行
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            // A false check ends the click here, so finishActivity and the report are both
            // skipped.
            return;
        }

        try {
            if (proceedingJoinPoint.getArgs() != null) {
                // The first join point argument is the clicked view passed to makeJP; v is used
                // only when there are no arguments.
                finishActivity(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                finishActivity(listener, v, proceedingJoinPoint);
            }

            try {
                Object[] args = proceedingJoinPoint.getArgs();
                if (args == null || args.length <= 0 || args[0] == null) {
                    // The screen is already finishing, so returning here only skips the report.
                    return;
                }
                // 一般用于处理分发上报给出的上报参数
                if (args[0] instanceof View) {
                    // A ReportViewClick under report_event_click_tag supplies the six values
                    // passed to createClickData.
                    Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tag).getEvent(),
                                ((ReportViewClick) tag).getFromPage(),
                                ((ReportViewClick) tag).getPosChain(),
                                ((ReportViewClick) tag).getPageBean(),
                                ((ReportViewClick) tag).getPosBean(),
                                ((ReportViewClick) tag).getEventBean());
                    }
                }
            } catch (Exception e) {
            }
        } catch (Throwable e) {
            // Exceptions from finishActivity are printed and are not passed back to onClick.
            e.printStackTrace();
        }


    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so th is thrown unchanged while callers can write throw
        // rethrow(e).
        throw (T) th;
    }
}
