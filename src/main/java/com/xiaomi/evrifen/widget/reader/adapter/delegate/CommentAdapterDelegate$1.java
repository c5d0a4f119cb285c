/*
 * Forwards a like or unlike tap on a comment in CommentListAdapter2 to the listener of the
 * enclosing CommentAdapterDelegate, subject to the @ClickInterval(500) rule. onClickToLike builds
 * an AspectJ join point from the static part that ajc$preClinit prepares. It fetches the
 * ClickIntervalAop instance and the cached annotation, then passes them all to
 * onClickToLike_aroundBody1$advice. That advice calls the aspect's check with the interval and the
 * target. Only on a true answer does it call onClickToLike_aroundBody0, which does the forwarding.
 * The static fields ajc$tjp_0 and ajc$anno$0 are shared by every instance of this class.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

import app.ui.adapter.click.CommentListAdapter2;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommentAdapterDelegate$1 implements CommentListAdapter2.OnClickToLikeListener {
    /**
     * Enclosing delegate whose onCommentClickListener is read at click time, not captured here.
     */
    public final CommentAdapterDelegate this$0;
    /**
     * Stays null until the first onClickToLike looks it up by reflection, then is reused by all
     * later calls.
     */
    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Sets ajc$tjp_0 when the class loads, before any onClickToLike can build a join point
        // from it.
        ajc$preClinit();
    }

    public CommentAdapterDelegate$1(CommentAdapterDelegate delegate) {
        this.this$0 = delegate;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommentAdapterDelegate.java", CommentAdapterDelegate$1.class);
        // Records the executed method's name, declaring class, parameter types
        // (CartoonCommentItem, boolean), parameter names and void return, so the join point
        // carries this signature.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClickToLike", "com.xiaomi.evrifen.widget.reader.adapter.delegate.CommentAdapterDelegate$1", "com.xiaomi.evrifen.bean.CartoonCommentItem:boolean", "cartoonCommentItem:isLike", "", "void"),
                81);
    }

    @Override
    @ClickInterval(500)
    public void onClickToLike(CartoonCommentItem cartoonCommentItem, boolean like) throws NoSuchMethodException {
        // The boolean is boxed with Conversions.booleanObject because join point arguments are
        // held as Objects. The advice later reads this same object back through getArgs as a
        // ProceedingJoinPoint.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, cartoonCommentItem, Conversions.booleanObject(like));
        ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        Annotation annotation = ajc$anno$0;
        if (annotation == null) {
            // The reflective lookup runs only while ajc$anno$0 is null. It is also why this method
            // declares NoSuchMethodException.
            annotation = CommentAdapterDelegate$1.class.getDeclaredMethod("onClickToLike", CartoonCommentItem.class, Boolean.TYPE).getAnnotation(ClickInterval.class);
            ajc$anno$0 = annotation;
        }
        onClickToLike_aroundBody1$advice(this, cartoonCommentItem, like, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
    }

    /**
     * The null check turns the click into a no-op when the delegate was built without a listener.
     * The join point argument is not used.
     */
    public static final void onClickToLike_aroundBody0(CommentAdapterDelegate$1 listener, CartoonCommentItem cartoonCommentItem, boolean like, JoinPoint joinPoint) {
        if (listener.this$0.onCommentClickListener != null) {
            listener.this$0.onCommentClickListener.onClickToLike(cartoonCommentItem, like);
        }
    }

    // Runs the body only when ClickIntervalAop allows the click, then reports it
    public static final void onClickToLike_aroundBody1$advice(CommentAdapterDelegate$1 listener, CartoonCommentItem cartoonCommentItem, boolean like, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 500 for this method, read from @ClickInterval and handed to the aspect's check together
        // with the target.
        long value = clickInterval.value();
        Object target;
        try {
            // If reading the target fails, the error is printed and the check receives null
            // instead of the click being abandoned.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                Object[] args = proceedingJoinPoint.getArgs();
                // The arguments come from the join point when getArgs is non-null, with args[1]
                // unboxed back to a boolean. The direct parameters are used only when getArgs
                // returns null.
                if (args != null) {
                    onClickToLike_aroundBody0(listener, (CartoonCommentItem) args[0], Conversions.booleanValue(args[1]), proceedingJoinPoint);
                } else {
                    onClickToLike_aroundBody0(listener, cartoonCommentItem, like, proceedingJoinPoint);
                }
                // Reporting sits in its own try, so any Exception there is swallowed silently and
                // never reaches the outer catch, which prints errors from the forwarding call.
                try {
                    Object[] args2 = proceedingJoinPoint.getArgs();
                    // A report is made only when the first argument is a View tagged with a
                    // ReportViewClick under R.id.report_event_click_tag. Otherwise nothing is
                    // recorded.
                    if (args2 != null && args2.length > 0 && args2[0] != null && (args2[0] instanceof View)) {
                        Object tag = ((View) args2[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            // Passes each field of the tag to the ReportData singleton to record
                            // the click.
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
