/*
 * Starts an AboutTask for the About screen when its second button is clicked, guarded by a
 * debounce check and followed by optional click reporting. A static initializer builds the
 * join-point description. onClick turns it into a join point, fetches the aspect and the cached
 * ClickInterval annotation, and calls onClickAroundAdvice. The advice runs the body only if the
 * aspect's check allows it, then reports the click when the view has a ReportViewClick tag. The
 * static part and the annotation cache are shared across instances.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.AboutActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

import app.task.AboutTask;

public class AboutTaskClickListener implements View.OnClickListener {

    /**
     * Filled in by initStaticParts when the class loads, and used by every onClick call to make a
     * join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Holds onClick's ClickInterval annotation after the first lookup, so later clicks on any
     * instance skip reflection.
     */
    public static Annotation clickIntervalAnnotation;
    public final AboutActivity activity;

    static {
        // Runs before any onClick can be called, which makeJP depends on.
        initStaticParts();
    }

    public AboutTaskClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("AboutActivity.java", AboutTaskClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.AboutActivity$2",
                        "android.view.View", "v", "", "void"), 58);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The clicked view becomes argument 0 of the join point, which the advice reads both
            // for the body and for the report tag.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // The interval comes from the @ClickInterval on this method, so changing that
                // value changes the debounce for this listener.
                annotation = AboutTaskClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Raises the original Throwable as is, including checked ones, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * 按点击间隔校验后执行点击，并上报点击数据
     */
    public static final void onClickAroundAdvice(AboutTaskClickListener listener, View v, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // This listener's annotation yields 500, which is handed to the check together with the
        // target.
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the target throws, the error is printed and null is passed to the check
            // instead.
            target = null;
        }
        // A false result drops the click entirely: no task is started and nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                // Uses the view from the argument array when that array is non-null, otherwise the
                // v parameter.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, v, proceedingJoinPoint);
                }
                try {
                    // The report reads the tag under R.id.report_event_click_tag and sends a click
                    // event only if it is a ReportViewClick. Errors here are ignored.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // 上报失败不影响点击
                }
            } catch (Throwable e) {
                // Anything thrown by the body or the report is printed, and the click ends
                // quietly.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(AboutTaskClickListener listener, View v, JoinPoint joinPoint) {
        // Each accepted click creates and executes a fresh AboutTask for the activity, with true
        // as its second argument.
        new AboutTask(listener.activity, true).execute();
    }

    /**
     * The unchecked cast to T lets the caller throw any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
