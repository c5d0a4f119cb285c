/*
 * Forwards a tap on a comment's like control to the comment list adapter's click listener, asking
 * for the opposite of the comment's current liked state. A static join point made at class load
 * and a ClickInterval annotation cached on first click are handed to handleClick. handleClick runs
 * toggleLike only when ClickIntervalAop's check passes, then reports any ReportViewClick tagged on
 * the clicked view.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommentLikeClickListener implements View.OnClickListener {
    /**
     * Its null initializer precedes the static block and so runs before initPointcuts; placing it
     * after the block would erase the join point.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Set by the first onClick; later clicks skip the reflective getDeclaredMethod lookup.
     */
    public static Annotation cachedAnnotation;

    static {
        initPointcuts();
    }

    public final CommentListAdapter holder;
    public final CartoonCommentItem item;

    public CommentLikeClickListener(CommentListAdapter holder, CartoonCommentItem item) {
        this.holder = holder;
        this.item = item;
    }

    public static void initPointcuts() {
        Factory $jp_factory = new Factory("AllCommentsAdapter.java", CommentLikeClickListener.class);
        clickJoinPoint = $jp_factory.makeSJP("method-execution", $jp_factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapter$7", "android.view.View", "v", "", "void"), 142);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // Passing this as both this and target and v as the single argument makes getTarget
            // return this listener and getArgs()[0] return v in handleClick.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = CommentLikeClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            handleClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // The throwable leaves unchanged, checked or not, so a NoSuchMethodException from the
            // lookup is not wrapped.
            throw rethrow(throwable);
        }
    }

    // Runs the click only if the interval check passes, then reports the click tagged on the view.
    public static final void handleClick(CommentLikeClickListener commentLikeClickListener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long duration = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a true result from the check, given the annotation value 500 and the target, lets
        // the like toggle and the report run; a false result ends the click silently.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, duration, target)) {
            try {
                View clickedView;
                if (proceedingJoinPoint.getArgs() == null) {
                    clickedView = view;
                } else {
                    // getArgs holds the one argument given to makeJP, so this is v in practice.
                    clickedView = (View) proceedingJoinPoint.getArgs()[0];
                }
                // Failures in toggleLike are caught and printed by the outer catch, which also
                // skips the reporting step.
                toggleLike(commentLikeClickListener, clickedView, proceedingJoinPoint);
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (null != args && args.length > 0 && args[0] != null) {
                        Object firstArg = args[0];
                        if (firstArg instanceof View) {
                            View taggedView = (View) firstArg;
                            // A report is created only when this view carries a ReportViewClick
                            // under report_event_click_tag; exceptions while reporting are dropped
                            // without logging.
                            Object lvUbiDataObj = taggedView.getTag(R.id.report_event_click_tag);
                            if (lvUbiDataObj != null) {
                                if (lvUbiDataObj instanceof ReportViewClick) {
                                    ReportViewClick lvUbiData = (ReportViewClick) lvUbiDataObj;
                                    ReportData.getInstance().createClickData(lvUbiData.getEvent(), lvUbiData.getFromPage(), lvUbiData.getPosChain(), lvUbiData.getPageBean(), lvUbiData.getPosBean(), lvUbiData.getEventBean());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void toggleLike(CommentLikeClickListener commentLikeClickListener, View view, JoinPoint joinPoint) {
        if (CommentListAdapter.clickListenerOf(commentLikeClickListener.holder) != null) {
            // Passes the negated liked flag: a liked comment (true) sends false, an unliked one
            // sends true. A null status info throws here and handleClick's catch prints it,
            // skipping the report.
            CommentListAdapter.clickListenerOf(commentLikeClickListener.holder).onReplyClick(commentLikeClickListener.item, !commentLikeClickListener.item.getStatusInfo().getIsLiked());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable pass through as is; the RuntimeException return type
        // only allows throw rethrow(...) at the call site.
        throw (T) thrown;
    }
}
