/*
 * Handles a tap on a comment's reply control by asking the adapter's click listener to open a
 * reply for the CommentReply held by this object. onClick builds an AspectJ join point for the
 * click and loads the ClickInterval annotation from its own onClick method. It passes both to
 * aroundOnClick, which asks ClickIntervalAop whether the click may go ahead. When it may,
 * replyToComment runs, and then any ReportViewClick tag on the clicked view is sent to ReportData.
 * The static join-point description and the cached annotation are shared by every instance.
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

public class AllCommentsReplyClick implements View.OnClickListener {
    /**
     * Built once by the static initializer. Each onClick wraps it with the current listener and
     * view into a fresh join point.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Filled on the first click and reused after that, so in normal use the reflective annotation
     * lookup runs only once for the class.
     */
    public static Annotation clickAnnotation;
    public final CommentReply reply;
    public final CommentReplyAdapter2 adapter;
    static {
        // Runs when the class loads, before any instance can receive a click, so clickPointcut is
        // already set when onClick reads it.
        initPointcuts();
    }
    public AllCommentsReplyClick(CommentReplyAdapter2 adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    public static void initPointcuts() {
        Factory factory = new Factory("AllCommentsAdapterCommunity.java", AllCommentsReplyClick.class);

        clickPointcut = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapterCommunity$4",
                "android.view.View", "v", "", "void"), 101);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The clicked view becomes the join point's only argument, and aroundOnClick later
            // reads the view back from there.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint adviceArgs;
            ClickInterval clickInterval;
            // Relies on the AspectJ runtime returning a join point that also implements
            // ProceedingJoinPoint. A failed cast would land in the catch below and be rethrown.
            adviceArgs = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod throws NoSuchMethodException if onClick's signature no longer
                // matches View, and the catch rethrows that exception unchecked.
                annotation = AllCommentsReplyClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            clickInterval = (ClickInterval) annotation;


            aroundOnClick(this, v, joinPoint, aspect, adviceArgs, clickInterval);
        } catch (Throwable throwable) {
            // Passes the original throwable on unchanged, checked or not, because onClick cannot
            // declare checked exceptions.
            throw rethrow(throwable);
        }
    }

    // Inlined around advice of ClickIntervalAop.
    public static final void aroundOnClick(AllCommentsReplyClick listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object targetObj = null;
        try {
            targetObj = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Nothing after this runs unless the aspect's check accepts the annotation value (500) and
        // the target. A rejected click neither replies nor reports.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, value, targetObj)) {

            try {
                // getArgs holds the one view passed to makeJP, so element 0 is the clicked view.
                if (joinPoint.getArgs() != null) {
                    View view = (View) joinPoint.getArgs()[0];
                    replyToComment(listener, view, joinPoint);
                } else {
                    replyToComment(listener, v, joinPoint);
                }

                // Reporting has its own try, so a failure while building click data is ignored and
                // cannot hide the reply action that already ran.
                try {
                    Object[] objs = joinPoint.getArgs();
                    if (objs != null && objs.length > 0) {
                        if (objs[0] != null) {
                            if (objs[0] instanceof View) {
                                // Views with no tag under R.id.report_event_click_tag, or with a
                                // tag of another type, are still handled but not reported.
                                Object tag = ((View) objs[0]).getTag(R.id.report_event_click_tag);
                                if (tag != null && tag instanceof ReportViewClick) {
                                    ReportViewClick viewClick = (ReportViewClick) tag;
                                    ReportData.getInstance().createClickData(viewClick.getEvent(), viewClick.getFromPage(), viewClick.getPosChain(), viewClick.getPageBean(), viewClick.getPosBean(), viewClick.getEventBean());
                                }
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            } catch (Throwable e) {
                // Any throwable from the reply or the reporting stops here and is only printed, so
                // a failing listener does not escape the click handler.
                e.printStackTrace();
            }
        }
    }

    public static final void replyToComment(AllCommentsReplyClick clickListener, View view, JoinPoint joinPoint) {
        // With no listener set, the tap is silently ignored. The reply handed on is the one
        // captured in the constructor, not anything read from the view.
        if (CommentReplyAdapter2.getClickListener(clickListener.adapter) != null) {
            CommentReplyAdapter2.getClickListener(clickListener.adapter).clickToReplyContent(clickListener.reply);
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring RuntimeException as the return type lets callers write throw rethrow(...), so
        // the compiler treats the catch path as ending there.
        throw (T) thrown;
    }
}
