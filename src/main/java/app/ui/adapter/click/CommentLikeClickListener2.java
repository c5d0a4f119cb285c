/*
 * Toggles the like state of a comment reply by forwarding the tap to the reply adapter's click
 * listener, behind a click-interval check. onClick builds an AspectJ join point for the tap and
 * gives aroundOnClick the ClickIntervalAop instance and the cached ClickInterval annotation. Only
 * when that aspect's check passes does handleClick run; afterwards a click report may be built
 * from the tapped view's tag. The static initializer fills in the join-point part, which must
 * happen before the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentLikeClickListener2 implements View.OnClickListener {
    /**
     * Static join-point part for onClick, built once in ajc$preClinit and reused by every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Lazily read ClickInterval annotation of onClick, shared across instances and null before the
     * first click.
     */
    public static Annotation ajc$anno$0;
    /**
     * Adapter whose click listener receives the like request.
     */
    public final CommentReplyAdapter2 adapter;
    /**
     * Reply whose current like flag is inverted when the request is sent.
     */
    public final CommentReply reply;

    public CommentLikeClickListener2(CommentReplyAdapter2 adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }
 
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // Here v is the join point's single argument, and this listener is both its this and
            // its target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The lookup only happens while the cache is empty, so later clicks skip
                // reflection and reuse the 500 ms value.
                annotation = CommentLikeClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, including checked ones from the reflective
            // lookup.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the ClickInterval check passes, then reports the click from the view's tag.
    public static final void aroundOnClick(CommentLikeClickListener2 commentLikeClickListener2, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            // A failing getTarget leaves target null, and the check below still runs with it.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A false result ignores the tap completely, with no like request and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // With a non-null args array, element 0 is the same v that onClick received.
                    handleClick(commentLikeClickListener2, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    handleClick(commentLikeClickListener2, view, proceedingJoinPoint);
                }
                // This block is reached only if handleClick did not throw, so a failed like
                // request is never reported.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // The report is built only when the view carries a ReportViewClick under
                        // report_event_click_tag; errors here are silently ignored.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                // Printed rather than rethrown, so the click ends quietly on failure.
                th.printStackTrace();
            }
        }
    }

    public static final void handleClick(CommentLikeClickListener2 commentLikeClickListener2, View view, JoinPoint joinPoint) {
        // With no listener on the adapter the tap does nothing here, though the click report in
        // aroundOnClick still runs.
        if (CommentReplyAdapter2.getClickListener(commentLikeClickListener2.adapter) != null) {
            // Requests the opposite of the current state: a reply with getIsLike() true sends
            // false, and false sends true. handleClick itself does not update the reply.
            CommentReplyAdapter2.getClickListener(commentLikeClickListener2.adapter).clickToLike(commentLikeClickListener2.reply, !commentLikeClickListener2.reply.getIsLike());
        }
    }

    static {
        // Sets ajc$tjp_0 when the class loads, ahead of any onClick call.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("AllCommentsAdapterCommunity.java", CommentLikeClickListener2.class);
        // Describes a method-execution join point for a public void onClick(View v).
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapterCommunity$6", "android.view.View", "v", "", "void"), 119);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
