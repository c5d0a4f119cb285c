/*
 * Forwards a click to the adapter's data click listener as a request to open the reply detail for
 * one CommentReply. onClick packs itself and the clicked view into an AspectJ join point, caches
 * its own @ClickInterval annotation on first use, and calls handleIntervalClick. There
 * ClickIntervalAop's check gates the click. A passing click runs replyToComment and then reports
 * any ReportViewClick tag found on the view. The static join point part and the cached annotation
 * are shared by every instance; the static initializer builds the static part.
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

/**
 * Click listener woven with {@link ClickIntervalAop}: clicks inside the interval are ignored,
 * accepted clicks are reported.
 */
public class CommentDetailClickListener implements View.OnClickListener {

    public final CommentDetailAdapter adapter;
    /**
     * The reply handed to clickToReplyDetail on each accepted click; fixed at construction.
     */
    public final CommentReply reply;

    public CommentDetailClickListener(CommentDetailAdapter adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {

        // The listener serves as both this and target, and the view is the single argument that
        // handleIntervalClick later reads back through getArgs().
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

        Annotation annotation = clickAnnotation;
        if (annotation == null) {
            try {
                // Looked up by reflection only while the static cache is empty; later clicks reuse
                // the stored annotation.
                annotation = CommentDetailClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            } catch (NoSuchMethodException e) {
                // sneakyThrow lets the checked NoSuchMethodException escape onClick undeclared;
                // the throw keyword marks the statement as not completing normally.
                throw sneakyThrow(e);
            }
        }

        handleIntervalClick(this, view, joinPoint, clickIntervalAop, (ProceedingJoinPoint) proceedingJoinPoint, (ClickInterval) annotation);
    }

    /**
     * Called by the static initializer after the clickJoinPoint field's null initializer has run,
     * so the value set here survives; moving the static block above that field would null it
     * again.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("CommentDetailAdapter.java", CommentDetailClickListener.class);
        // Builds one method-execution static part for public void onClick(View v), shared by all
        // join points this class creates.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$11", "android.view.View", "v", "", "void"), 206);
    }

    public static final void handleIntervalClick(CommentDetailClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint pjp, ClickInterval interval) {

        // The annotation value, 500 here, passed as is to the aspect's check.
        long intervalSec = interval.value();
        Object target = null;
        try {
            // If getTarget() throws, the trace is printed and check receives a null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a true result from the aspect instance lets replyToComment and reporting run.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, intervalSec, target);

        if (allowed) {
            try {
                // The join point's only argument is the clicked view, so either branch passes the
                // same view.
                if (pjp.getArgs() != null) {
                    replyToComment(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    replyToComment(listener, view, pjp);
                }

                // reporting
                try {
                    // Runs only after replyToComment returns; exceptions in this block are dropped
                    // so that reporting problems never reach the outer catch.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View clickView = (View) args[0];
                        // Click data is created only when the view carries a ReportViewClick under
                        // report_event_click_tag; the six values are copied from it.
                        Object tagObj = clickView.getTag(R.id.report_event_click_tag);
                        if (tagObj != null && tagObj instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tagObj;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {

                }

            } catch (Throwable t) {
                // Any Throwable from the action is printed and swallowed, which also skips
                // reporting.
                t.printStackTrace();
            }
        }
    }

    /**
     * The adapter's listener is fetched twice; when it is null nothing happens, otherwise it
     * receives this listener's reply.
     */
    public static final void replyToComment(CommentDetailClickListener listener, View v, JoinPoint joinPoint) {
        if (CommentDetailAdapter.dataClickListenerOf(listener.adapter) != null) {
            CommentDetailAdapter.dataClickListenerOf(listener.adapter).clickToReplyDetail(listener.reply);
        }
    }

    // AOP static storage
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Starts null and is set by the first onClick; all instances read the same value.
     */
    public static Annotation clickAnnotation;

    static {
        // Initialize static join point
        initJoinPoints();
    }

    /**
     * Throws the given Throwable unchanged, checked or not, because the cast to T is erased; the
     * declared return type lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
