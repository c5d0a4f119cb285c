/*
 * Opens AboutActivity from the settings screen, with each click passed through ClickIntervalAop
 * first. The static initializer builds clickPointcut before any click. onClick makes a join point
 * for the click, loads the ClickInterval annotation once into a static cache and calls
 * runClickAdvice. runClickAdvice asks the aspect's check whether the click may proceed, runs
 * openAboutActivity, and then records a click report if the view carries a ReportViewClick tag.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.AboutActivity;
import com.xiaomi.evrifen.view.activity.SettingActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingAboutClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Filled on the first click and shared by all instances, so later clicks skip the reflective
     * lookup.
     */
    public static Annotation clickIntervalAnnotation = null;

    static {
        initJoinPoints();
    }

    public final SettingActivity activity;

    public SettingAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        Factory jp = new Factory("SettingActivity.java", SettingAboutClickListener.class);
        clickPointcut = jp.makeSJP(JoinPoint.METHOD_EXECUTION,
                jp.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.SettingActivity$4", "android.view.View", "v", "", "void"), 90);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The clicked view is the only argument, and this listener is passed as both this and
            // target for the advice.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // 缓存 onClick 上的 ClickInterval 注解
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = SettingAboutClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            runClickAdvice(SettingAboutClickListener.this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // rethrow lets any Throwable from join point creation or reflection leave onClick
            // unchanged, even checked ones.
            throw rethrow(e);
        }
    }

    public static final void openAboutActivity(SettingAboutClickListener listener, View v, JoinPoint joinPoint) {
        // SettingActivity is not finished here, unlike the close and next listeners that end their
        // screens.
        listener.activity.startActivity(new Intent(listener.activity, AboutActivity.class));
    }

    public static final void runClickAdvice(SettingAboutClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The 500 from @ClickInterval is passed, together with the target listener, to the
        // aspect's check.
        long value = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 检测失败，直接退出方法执行
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            // When the check fails the click stops here, and no AboutActivity is started and no
            // report is made.
            return;
        }

        try {
            if (proceedingJoinPoint.getArgs() != null) {
                // The first join point argument is the clicked view from makeJP; v is used only
                // when there are no arguments.
                openAboutActivity(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                openAboutActivity(listener, v, proceedingJoinPoint);
            }

            try {
                Object[] args = proceedingJoinPoint.getArgs();
                if (args == null || args.length <= 0 || args[0] == null) {
                    // AboutActivity has already been started, so returning here only skips the
                    // report.
                    return;
                }
                // 一般用于处理分发上报给出的上报参数
                if (args[0] instanceof View) {
                    // A ReportViewClick under report_event_click_tag supplies the event, page and
                    // position data for createClickData, and any exception while reporting is
                    // caught and ignored.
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
            // Exceptions from openAboutActivity are printed here and do not reach onClick.
            e.printStackTrace();
        }


    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so th is thrown unchanged while callers can write throw
        // rethrow(e).
        throw (T) th;
    }

}
