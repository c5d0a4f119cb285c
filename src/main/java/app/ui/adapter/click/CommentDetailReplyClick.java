/*
 * Handles a tap on a comment reply by passing that reply to the adapter's data click listener,
 * gated by a click-interval check and followed by click reporting. onClick builds an AspectJ join
 * point around the tapped view, gets the aspect instance and this method's @ClickInterval
 * annotation, and hands them all to handleClick. handleClick asks the aspect's check whether to
 * proceed. Only then does it call openReplyDetail and, once that returns, report the click from
 * the view's tag. The static join point part and the cached annotation are shared by every
 * instance.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommentDetailReplyClick implements View.OnClickListener {
    /**
     * Describes onClick as a method-execution join point; the static initializer sets it before
     * any instance can be clicked.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * Both fields are fixed at construction: the adapter supplies the listener, and reply is the
     * item handed to it.
     */
    public final CommentDetailAdapter adapter;
    public final CommentReply reply;

    public CommentDetailReplyClick(final CommentDetailAdapter adapter, final CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommentDetailAdapter.java", CommentDetailReplyClick.class);
        // The signature names a public onClick that takes one View called v and returns void,
        // matching the method below.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$5", "android.view.View", "v", "", "void"), 127);
    }

    public static final void handleClick(final CommentDetailReplyClick listener, final View view, final JoinPoint joinPoint, final ClickIntervalAop clickIntervalAop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval clickInterval) {
        // For onClick this is 500, taken from its annotation, and it goes to the aspect's check
        // together with the target.
        final long interval = clickInterval.value();
        Object object = null;
        try {
            object = proceedingJoinPoint.getTarget();
        } catch (final Exception e) {
            // If getTarget fails, the trace is printed and the check still runs with a null
            // target.
            e.printStackTrace();
        }
        // The action runs, and the click is reported, only when the aspect's check returns true
        // for this interval and target.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, object)) {
            try {
                // The join point was made from the view given to onClick, so args[0] is that same
                // view; the else branch uses the parameter directly.
                if (proceedingJoinPoint.getArgs() != null) {
                    openReplyDetail(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openReplyDetail(listener, view, proceedingJoinPoint);
                }
                // Reporting runs only after the action returns normally; its own exceptions are
                // swallowed here, so they never reach the outer catch.
                try {
                    Object[] temp = proceedingJoinPoint.getArgs();
                    if (temp != null && temp.length > 0 && temp[0] != null) {
                        if (temp[0] instanceof View) {
                            // Only a view tagged with a ReportViewClick under this id produces
                            // click data; untagged views are skipped.
                            Object tag = ((View) temp[0]).getTag(R.id.report_event_click_tag);
                            if (tag != null && tag instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (final Exception ignored) {
                }
            } catch (final Throwable throwable) {
                // A failure in the action, such as a throwing listener, is printed instead of
                // propagated, and reporting is skipped.
                throwable.printStackTrace();
            }
        }
    }

    public static final void openReplyDetail(final CommentDetailReplyClick listener, final View view, final JoinPoint joinPoint) {
        // With no data click listener on the adapter, the tap does nothing; the listener is
        // fetched a second time for the call.
        if (listener.adapter.dataClickListenerOf(listener.adapter) != null) {
            listener.adapter.dataClickListenerOf(listener.adapter).clickToReplyDetail(listener.reply);
        }
    }

    public static Annotation clickIntervalAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Only the first click reads the annotation by reflection and stores it; a
                // NoSuchMethodException would leave through rethrow.
                annotation = CommentDetailReplyClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            handleClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (final Throwable th) {
            // Passes any throwable out unchanged, including checked ones that onClick cannot
            // declare.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the method never
        // returns, and its return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
