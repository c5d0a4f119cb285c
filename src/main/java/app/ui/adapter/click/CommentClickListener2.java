/*
 * Handles a tap on a comment row by handing the stored comment to the comment adapter's click
 * listener. The call is gated by an AspectJ click-interval check and followed by optional click
 * reporting. onClick wraps the clicked view in a join point and loads the @ClickInterval
 * annotation into a static cache on the first use. It then calls onClickAdvice, which runs
 * onClickBody only when the aspect's check lets the click through, and afterwards records a report
 * event from the view's tag. The static initializer must set up the join-point description before
 * onClick runs.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentClickListener2 implements View.OnClickListener {
    /**
     * Built by initStaticParts from the static initializer, so it exists before the first onClick
     * creates a join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Class-wide cache of the onClick annotation; it stays null until the first click fills it.
     */
    public static Annotation clickIntervalAnnotation;
    /**
     * The comment bound to this row when the listener was created; a click always sends this
     * object, whatever the view shows later.
     */
    public final CartoonCommentItem comment;
    public final CommentListAdapter adapter;

    public CommentClickListener2(CommentListAdapter adapter, CartoonCommentItem comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    /**
     * Does nothing when the adapter has no listener; the view and join point are ignored.
     */
    public static final void onClickBody(CommentClickListener2 clickListener, View view, JoinPoint joinPoint) {
        if (CommentListAdapter.clickListenerOf(clickListener.adapter) != null) {
            CommentListAdapter.clickListenerOf(clickListener.adapter).onCommentClick(clickListener.comment);
        }
    }

    // Builds the AspectJ static part describing onClick
    public static void initStaticParts() {
        Factory factory = new Factory("AllCommentsAdapter.java", CommentClickListener2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapter$6", "android.view.View", "v", "", "void"), 133);
    }

    static {
        initStaticParts();
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // This listener is given as both this and target and the view as the single argument,
            // which is what getTarget and getArgs return in onClickAdvice.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Reads the annotation by reflection once; its value, 500, is then reused for
                // every later click.
                annotation = CommentClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Lets the checked exceptions that getDeclaredMethod can throw escape onClick
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final void onClickAdvice(CommentClickListener2 clickListener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // For this listener the interval is 500. Together with the target it is passed to the
        // aspect's check, whose result alone decides whether the comment click proceeds.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The view stored in the join point is the one passed to onClick, so both
                    // branches deliver the clicked view.
                    onClickBody(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(clickListener, view, proceedingJoinPoint);
                }
                // Reports the click when the clicked view carries report data
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // A report is created only when the view carries a ReportViewClick under
                        // the report tag id; any other tag value is skipped.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception unused) {
                    // reporting errors are ignored
                }
            } catch (Throwable th) {
                // Errors from the body are printed and dropped, so the view never sees an
                // exception from a click.
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast has no runtime effect and the original throwable
        // propagates while the compiler sees no checked exception.
        throw (T) thrown;
    }
}
