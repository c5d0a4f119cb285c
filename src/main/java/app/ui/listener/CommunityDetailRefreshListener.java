/*
 * Handles a tap that sends the community detail fragment to the comments or back to the top,
 * behind a click-interval check. The static block builds the join-point descriptor once per class
 * load. Each onClick then builds a join point around the tapped view, fetches and caches the
 * @ClickInterval annotation, and hands everything to onClickAdvice. The advice asks the aspect
 * whether to proceed, runs the action, and then files a click report if the view carries a report
 * tag. Errors from the action are printed and swallowed.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityDetailRefreshListener implements View.OnClickListener {
    public final CommunityDetailActivity activity;
    public CommunityDetailRefreshListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Reaches the fragment through the activity's static accessor and calls it directly; anything
     * thrown here is caught and printed by onClickAdvice.
     */
    public static final void refreshCommunity(CommunityDetailRefreshListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        CommunityDetailActivity.getFragment(listener.activity).supportsCommentJump(); // comment bar: jump to the comments or back to the top
    }

    /**
     * Set by reflection on the first tap and reused afterwards, so the method lookup runs once per
     * class rather than on every tap.
     */
    public static Annotation clickAnnotation;
    static {
        initStaticPart();
    }

    /**
     * Called from the static block, so staticPart exists before any instance can get a click;
     * makeJP in onClick needs it.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("CommunityDetailActivity.java", CommunityDetailRefreshListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.CommunityDetailActivity$12", "android.view.View", "v", "", "void"), 341);
    }

    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The tapped view is the join point's only argument, and onClickAdvice reads it back
            // from there.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            // The cast holds because join points made by the AspectJ runtime factory also
            // implement ProceedingJoinPoint.
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunityDetailRefreshListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions, such as a failed method lookup, leave unchanged instead of being
            // wrapped.
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(CommunityDetailRefreshListener listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aop, org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target;
        // With @ClickInterval(500) on onClick this is 500, and it goes to the aspect's check
        // together with the target.
        long value = clickInterval.value();
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed target lookup does not stop the tap; the check simply receives null.
            target = null;
        }
        // When the check returns false, the tap is dropped: no action runs and no report is made.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                // Takes the first join-point argument, which is v as built in onClick. v itself is
                // used only when there is no argument array.
                if (proceedingJoinPoint.getArgs() != null) {
                    refreshCommunity(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    refreshCommunity(listener, v, proceedingJoinPoint);
                }
                // Reporting comes after the action in the same try, so a report is made only when
                // the action finished without throwing.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        // Views without a ReportViewClick tag under this key are skipped, and any
                        // failure while reporting is swallowed so the tap is unaffected.
                        if (tag != null && (tag instanceof ReportViewClick)) {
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
        // Erasure makes this cast unchecked, so the throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
