/*
 * Opens AllCommentsActivity for the current comic when the reader's "see all comments" button is
 * tapped, gated by @ClickInterval(500). The constructor keeps the enclosing delegate and the item
 * view's context. onClick builds an AspectJ join point from ajc$tjp_0, which ajc$preClinit
 * prepares. It passes the join point with the ClickIntervalAop instance and the cached annotation
 * to onClick_aroundBody1$advice. When the aspect's check allows the tap, the advice runs
 * onClick_aroundBody0, which builds and starts the intent, then records a click report if the view
 * is tagged for one.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.AllCommentsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommentAdapterDelegate$5 implements View.OnClickListener {
    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Context captured at bind time and used to start the activity.
     */
    public final Context val$context;
    /**
     * Delegate whose mReaderInfo supplies the comics id when the button is tapped.
     */
    public final CommentAdapterDelegate this$0;

    static {
        // Ensures ajc$tjp_0 is ready before the first onClick builds its join point.
        ajc$preClinit();
    }

    public CommentAdapterDelegate$5(CommentAdapterDelegate delegate, Context context) {
        this.this$0 = delegate;
        this.val$context = context;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommentAdapterDelegate.java", CommentAdapterDelegate$5.class);
        // Signature of onClick (one View, void) that each join point carries.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.reader.adapter.delegate.CommentAdapterDelegate$5", "android.view.View", "v", "", "void"),
                137);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        // Wraps the join point setup and the reflective annotation lookup so any Throwable is
        // rethrown unchanged via rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CommentAdapterDelegate$5.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Never completes normally, because rethrow always throws.
            throw rethrow(throwable);
        }
    }

    public static final void onClick_aroundBody0(CommentAdapterDelegate$5 listener, View view, JoinPoint joinPoint) {
        // Without mReaderInfo there is no comics id to open, so the tap is ignored.
        if (listener.this$0.mReaderInfo == null) {
            return;
        }
        Intent intent = AllCommentsActivity.newIntent(listener.val$context, listener.this$0.mReaderInfo.getComicsId());
        // The context comes from the item view and may not be an Activity. Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.val$context.startActivity(intent);
    }

    // Runs the body only when ClickIntervalAop allows the click, then reports it
    public static final void onClick_aroundBody1$advice(CommentAdapterDelegate$5 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 500 for this method, passed to the aspect's check.
        long value = clickInterval.value();
        Object target;
        try {
            // If reading the target fails, the error is printed and the check is given null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                Object[] args = proceedingJoinPoint.getArgs();
                // Uses the View taken from the join point's arguments, or the onClick parameter
                // when getArgs is null.
                if (args != null) {
                    onClick_aroundBody0(listener, (View) args[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, view, proceedingJoinPoint);
                }
                // Reporting failures are swallowed silently, while a failure to start the activity
                // is printed by the outer catch.
                try {
                    Object[] args2 = proceedingJoinPoint.getArgs();
                    // A report is recorded only when the tapped view holds a ReportViewClick under
                    // R.id.report_event_click_tag.
                    if (args2 != null && args2.length > 0 && args2[0] != null && (args2[0] instanceof View)) {
                        Object tag = ((View) args2[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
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

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T rethrows the Throwable unchanged without declaring it.
        throw (T) thrown;
    }
}
