/*
 * Handles a tap on a comment-list row. onClick wraps the click in a join point and passes it to
 * aroundClick, which asks ClickIntervalAop.check, given the annotation's interval and the target,
 * whether to act. When allowed, updateCommentState sets index 2 as the adapter's selection,
 * notifies the adapter's click listener and refreshes the stored row, and getReportData then sends
 * a click record taken from the view's report tag. The join-point static part and the cached
 * ClickInterval annotation are static and shared by every instance, and the static initializer
 * fills the static part before the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance is tied to one adapter and one row position, both fixed at construction.
 */
public class AllCommentsClickListener implements View.OnClickListener {
    public final CommentListAdapter adapter;
    public final int position;

    public AllCommentsClickListener(CommentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Builds a join point whose this and target are both this listener and whose only argument is
     * v, then passes it to aroundClick along with the shared aspect and the ClickInterval(500)
     * annotation; onClick does no other work itself.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint join =
                    Factory.makeJP(ajcTJP0, this, this, v);
            ClickIntervalAop aspectOf =
                    ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) join;
            Annotation ajcAnno0 = ajcAnno;
            // The annotation is looked up by reflection only on the first click and is cached in
            // the static field, so later clicks from any instance reuse it.
            if (ajcAnno0 == null) {
                ajcAnno0 =
                        AllCommentsClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajcAnno = ajcAnno0;
            }
            aroundClick(this, v, join, aspectOf, proceedingJoinPoint, (ClickInterval) ajcAnno0);
        } catch (Throwable thrown) {
            // getDeclaredMethod can throw the checked NoSuchMethodException, which onClick cannot
            // declare; sneakyThrow rethrows it unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only reached through aroundClick once the interval check passes; the view and join point
     * arguments are not read here.
     */
    public static final void updateCommentState(AllCommentsClickListener listener, View v, JoinPoint joinPoint) {

        // The index is set before the listener is called, so onPositionClick always receives 2.
        CommentListAdapter.setSelectedIndex(listener.adapter, 2);

        // The adapter's click listener may be absent, and in that case only the selection change
        // and the row refresh happen.
        if (CommentListAdapter.clickListenerOf(listener.adapter) != null) {
            CommentListAdapter.clickListenerOf(listener.adapter).onPositionClick(CommentListAdapter.selectedIndexOf(listener.adapter));
        }
        // Runs last, so the row at the stored position is refreshed after both the selection
        // change and the listener call.
        listener.adapter.notifyItemChanged(listener.position);
    }

    /**
     * Stays null until the static initializer calls ajcPreClinit, and onClick relies on class
     * initialization having filled it.
     */
    public static JoinPoint.StaticPart ajcTJP0 = null;
    public static Annotation ajcAnno;

    static {
        ajcPreClinit();
    }

    /**
     * The interval passed to the check is the annotation's value, which is 500 here.
     */
    public static final void aroundClick(AllCommentsClickListener listener, final View v, final JoinPoint j,
                                         ClickIntervalAop intervalAop, ProceedingJoinPoint pjp, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target = null;
        try {
            // A failure here is only printed; target stays null and is still passed to the check.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean needHandle = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(intervalAop,
                interval, target);
        // When check returns false the click is dropped, so there is no state change and no
        // report.
        if (needHandle) {
            try {
                // The argument array holds the v that was passed to makeJP, so both branches
                // normally get the same view; an empty array would throw here and be caught below.
                if (pjp.getArgs() != null) {
                    updateCommentState(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    updateCommentState(listener, v, pjp);
                }
                // The report is sent after the handler and inside the same try, so a handler
                // exception skips it; every throwable is printed and none reaches the caller.
                getReportData(pjp);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a click record only when the first argument is a View tagged with a ReportViewClick
     * under report_event_click_tag. A missing, null or differently typed argument or tag sends
     * nothing, every path returns null, and exceptions are swallowed without logging.
     */
    private static Annotation getReportData(ProceedingJoinPoint joinPoint) {
        try {
            Object[] m = joinPoint.getArgs();

            if (m == null || m.length <= 0 || m[0] == null) {
                return null;
            }

            if (m[0] instanceof View) {
                View view = ((View) m[0]);
                Object tag = view.getTag(R.id.report_event_click_tag);
                if (tag == null) {
                    return null;
                }
                if (tag instanceof ReportViewClick) {
                    ReportViewClick click = (ReportViewClick) tag;
                    ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(),
                            click.getPosChain(), click.getPageBean(), click.getPosBean(), click.getEventBean());
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Called once from the static initializer; it builds the static part that describes execution
     * of a public void onClick(View v), which makeJP in onClick needs.
     */
    public static void ajcPreClinit() {
        Factory factory = new Factory("AllCommentsAdapter.java", AllCommentsClickListener.class);
        ajcTJP0 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommentListAdapter$2",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 92);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
