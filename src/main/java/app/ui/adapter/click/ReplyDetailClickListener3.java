/*
 * Handles a click on a reply's author by passing the sender of the adapter's reply to its click
 * listener. The click first goes through ClickIntervalAop: onClick builds the join point,
 * aroundClick runs the check, then performClick runs, and then a click report is made from the
 * view's tag. The join-point part and the annotation live in static fields shared across
 * instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 用户点击
 */
public class ReplyDetailClickListener3 implements View.OnClickListener {

    public final CommentReplyAdapter host;

    public ReplyDetailClickListener3(CommentReplyAdapter host) {
        this.host = host;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View view) {
        try {
            // On the first click only, the annotation is found by reflection and stored
            // statically. Any throwable is rethrown unchecked.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = ReplyDetailClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Built once by the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    public static Annotation clickIntervalAnnotation;

    static {
        Factory factory = new Factory("ReplyDetailAdapter.java", ReplyDetailClickListener3.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.ReplyDetailAdapter$3", "android.view.View", "v", "", "void"), 83);
    }

    public static final void aroundClick(ReplyDetailClickListener3 clickListener, View view, JoinPoint jp, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval annotation) {
        // The check receives the annotation's 500 and the target, and only a true result lets the
        // handler and report run.
        long value = annotation.value();
        Object target = null;
        try {
            // A target lookup failure is logged, and the check proceeds with a null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                value, target)) {
            try {
                // The join point's first argument is the clicked view that onClick supplied.
                if (pjp.getArgs() != null) {
                    performClick(clickListener, (View) pjp.getArgs()[0], pjp);
                } else {
                    performClick(clickListener, view, pjp);
                }
                try {

                    // Records click data from a ReportViewClick stored under
                    // report_event_click_tag. A view without it gets no report, and any exception
                    // here is ignored.
                    Object[] args = pjp.getArgs();

                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {

                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if (tag != null && tag instanceof ReportViewClick) {

                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }

                    }

                } catch (Exception e) {
                }

            } catch (Throwable th) {
                // Handler errors are printed rather than rethrown.
                th.printStackTrace();
            }
        }
    }

    public static final void performClick(ReplyDetailClickListener3 clickListener, View view, JoinPoint jp) {
        // The reply is read from the adapter at click time, so the user passed is the fromUser of
        // whatever reply the adapter holds then.
        if (CommentReplyAdapter.getClickListener(clickListener.host) != null) {
            CommentReplyAdapter.getClickListener(clickListener.host).onUserClick(CommentReplyAdapter.getReply(clickListener.host).getFromUser());
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged and lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
