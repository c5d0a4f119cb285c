/*
 * Opens MainActivity from the watch type choice screen with a fade transition and closes the
 * choice screen, but each click is first passed through ClickIntervalAop. The static initializer
 * builds clickPointcut before any click. onClick wraps each click in a join point, loads the
 * ClickInterval annotation once into a static cache and hands everything to runClickAdvice.
 * runClickAdvice asks the aspect's check whether the click may run, then calls openMainActivity,
 * then reports the click if the view carries a ReportViewClick tag.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.ChoiceWatchTypeActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChoiceWatchTypeClickListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Filled on the first click and shared by every instance, so later clicks skip the reflective
     * lookup.
     */
    public static Annotation clickIntervalAnnotation = null;
    public final ChoiceWatchTypeActivity activity;
    static {
        ajc$preClinit();
    }

    public ChoiceWatchTypeClickListener2(ChoiceWatchTypeActivity activity) {
        this.activity = activity;
    }


    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The clicked view is the only argument, and this listener is both this and target,
            // which runClickAdvice reads back later.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // 缓存 onClick 上的 ClickInterval 注解
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = ChoiceWatchTypeClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            runClickAdvice(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // rethrow passes on unchanged any Throwable from building the join point or from the
            // reflective lookup, including checked ones that onClick does not declare.
            throw rethrow(e);
        }
    }

    public static final void openMainActivity(ChoiceWatchTypeClickListener2 listener, View v, JoinPoint joinPoint) {
        listener.activity.startActivity(new Intent(listener.activity, MainActivity.class));
        listener.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        listener.activity.finish();
    }

    public static final void runClickAdvice(ChoiceWatchTypeClickListener2 listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The value 500 from @ClickInterval is the interval given to the aspect's check, together
        // with the target listener.
        long value = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 检测失败，直接退出方法执行
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            // When the check fails the click ends here, and neither the action nor the report
            // runs.
            return;
        }

        try {
            // The action receives the first join point argument, which is the view passed to
            // makeJP; v is used only when there are no arguments.
            if (proceedingJoinPoint.getArgs() != null) {
                openMainActivity(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                openMainActivity(listener, v, proceedingJoinPoint);
            }

            try {
                Object[] args = proceedingJoinPoint.getArgs();
                // The action has already run by this point, so these returns only skip the click
                // report.
                if (args == null || args.length <= 0 || args[0] == null) {
                    return;
                }
                // 一般用于处理分发上报给出的上报参数
                if (args[0] instanceof View) {
                    // A ReportViewClick stored under report_event_click_tag carries the event,
                    // page and position data that createClickData records.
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
            // Exceptions from the action are printed here and are not passed back to onClick.
            e.printStackTrace();
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChoiceWatchTypeActivity.java", ChoiceWatchTypeClickListener2.class);
        clickPointcut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.ChoiceWatchTypeActivity$3", "android.view.View", "v", "", "void"), 93);
    }

    /**
     * The cast to T is erased at runtime, so th is thrown as is, while the return type lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
