/*
 * Sends a tap on a comment reply to the adapter's click listener through
 * clickToReplyContent(reply), with the reply fixed when the listener is created. onClick makes an
 * AspectJ join point from the static part prepared at class load, looks up the ClickInterval
 * annotation once and caches it, and calls handleClick. handleClick runs the body only if
 * ClickIntervalAop's check returns true. Afterwards it records a click report when the tapped view
 * carries a ReportViewClick tag.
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

public class ReplyClickListener2 implements View.OnClickListener {
    /**
     * Static join point description set by the static initializer; each onClick depends on it.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Null until the first click fills it by reflection; then shared by all instances.
     */
    public static Annotation clickAnnotation;
    
    public final CommentReplyAdapter2 adapter;
    public final CommentReply reply;
    
    public ReplyClickListener2(CommentReplyAdapter2 adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }
    
    /**
     * Skips the call when the adapter has no click listener; view and joinPoint are not read.
     */
    public static final void onClick_aroundBody0(ReplyClickListener2 replyClickListener2, View view,
                                                  JoinPoint joinPoint) {
        if (CommentReplyAdapter2.getClickListener(replyClickListener2.adapter) != null) {
            CommentReplyAdapter2.getClickListener(replyClickListener2.adapter).clickToReplyContent(replyClickListener2.reply);
        }
    }
    
    //aop-onClick  92行
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // Join point for this tap: this as target, v as its single argument.
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            Annotation annotation = clickAnnotation;
            // Reflection only on the first click; a lookup failure goes to the catch and is
            // rethrown.
            if (annotation == null) {
                annotation = ReplyClickListener2.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, v, jp, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) jp, (ClickInterval)
                    annotation);
        } catch (Throwable throwable) {
            // rethrow passes the Throwable on as it is, even when it is checked.
            throw rethrow(throwable);
        }
    }
    
    // Runs the click body only if the click interval check passes, then reports the click from the view's tag
    public static final void handleClick(ReplyClickListener2 listener, View view, JoinPoint joinPoint,
                                                   ClickIntervalAop aspect,
                                                   ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 500 from the annotation, passed with the target to the aspect's check.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On false the reply click and the report are both skipped.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The join point's args contain v, so the clicked view is passed; otherwise
                    // the view parameter is used.
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] descrs = proceedingJoinPoint.getArgs();
                    // Needs a non-null View first argument whose report_event_click_tag holds a
                    // ReportViewClick; else no report, and reporting exceptions are ignored.
                    if (descrs != null && descrs.length > 0 && descrs[0] != null && (descrs[0] instanceof View)) {
                        Object tagValue = ((View) descrs[0]).getTag(R.id.report_event_click_tag);
                        if (tagValue == null || !(tagValue instanceof ReportViewClick)) {
                            return;
                        }
                        ReportData.getInstance().createClickData(((ReportViewClick) tagValue).getEvent(), (
                                (ReportViewClick) tagValue).getFromPage(), ((ReportViewClick) tagValue).getPosChain(), (
                                (ReportViewClick) tagValue).getPageBean(), ((ReportViewClick) tagValue).getPosBean(), (
                                (ReportViewClick) tagValue).getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Failures in the body are printed instead of being thrown from onClick.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Unchecked cast to T lets e be thrown without declaring it; the return type exists for throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
    
    public static void ajc$preClinit() {
        Factory ds = new Factory("AllCommentsAdapterCommunity.java",
                ReplyClickListener2.class);
        clickJoinPoint = ds.makeSJP("method-execution", ds.makeMethodSig("1", "onClick",
                "com.xiaomi.evrifen.view.adapter.AllCommentsAdapterCommunity$3", "android.view.View", "v", "", "void"), 92);
    }
    
    static {
        // Runs at class load, so clickJoinPoint is set before any click.
        ajc$preClinit();
    }
}
