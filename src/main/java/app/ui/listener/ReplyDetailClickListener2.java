/*
 * Copies the reply id from one reply-detail view model accessor into another when a view is
 * tapped, behind a click-interval check. The static block prepares the join-point descriptor once.
 * onClick wraps the tap in a join point, caches the @ClickInterval annotation on first use, and
 * hands off to onClickAdvice. There the aspect decides whether to go on, the copy is made, and a
 * click report is filed when the tapped view carries one. Exceptions from the copy are printed,
 * not thrown.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;
import com.xiaomi.evrifen.viewmodel.ReplyDetailViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class ReplyDetailClickListener2 implements View.OnClickListener {
    public final ReplyDetailActivity activity;


    public ReplyDetailClickListener2(ReplyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads getReplyIdLiveData's current value through getViewModelCopy and sets it through
     * getViewModelAlt. LiveData.setValue must run on the main thread, where click callbacks
     * arrive, and it notifies observers even when the value is unchanged.
     */
    public static final void syncReplyValue(ReplyDetailClickListener2 listener, View view, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ((ReplyDetailViewModel) ReplyDetailActivity.getViewModelAlt(listener.activity)).getReplyIdLiveData().setValue(((ReplyDetailViewModel) ReplyDetailActivity.getViewModelCopy(listener.activity)).getReplyIdLiveData().getValue());
    }

    /**
     * Filled by the reflective lookup on the first tap and reused by later taps.
     */
    public static Annotation clickAnnotation;
    static {
        initStaticPart();
    }
    /**
     * The static block calls this so staticPart is in place before makeJP in onClick needs it.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("ReplyDetailActivity.java", ReplyDetailClickListener2.class);
        staticPart = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.ReplyDetailActivity$8", "android.view.View", "v", "", "void"), 203);
    }

    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The tapped view is stored as the only argument; the advice takes it back out for the
            // copy and the report tag.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            // The AspectJ runtime factory's join points also implement ProceedingJoinPoint, which
            // makes this cast valid.
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if(annotation == null) {
                annotation = ReplyDetailClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked throwables from the method lookup pass through unwrapped.
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(ReplyDetailClickListener2 listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target;
        // Read from the annotation on onClick, so 500, and handed to the aspect's check with the
        // target.
        long value = clickInterval.value();
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // If the target lookup fails, the check runs with null instead.
            target = null;
        }
        // False means the tap is ignored entirely: no copy and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                // Uses the stored first argument, the v from onClick, or v itself if no argument
                // array exists.
                if(proceedingJoinPoint.getArgs() != null) {
                    syncReplyValue(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    syncReplyValue(listener, v, proceedingJoinPoint);
                }
                // Inside the same try as the copy, so when syncReplyValue throws, no click is
                // reported.
                try {
                    Object[] g = proceedingJoinPoint.getArgs();
                    if(g != null && g.length > 0 && g[0] != null && (g[0] instanceof View)) {
                        Object tag = ((View) g[0]).getTag(R.id.report_event_click_tag);
                        // Only ReportViewClick tags are reported, and any reporting error is
                        // ignored.
                        if(tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is unchecked after erasure, the throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
