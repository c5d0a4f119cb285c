/*
 * Forwards a click on a reply row to the reply adapter's click listener, with the AspectJ
 * click-interval advice and click reporting written directly into the listener. onClick builds a
 * join point from the static part set at class load, caches the ClickInterval annotation and
 * passes both to performClickAspect. That method runs the click through ClickIntervalAop's check
 * and, when it passes, calls dispatchClick and then reports the click from the view's tag.
 * joinPoint and clickAnnotation are static and shared by all instances.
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
import java.lang.reflect.Method;

/**
 * Desc: 回复列表item
 */
public class CommentReplyClickListener5 implements View.OnClickListener {
    /**
     * Built by ajc$preClinit from the static initializer, before any click can arrive.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * Filled from onClick's annotation on the first click and reused by every instance afterwards.
     */
    public static Annotation clickAnnotation;
    public final CommentReplyAdapter2 adapter;
    public final CommentReply reply;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public CommentReplyClickListener5(CommentReplyAdapter2 adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // This listener becomes both this and target of the join point, and v its only
            // argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint)point;
            Annotation annotation = clickAnnotation;
            if(annotation == null) {
                Method method = CommentReplyClickListener5.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            performClickAspect(this, v, point, aop, proceedingPoint, (ClickInterval)annotation);
        } catch (Throwable th) {
            // Any throwable, including a checked NoSuchMethodException from the lookup above,
            // leaves onClick unchanged.
            throw rethrow(th);
        }
    }

    // Builds the static join point describing onClick.
    public static void ajc$preClinit() {
        Factory factory = new Factory("AllCommentsAdapterCommunity.java", CommentReplyClickListener5.class);
        // The signature describes onClick taking one View named v, declaring no exceptions and
        // returning void.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapterCommunity$7", "android.view.View", "v", "", "void"), 155);
    }

    static {
        ajc$preClinit();
    }

    public static final void dispatchClick(CommentReplyClickListener5 instance, View v, JoinPoint thisJoinPoint) {
        // With no listener set on the adapter the click does nothing here, yet performClickAspect
        // still reports it.
        if(CommentReplyAdapter2.getClickListener(instance.adapter) != null) {
            // The reply handed over is the one captured when this listener was made.
            CommentReplyAdapter2.getClickListener(instance.adapter).clickToReplyDetail(instance.reply);
        }

    }

    // Runs the click only when the interval check passes, then reports it.
    public static final void performClickAspect(CommentReplyClickListener5 instance, View v, JoinPoint point, ClickIntervalAop aop, ProceedingJoinPoint proceedingPoint, ClickInterval info) {
        long interval = info.value();
        Object target = null;

        try {
            target = proceedingPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check gets the annotation's interval and this listener as target; when it returns
        // false, neither dispatch nor reporting happens.
        if(ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                Object[] params = proceedingPoint.getArgs();
                View sightView = null;
                if(params != null) {
                    // The args array is the one built in onClick, so this is the clicked view v.
                    sightView = (View)proceedingPoint.getArgs()[0];
                    dispatchClick(instance, sightView, proceedingPoint);
                } else {
                    dispatchClick(instance, v, proceedingPoint);
                }


                // An exception while building the report is caught and dropped here, so it never
                // reaches the caller.
                try {
                    Object[] args = proceedingPoint.getArgs();
                    if(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View)) {
                        return;
                    }

                    View clickedView = (View)args[0];
                    Object tag = clickedView.getTag(R.id.report_event_click_tag);
                    // All six report fields come from the ReportViewClick object stored on the
                    // clicked view.
                    if(tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(), ((ReportViewClick)tag).getFromPage(), ((ReportViewClick)tag).getPosChain(), ((ReportViewClick)tag).getPageBean(), ((ReportViewClick)tag).getPosBean(), ((ReportViewClick)tag).getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
