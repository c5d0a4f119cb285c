/*
 * Forwards a tap on a comment's user to the comment list adapter's click listener as the uuid of
 * that comment's user, gated by a click-interval check. onClick builds an AspectJ join point and
 * fetches the ClickIntervalAop aspect. It reads this method's ClickInterval once and caches it in
 * a static field, then calls onClickAroundAdvice. That method runs onClickBody only if the
 * aspect's check allows it. After a normal return, it records a click in ReportData when the view
 * carries a ReportViewClick tag. The comment item is fixed when the listener is made, so each
 * listener always reports the same user.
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

public class CommentUserClickListener implements android.view.View.OnClickListener {

    /**
     * Built by the static initializer before any click; each onClick needs it to make a join
     * point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Filled by the first click through reflection and shared by all instances afterwards.
     */
    public static Annotation clickIntervalAnnotation;

    public final CommentListAdapter adapter;

    /**
     * The comment whose user's uuid a click sends; its user info must be non-null at click time.
     */
    public final CartoonCommentItem item;

    static {
        initJoinPoints();
    }

    public CommentUserClickListener(CommentListAdapter adapter, CartoonCommentItem item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    // Builds the static join point describing onClick for the click-interval aspect.
    public static void initJoinPoints() {
        Factory factory = new Factory("AllCommentsAdapter.java", CommentUserClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapter$4",
                        "android.view.View", "v", "", "void"), 115);
    }

    /**
     * Its 500 is the interval that onClickAroundAdvice passes to the aspect's check.
     */
    @Override
    @ClickInterval(500L)
    public void onClick(android.view.View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Only the first click reflects on onClick(View); later ones use the cached value.
            if (annotation == null) {
                annotation = CommentUserClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw is never reached; any throwable surfaces
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the interval check passes, then reports the click.
    public static final void onClickAroundAdvice(CommentUserClickListener listener, View view, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // On failure the target falls back to null, and the check is still called with it.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // Everything after this is skipped when the aspect's check returns false for this interval
        // and target.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                // The view in the join point's arguments is the same one passed to onClick, so
                // both branches hand the body that view.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, view, proceedingJoinPoint);
                }
                try {
                    // The click is reported only if the body didn't throw; errors while reporting
                    // are ignored.
                    Object[] args = proceedingJoinPoint.getArgs();

                    if ((args != null) && (args.length > 0) && (args[0] != null) && ((args[0] instanceof View))) {
                        // A view with no ReportViewClick under report_event_click_tag is simply
                        // not reported.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if ((tag != null) && ((tag instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (java.lang.Exception ignored) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(CommentUserClickListener listener, View view, JoinPoint joinPoint) {
        if (CommentListAdapter.clickListenerOf(listener.adapter) != null) {
            // The uuid is read when the click happens, not when the listener is made.
            CommentListAdapter.clickListenerOf(listener.adapter).onUserIdClick(listener.item.getUserInfo().getUuid());
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
