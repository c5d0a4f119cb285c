/*
 * Handles a click on the confirm button of AnimationConfirmDialog. onClick builds an AspectJ join
 * point for itself, reads its own @ClickInterval annotation, and hands both to
 * performClickWithAdvice, which asks ClickIntervalAop whether the click may run. When it may,
 * performClick calls the dialog's clickListener.clickConfirm if one is set and then dismisses the
 * dialog, after which a click report is recorded from the view's tag. ajc$tjp_0 is built once when
 * the class loads, and ajc$anno$0 caches the annotation for every instance.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class AnimationConfirmButtonListener implements View.OnClickListener {
    /**
     * Describes the execution of onClick; filled by ajc$preClinit and shared by every instance.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno$0;
    /**
     * Dialog whose clickListener and dismiss are used by performClick; set once in the
     * constructor.
     */
    public final AnimationConfirmDialog dialog;

    public AnimationConfirmButtonListener(AnimationConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // 缓存 onClick 上的 @ClickInterval
            Annotation annotation = ajc$anno$0;
            // Reflection runs only on the first click; later clicks reuse the static cache.
            if (annotation == null) {
                annotation = AnimationConfirmButtonListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            performClickWithAdvice(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // rethrow lets any Throwable, including checked ones from getDeclaredMethod, leave
            // onClick unwrapped although onClick declares no checked exceptions.
            throw rethrow(e);
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AnimationConfirmDialog.java", AnimationConfirmButtonListener.class);
        // The signature names AnimationConfirmDialog$2 and AnimationConfirmDialog.java, so the
        // join point describes that anonymous class rather than this one.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.dialog.AnimationConfirmDialog$2", "android.view.View", "v", "", "void"), 53);
    }

    /**
     * Runs the confirm action: the callback, when set, fires before dismiss, so it runs while the
     * dialog is still showing. The view and joinPoint arguments are not used.
     */
    public static final void performClick(final AnimationConfirmButtonListener thiz, final View view, JoinPoint joinPoint) {
        if (thiz.dialog.clickListener != null) {
            thiz.dialog.clickListener.clickConfirm();
        }
        thiz.dialog.dismiss();
    }

    /**
     * 点击切面
     */
    public static final void performClickWithAdvice(final AnimationConfirmButtonListener thiz, final View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Interval from the annotation, 500 for this onClick, passed to the aspect's check
        // together with the target.
        long interval = clickInterval.value();
        Object target;
        try {
            // If reading the target fails, the check still runs with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The click body and the report run only when this check returns true; otherwise the click
        // is dropped without effect.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, target)) {
            try {
                // The join point's first argument is the same v given to Factory.makeJP; the
                // passed-in view is used only when there are no arguments.
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(thiz, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(thiz, view, proceedingJoinPoint);
                }
                try {
                    // 点击上报解析
                    final Object[] args = proceedingJoinPoint.getArgs();
                    // Reporting runs after the click action and only for a View tagged under
                    // report_event_click_tag with a ReportViewClick; exceptions here are swallowed
                    // so the report cannot affect the click.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        final Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Failures from the click action are printed, not rethrown, so onClick returns
                // normally and no report is made.
                e.printStackTrace();
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    static {
        // Runs once on class load, so ajc$tjp_0 is set before any onClick uses it.
        ajc$preClinit();
    }
}
