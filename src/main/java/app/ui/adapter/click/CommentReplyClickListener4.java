/*
 * Handles a tap on a comment reply. The click runs only when ClickIntervalAop's check, given the
 * 500 ms from the @ClickInterval annotation, lets it through. It then asks the
 * CommentDetailAdapter's data click listener to open the reply detail. onClick builds an AspectJ
 * join point from the static part made in the static initializer, looks up the annotation once and
 * caches it, and passes it all to handleClick. That method finally sends click data from any
 * ReportViewClick tagged on the view.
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

// Click listener for a reply of the community comments adapter, woven with the click interval aspect.
public class CommentReplyClickListener4 implements View.OnClickListener {

    /**
     * Both are fixed per listener; the reply is what clickToReplyDetail receives.
     */
    public final CommentDetailAdapter adapter;
    public final CommentReply reply;

    public CommentReplyClickListener4(CommentDetailAdapter adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }
    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            // The join point carries this listener as both this and target, and the view as its
            // only argument; handleClick reads these back.
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Reflection runs on the first click only, and later clicks reuse the annotation kept
            // in the static field.
            if (annotation == null) {
                annotation = CommentReplyClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            handleClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked throwables, such as one from the reflective lookup, pass out unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }
    public static JoinPoint.StaticPart pointcut = null;
    public static Annotation clickIntervalAnnotation;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("AllCommentsAdapterCommunity.java", CommentReplyClickListener4.class);
        // The modifier string "1" is the public bit; the static part records a void onClick(View
        // v) method execution.
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapterCommunity$5", "android.view.View", "v", "", "void"), 110);
    }

    // Runs the click only when the interval check passes, then reports the click tagged on the view.
    public static final void handleClick(CommentReplyClickListener4 commentReplyClickListener2, View v, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval comes from the annotation. The target read from the join point goes to the
        // check with it, or null if reading it fails.
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                // Prefers the join point's first argument as the view and falls back to v when
                // there are no args.
                if (proceedingJoinPoint.getArgs() != null) {
                    openReplyDetail(commentReplyClickListener2, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openReplyDetail(commentReplyClickListener2, v, proceedingJoinPoint);
                }
                try {
                    Object args[] = proceedingJoinPoint.getArgs();
                    // Reporting happens only after the click, and only for a ReportViewClick
                    // stored under report_event_click_tag; its failures are swallowed so they
                    // never reach the click.
                    if (args != null && args.length > 0 && args[0] != null) {
                        if (args[0] instanceof View) {
                            Object o = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (o != null && o instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) o).getEvent(),
                                        ((ReportViewClick) o).getFromPage(), ((ReportViewClick) o).getPosChain(),
                                        ((ReportViewClick) o).getPageBean(), ((ReportViewClick) o).getPosBean(),
                                        ((ReportViewClick) o).getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    public static final void openReplyDetail(CommentReplyClickListener4 commentReplyClickListener2, View v, JoinPoint joinPoint) {
        // Nothing happens when the adapter has no data click listener.
        if (CommentDetailAdapter.dataClickListenerOf(commentReplyClickListener2.adapter) != null) {
            CommentDetailAdapter.dataClickListenerOf(commentReplyClickListener2.adapter).clickToReplyDetail(commentReplyClickListener2.reply);
        }
    }

    /**
     * Lets a checked Throwable be thrown without declaring it: the unchecked cast becomes a plain
     * throw, and the RuntimeException return type allows "throw rethrow(...)" at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
