/*
 * Closes the find-cartoon screen when its close view is clicked. onClick wraps the click in an
 * AspectJ join point, and onClickAroundAdvice lets it through only when the ClickIntervalAop check
 * with the 500 ms ClickInterval value passes. The click then finishes the activity and is reported
 * from the view's ReportViewClick tag, if it has one. The join-point static part and the
 * annotation cache are static fields shared by every instance.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * 视图点击监听
 */
public class FindCartoonCloseClickListener implements View.OnClickListener {

    public final FindCartoonActivity activity;

    public FindCartoonCloseClickListener(FindCartoonActivity activity) {
        this.activity = activity;
    }

    /**
     * Closing needs no login, unlike the other click handlers here, and simply finishes the owning
     * activity.
     */
    public static final void clickOn(FindCartoonCloseClickListener listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    // 点击间隔检查通过后执行点击并上报点击事件
    public static final void onClickAroundAdvice(FindCartoonCloseClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop clickInsideCheckAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval is the annotation value on onClick, 500, checked against the join point's
        // target, which is this listener.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickInsideCheckAop, interval, target)) {
            try {
                // The view comes back out of the join point that onClick filled with the clicked
                // view.
                if (proceedingJoinPoint.getArgs() != null) {
                    clickOn(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    clickOn(listener, view, proceedingJoinPoint);
                }
                try {
                    // The report runs after finish has been requested and only for a view tagged
                    // with a ReportViewClick. Any Exception here is swallowed.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // An error from the close action is printed and not passed on, and no report
                // follows.
                e.printStackTrace();
            }
        }
    }

    static {
        // Runs once at class load, so clickStaticPart is never null when onClick runs.
        initPointcut();
    }

    public static void initPointcut() {
        Factory factory = new Factory("FindCartoonActivity.java", FindCartoonCloseClickListener.class);
        // Builds the shared static part describing a void onClick with one View parameter.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.FindCartoonActivity$5", "android.view.View", "v", "", "void"), 217);
    }

    public static JoinPoint.StaticPart clickStaticPart;
    /**
     * Cached after the first reflective lookup in onClick.
     */
    public static Annotation clickIntervalAnnotation;

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        // Creates the join point with this listener as this-object and target and the view as its
        // one argument.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        try {
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Reflection on this class's own onClick yields its ClickInterval(500) annotation.
            if (annotation == null) {
                annotation = FindCartoonCloseClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, view, joinPoint, ClickIntervalAop.aspectOf(), proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // Any Throwable escapes unchanged rather than being wrapped.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred T makes a checked throw compile without a throws clause. The
        // RuntimeException return type just lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
