/*
 * Asks the owning adapter's data click listener to set its comment detail to the opposite of its
 * current liked state, provided the ClickIntervalAop check allows the click, and then logs the
 * click. onClick wraps the view in an AspectJ join point. It passes that join point, the aspect
 * and the cached @ClickInterval annotation to aroundClick. aroundClick runs the check, calls
 * performClick, and reports a ReportViewClick tag if the view carries one. The join point part is
 * built once in the class initializer, and the annotation is cached on the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommentDetailClickListener3 implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStatic = null;
    public static Annotation clickAnnotation;
    /**
     * The adapter's listener and comment detail are read from it at click time, not at
     * construction, so later changes to its comment detail are seen.
     */
    public final CommentDetailAdapter owner;

    static {
        initJoinPoints();
    }

    public CommentDetailClickListener3(CommentDetailAdapter owner) {
        this.owner = owner;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommentDetailAdapter.java", CommentDetailClickListener3.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$4", "android.view.View", "v", "", "void"), 115);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Only the first click pays for reflection; the result is kept in clickAnnotation
                // for every later click.
                annotation = CommentDetailClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void performClick(CommentDetailClickListener3 listener, View view, JoinPoint joinPoint) {
        if (CommentDetailAdapter.dataClickListenerOf(listener.owner) != null) {
            // The second argument is the inverse of the current liked flag: a detail whose
            // getIsLiked returns true is passed with false, and one returning false is passed with
            // true. A null status info throws, and aroundClick prints that exception.
            CommentDetailAdapter.dataClickListenerOf(listener.owner).clickToComment(CommentDetailAdapter.commentDetailOf(listener.owner), !CommentDetailAdapter.commentDetailOf(listener.owner).getStatusInfo().getIsLiked());
        }
    }

    // Runs the click only when ClickIntervalAop allows it, then reports the click tagged on the view.
    public static final void aroundClick(CommentDetailClickListener3 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The check gets the interval value, 500 here, and the target read above, and its result
        // alone decides whether performClick runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                // onClick always creates the join point with the view as its one argument, so this
                // branch is taken and hands over that same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(listener, view, proceedingJoinPoint);
                }
                // Reporting failures are swallowed so they never surface after the click has been
                // handled.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast through the type parameter lets a checked throwable escape without a
        // throws clause; nothing is ever returned.
        throw (T) thrown;
    }
}
