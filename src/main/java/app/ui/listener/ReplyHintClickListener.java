/*
 * Opens the reply dialog on the reply detail screen when the reply hint is clicked. onClick builds
 * an AspectJ join point, and onClickAroundAdvice runs the click only if the ClickIntervalAop check
 * with the 500 ms ClickInterval value passes, then reports it from the view's ReportViewClick tag.
 * No login check is made here. The join-point static part and annotation cache are static and
 * shared by all instances.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * 视图点击监听
 */
public class ReplyHintClickListener implements View.OnClickListener {

    public final ReplyDetailActivity activity;

    public ReplyHintClickListener(ReplyDetailActivity activity) {
        this.activity = activity;
    }

    public static final void clickOn(ReplyHintClickListener listener, View view, JoinPoint joinPoint) {
        // The dialog receives the hint text of the binding's titleText view.
        ReplyDetailActivity.getReplyDialog(listener.activity).show(ReplyDetailActivity.getBinding(listener.activity).titleText.getHint().toString());
    }

    // 点击间隔检查通过后执行点击并上报点击事件
    public static final void onClickAroundAdvice(ReplyHintClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop clickInsideCheckAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The annotation's 500 and the join point's target, which onClick set to this listener, go
        // to the interval check.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickInsideCheckAop, interval, target)) {
            try {
                // The clicked view is the join point's one argument, so either branch passes the
                // same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    clickOn(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    clickOn(listener, view, proceedingJoinPoint);
                }
                try {
                    // The report follows the dialog call and needs a ReportViewClick tag on the
                    // view. Exceptions from reporting are swallowed.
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
                // An error while showing the dialog is printed and not rethrown, and the report
                // step is skipped.
                e.printStackTrace();
            }
        }
    }

    static {
        // Prepares clickStaticPart at class load so onClick can use it immediately.
        initPointcut();
    }

    public static void initPointcut() {
        Factory factory = new Factory("ReplyDetailActivity.java", ReplyHintClickListener.class);
        // Builds the static part describing a void onClick with one View parameter.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.ReplyDetailActivity$7", "android.view.View", "v", "", "void"), 195);
    }

    public static JoinPoint.StaticPart clickStaticPart;
    /**
     * Set by the first click's reflective lookup and reused after that.
     */
    public static Annotation clickIntervalAnnotation;

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        // Wraps the click with this listener as this-object and target and the view as its only
        // argument.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        try {
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Reflection on this class's onClick returns its ClickInterval(500) annotation.
            if (annotation == null) {
                annotation = ReplyHintClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, view, joinPoint, ClickIntervalAop.aspectOf(), proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // Lets any Throwable leave onClick unchanged.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred T lets a checked Throwable be thrown without declaring it.
        throw (T) thrown;
    }

}
