/*
 * Handles a tap on a comment reply the same way as CommentDetailReplyClick: it hands the stored
 * reply to the adapter's data click listener, but only after the aspect's interval check passes.
 * onClick creates the join point from the tapped view, loads and caches its @ClickInterval
 * annotation, and calls handleClick. handleClick runs the check, calls openReplyDetail, and then
 * reports the click when the view carries a ReportViewClick tag. The join point part and the
 * annotation cache are static and shared across all instances.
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

public class CommentDetailReplyClickAlt implements View.OnClickListener {
    /**
     * Built once in the static initializer, so it is ready before the first onClick uses it.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * The adapter and the reply are set once in the constructor; openReplyDetail reads both.
     */
    public final CommentDetailAdapter adapter;
    public final CommentReply reply;

    public CommentDetailReplyClickAlt(final CommentDetailAdapter adapter, final CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommentDetailAdapter.java", CommentDetailReplyClickAlt.class);
        // The method signature describes a public void onClick(View v), the same shape as this
        // class's onClick.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$6", "android.view.View", "v", "", "void"), 136);
    }

    public static final void handleClick(final CommentDetailReplyClickAlt listener, final View view, final JoinPoint joinPoint, final ClickIntervalAop clickIntervalAop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval clickInterval) {
        // The annotation value, 500 here, is the interval the aspect's check receives.
        final long interval = clickInterval.value();
        Object object = null;
        try {
            object = proceedingJoinPoint.getTarget();
        } catch (final Exception e) {
            // A failing getTarget is only printed; object stays null and the check still runs.
            e.printStackTrace();
        }
        // When the check returns false, the tap is dropped entirely: no action and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, object)) {
            try {
                // args comes from the view passed to makeJP in onClick, so index 0 holds the
                // tapped view; the else branch falls back to the parameter.
                if (proceedingJoinPoint.getArgs() != null) {
                    openReplyDetail(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openReplyDetail(listener, view, proceedingJoinPoint);
                }
                // Click data is sent only after openReplyDetail returns without throwing, and any
                // exception raised while reporting is ignored.
                try {
                    Object[] temp = proceedingJoinPoint.getArgs();
                    if (temp != null && temp.length > 0 && temp[0] != null) {
                        if (temp[0] instanceof View) {
                            // The report needs a ReportViewClick stored under
                            // report_event_click_tag; any other tag, or none, means no report.
                            Object tag = ((View) temp[0]).getTag(R.id.report_event_click_tag);
                            if (tag != null && tag instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (final Exception ignored) {
                }
            } catch (final Throwable throwable) {
                // Exceptions from openReplyDetail end here as a printed trace, so onClick returns
                // normally.
                throwable.printStackTrace();
            }
        }
    }

    public static final void openReplyDetail(final CommentDetailReplyClickAlt listener, final View view, final JoinPoint joinPoint) {
        // A null data click listener makes the tap a no-op; otherwise the stored reply is passed
        // to clickToReplyDetail.
        if (listener.adapter.dataClickListenerOf(listener.adapter) != null) {
            listener.adapter.dataClickListenerOf(listener.adapter).clickToReplyDetail(listener.reply);
        }
    }

    public static Annotation clickIntervalAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Only the first click does the reflective lookup; later clicks reuse the cached
                // annotation.
                annotation = CommentDetailReplyClickAlt.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            handleClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (final Throwable th) {
            // Any throwable escapes unchanged, checked ones too, which onClick could not otherwise
            // declare.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the generic cast is unchecked, the same throwable is rethrown; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
