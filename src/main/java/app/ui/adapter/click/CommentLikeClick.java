/*
 * Toggles the like state of a comment reply when its like control is tapped, passing the request
 * to the owning adapter's data click listener behind a click-interval check and a click report.
 * onClick builds an AspectJ join point holding the tapped view. It reads the @ClickInterval
 * annotation once by reflection and caches it, then hands everything to dispatchClick.
 * dispatchClick asks ClickIntervalAop to approve the tap, runs performLike, and sends a report
 * when the view carries a ReportViewClick tag. The static initializer builds staticPart, so it
 * exists before the first tap.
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
 * 评论点赞
 */
public class CommentLikeClick implements View.OnClickListener {

    /**
     * Adapter that receives the like request; its data click listener is looked up again on every
     * tap rather than stored here.
     */
    public final CommentDetailAdapter owner;
    public final CommentReply reply;

    public CommentLikeClick(CommentDetailAdapter owner, CommentReply reply) {
        this.owner = owner;
        this.reply = reply;
    }

    /**
     * Requests the opposite of the reply's current state: a reply whose getIsLike() is true
     * produces clickToLike(reply, false). Nothing happens when the adapter has no data click
     * listener.
     */
    public static final void performLike(CommentLikeClick listener, View v, JoinPoint jp) {
        if (CommentDetailAdapter.dataClickListenerOf(listener.owner) != null) {
            CommentDetailAdapter.dataClickListenerOf(listener.owner).clickToLike(listener.reply, !listener.reply.getIsLike());
        }
    }

    // AspectJ boilerplate

    public static JoinPoint.StaticPart staticPart = null;

    /**
     * Holds the annotation of onClick after the first reflective read, so later taps skip
     * getDeclaredMethod.
     */
    public static Annotation cachedClickInterval;

    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        // Describes onClick(View) as a method-execution join point; every join point built in
        // onClick shares this static part.
        Factory rj = new Factory("CommentDetailAdapter.java",
                CommentLikeClick.class);
        staticPart = rj
                .makeSJP("method-execution", rj.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$10",
                        "android.view.View", "v", "", "void"), 172);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Passes this listener as both this and target and v as the only argument, so
            // getArgs() later returns a one-element array holding the view.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint annotation = (ProceedingJoinPoint) joinPoint;
            Annotation clickInterval = cachedClickInterval;
            if (clickInterval == null) {
                // If onClick had no @ClickInterval, this would be null and annotation.value() in
                // dispatchClick would throw, which then reaches rethrow.
                clickInterval = CommentLikeClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickInterval = clickInterval;
            }

            dispatchClick(this, v, joinPoint, aspectOf, annotation, (ClickInterval) clickInterval);
        } catch (Throwable th) {
            // Only failures outside dispatchClick's own catch blocks arrive here, such as
            // reflection errors, and they leave unchanged even when checked.
            throw rethrow(th);
        }
    }

    public static final void dispatchClick(CommentLikeClick clickListener, View originV, JoinPoint jp,
                                           ClickIntervalAop aspectObj,
                                           ProceedingJoinPoint pjp, ClickInterval annotation) {
        // The annotation value, 500 on onClick, is handed to the aspect together with the target.
        long value = annotation.value();
        Object target;
        try {
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A false result drops the tap completely: no like toggle and no report.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectObj,
                value, target)) {
            return;
        }
        try {
            Object args = pjp.getArgs();
            if (args != null) { //有参数就用新的参数执行
                // Takes the view from the join point's arguments, which holds the same view
                // onClick received.
                performLike(clickListener, (View) pjp.getArgs()[0], pjp);
            } else { //没有参数就用原参数执行
                performLike(clickListener, originV, pjp);
            }
            //点击数据上报
            try {
                // Reporting starts only after performLike returned normally, and its exceptions
                // are swallowed so they cannot interrupt the tap.
                Object[] argObj = pjp.getArgs();
                if (argObj != null
                        && argObj.length > 0
                        && argObj[0] != null
                        && argObj[0] instanceof View
                ) {
                    View view = (View) argObj[0];
                    Object tagObj = view.getTag(R.id.report_event_click_tag);
                    if (tagObj != null && tagObj instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tagObj).getEvent(),
                                ((ReportViewClick) tagObj).getFromPage(),
                                ((ReportViewClick) tagObj).getPosChain(),
                                ((ReportViewClick) tagObj).getPageBean(),
                                ((ReportViewClick) tagObj).getPosBean(),
                                ((ReportViewClick) tagObj).getEventBean());
                    }
                }
            } catch (Exception e) {
            }
        } catch (Throwable e) {
            // Failures from performLike are printed, not rethrown, so onClick still returns
            // normally.
            e.printStackTrace();
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, which lets a checked Throwable
        // escape without a throws clause; the method never returns.
        throw (T) thrown;
    }

}
