/*
 * Removes one tag from LabelActivity's selected tags when its view is clicked, with the click
 * passed through ClickIntervalAop first. Each listener keeps the owner callback, whose activity
 * leads to the view model, and the tag it acts on. The static initializer builds clickPointcut.
 * onClick wraps the click in a join point, caches the ClickInterval annotation and calls
 * runClickAdvice. runClickAdvice checks the interval, runs removeTag and then reports the click if
 * the view carries a ReportViewClick tag.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.LabelActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LabelTagRemoveListener implements View.OnClickListener {

    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Set on the first click and shared by all instances, so later clicks skip the reflective
     * lookup.
     */
    public static Annotation clickIntervalAnnotation = null;
    public final LabelTagListCallback owner;
    public final CommunityTagBean tag;

    static {
        initJoinPoints();
    }

    public LabelTagRemoveListener(LabelTagListCallback owner, CommunityTagBean tag) {
        this.owner = owner;
        this.tag = tag;
    }

    public static void initJoinPoints() {
        Factory jp = new Factory("LabelActivity.java", LabelTagRemoveListener.class);
        clickPointcut = jp.makeSJP(JoinPoint.METHOD_EXECUTION,
                jp.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.LabelActivity$2$1", "android.view.View", "v", "", "void"), 129);
    }


    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The clicked view is the single argument, and this listener is both this and target,
            // which the advice reads back.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // 缓存 onClick 上的 ClickInterval 注解
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = LabelTagRemoveListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            runClickAdvice(LabelTagRemoveListener.this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // Any Throwable from building the join point or from reflection leaves onClick
            // unchanged through rethrow, checked ones included.
            throw rethrow(e);
        }
    }

    public static final void removeTag(LabelTagRemoveListener listener, View v, JoinPoint joinPoint) {
        // The selected tags live in LabelActivity's view model, which is reached through
        // owner.activity.
        LabelActivity.getViewModel(listener.owner.activity).getSelectedTags().remove(listener.tag);
    }

    public static final void runClickAdvice(LabelTagRemoveListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The 500 from @ClickInterval goes to the aspect's check together with the target
        // listener. A false result drops the click before anything else runs.
        long value = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 检测失败，直接退出方法执行
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            return;
        }

        try {
            if (proceedingJoinPoint.getArgs() != null) {
                // The first join point argument is the clicked view given to makeJP; v is the
                // fallback when there are no arguments.
                removeTag(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                removeTag(listener, v, proceedingJoinPoint);
            }

            try {
                Object[] args = proceedingJoinPoint.getArgs();
                // removeTag has already run, so returning here only skips the report.
                if (args == null || args.length <= 0 || args[0] == null) {
                    return;
                }
                // 一般用于处理分发上报给出的上报参数
                if (args[0] instanceof View) {
                    // Report data is read from a ReportViewClick stored under
                    // report_event_click_tag on the clicked view. Exceptions while reporting are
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
            // Failures from removeTag are printed here and do not reach onClick.
            e.printStackTrace();
        }


    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so th is rethrown unchanged while callers can still write throw
        // rethrow(e).
        throw (T) th;
    }
}
