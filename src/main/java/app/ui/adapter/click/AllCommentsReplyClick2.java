/*
 * Throttles taps on a comment reply, forwards each accepted tap to the adapter's reply listener,
 * then reports it. onClick builds an AspectJ join point from the static part created when the
 * class loads, gets the ClickIntervalAop singleton and this method's ClickInterval annotation, and
 * passes them all to performClick. performClick asks the aspect whether the interval check passes
 * for this target. Only then does it call onReplyClicked and send a click event built from the
 * clicked view's report tag.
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
 * Both fields are final, so each listener stays tied to the adapter and the one reply it was built
 * with.
 */
public class AllCommentsReplyClick2 implements View.OnClickListener {

    public final CommentReplyAdapter2 adapter;
    public final CommentReply reply;

    public AllCommentsReplyClick2(CommentReplyAdapter2 adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            // The join point's argument array holds only v, so performClick can later read args[0]
            // as the clicked view.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this,v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // Reflection runs only while the static cache is empty, and every instance reuses the
            // result; getDeclaredMethod can throw NoSuchMethodException, which reaches the catch
            // below.
            Annotation clickIntervalAnnotation = cachedAnnotation;
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = AllCommentsReplyClick2.class.getDeclaredMethod("onClick",View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = clickIntervalAnnotation;
            }
            performClick(this ,v,joinPoint, aspect, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick as it is, so onClick needs no throws
            // clause.
            throw rethrow(throwable);
        }
    }

    /**
     * The static initializer sets this before any instance can exist, so onClick never hands
     * makeJP a null static part.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    public static Annotation cachedAnnotation;

    public static void initPointcuts() {
        Factory factory = new Factory("AllCommentsAdapterCommunity.java", AllCommentsReplyClick2.class);
        clickPointcut =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onClick",
                                "com.xiaomi.evrifen.view.adapter.AllCommentsAdapterCommunity$8",
                                "android.view.View",
                                "v",
                                "",
                                "void"),
                        176);
    }

    static {
        initPointcuts();
    }

    // Runs the click only when the interval check passes, then reports the click tagged on the view.
    public static final void performClick(AllCommentsReplyClick2 listener, View v, final JoinPoint joinPoint, ClickIntervalAop aspectOfClickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, com.xiaomi.evrifen.base.annotate.ClickInterval clickInterval) {
        Object target;
        // The interval comes from the annotation, 500 for this method, and goes unchanged to the
        // aspect's check.
        final long interval = clickInterval.value();

        try {
            // If the target cannot be read, the interval check still runs, with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // When the check fails, the tap is dropped and neither the reply handler nor the report
        // runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOfClickIntervalAop,interval,target)) {
            try {
                // The view comes from the join point's arguments when they exist, otherwise from
                // the parameter v; here both are the clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    onReplyClicked(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onReplyClicked(listener, v, proceedingJoinPoint);
                }
                // A failure while reporting is swallowed, so it cannot interrupt the reply
                // navigation that has already run.
                try {
                    Object object = proceedingJoinPoint.getArgs();
                    if (object != null && ((Object[]) object).length > 0 && ((Object[]) object)[0] != null && ((Object[]) object)[0] instanceof View) {
                        // An event is built only when the view carries a ReportViewClick under
                        // this tag; any other tag value, or none, skips reporting.
                        Object reportExtra = ((View)((Object[]) object)[0]).getTag(R.id.report_event_click_tag);
                        if (reportExtra != null && reportExtra instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) reportExtra).getEvent(), ((ReportViewClick) reportExtra).getFromPage(), ((ReportViewClick) reportExtra).getPosChain(), ((ReportViewClick) reportExtra).getPageBean(), ((ReportViewClick) reportExtra).getPosBean(), ((ReportViewClick) reportExtra).getEventBean());
                        }
                    }
                } catch (Exception e){}
            } catch (Throwable th) {
                // A throwable from the handler is printed and not rethrown, so the click listener
                // itself does not fail.
                th.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when the adapter has no click listener; otherwise it passes the stored reply to
     * the reply-detail callback.
     */
    public static final void onReplyClicked(AllCommentsReplyClick2 listener, View view,JoinPoint jp) {
        if(CommentReplyAdapter2.getClickListener(listener.adapter) != null){
            CommentReplyAdapter2.getClickListener(listener.adapter).clickToReplyDetail(listener.reply);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
