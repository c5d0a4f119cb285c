/*
 * Forwards a click on a comment reply, through the adapter's data click listener, to the reply
 * given at construction. onClick wraps the call in an AspectJ join point and passes it to
 * aroundOnClick, together with the shared ClickIntervalAop instance and the @ClickInterval
 * annotation. aroundOnClick asks the aspect whether the click may proceed, then runs replyClick,
 * then files a click report if the view carries a ReportViewClick tag. The static join point part
 * is built once, when the class loads.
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

public class CommentReplyClickListener3 implements View.OnClickListener {
    /**
     * Set by ajc$preClinit from the static block at the end of the class. Static initializers run
     * in textual order, so that block must stay below this declaration or this null would
     * overwrite it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno$0;
    public final CommentDetailAdapter adapter;
    public final CommentReply reply;

    public CommentReplyClickListener3(CommentDetailAdapter adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }
    
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // v is the only argument recorded, so getArgs() later yields an array whose first
            // element is this same view.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CommentReplyClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Runs the click only when the click interval check passes, then reports the click.
    public static final void aroundOnClick(CommentReplyClickListener3 listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval anno) {
        // The interval comes from the annotation, 500 here, and the aspect check receives it with
        // the target.
        long value = anno.value();
        Object target = null;
        try {
            // If reading the target fails, the error is printed and the check receives null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean canClick = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target);
        if (canClick) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    replyClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    replyClick(listener, v, proceedingJoinPoint);
                }
                // Reporting runs only after replyClick returns normally. If the handler throws,
                // the outer catch prints the error and no report is sent.
                try {
                    Object[] methodArgs = proceedingJoinPoint.getArgs();
                    if (methodArgs != null && methodArgs.length > 0 && methodArgs[0] != null && (methodArgs[0] instanceof View)) {
                        Object tagObj = ((View) methodArgs[0]).getTag(R.id.report_event_click_tag);
                        if (tagObj != null && (tagObj instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tagObj).getEvent(), ((ReportViewClick) tagObj).getFromPage(), ((ReportViewClick) tagObj).getPosChain(), ((ReportViewClick) tagObj).getPageBean(), ((ReportViewClick) tagObj).getPosBean(), ((ReportViewClick) tagObj).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static final void replyClick(CommentReplyClickListener3 listener, View v, JoinPoint joinPoint) {
        // The adapter's listener is read at click time, so a listener set after construction still
        // receives the click. When it is null the click does nothing; the view and join point go
        // unused.
        if (CommentDetailAdapter.dataClickListenerOf(listener.adapter) != null) {
            CommentDetailAdapter.dataClickListenerOf(listener.adapter).clickToReplyContent(listener.reply);
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommentDetailAdapter.java", CommentReplyClickListener3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$9", "android.view.View", "v", "", "void"), 163);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
