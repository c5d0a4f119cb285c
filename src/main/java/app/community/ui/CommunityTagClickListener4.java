/*
 * Click listener for a tag fragment button that asks the host's view model to refresh, routed
 * through a click-interval aspect. onClick builds a join point, caches the ClickInterval
 * annotation and calls aroundOnClick. aroundOnClick asks the aspect's check with the interval
 * value and the target. If the check passes, it runs doClick and then records a click report from
 * the tag on the view.
 */
package app.community.ui;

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

public class CommunityTagClickListener4 implements View.OnClickListener {
    public final CommunityTagFragment host;

    public CommunityTagClickListener4(CommunityTagFragment host) {
        this.host = host;
    }

    /**
     * Filled by reflection on the first click and reused afterwards.
     */
    public static Annotation clickAnnotation;
    /**
     * Built once in the static block, before any click can occur.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    // Static join point for the woven onClick, used by ClickIntervalAop
    public static void initJoinPoint() {
        // The aspect receives this fixed signature and source position. They are constant strings,
        // not read from this class.
        Factory joinPointFactory = new Factory("CommunityTagFragment.java", CommunityTagClickListener4.class);
        clickJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityTagFragment$1", "android.view.View", "v", "", "void"),
                117);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // Only the first click pays for the reflective lookup. Later clicks reuse the cached
            // annotation.
            if (annotation == null) {
                annotation = CommunityTagClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundOnClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final void aroundOnClick(CommunityTagClickListener4 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target;
        long value = clickInterval.value();
        // If the target lookup fails, target stays null and is still passed to the check.
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The click runs only when the aspect's check passes for the interval value. Otherwise it
        // is dropped without any notice.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                // The join point's arguments were built from the clicked view, so their first
                // element is the same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    doClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(listener, view, proceedingJoinPoint);
                }
                // Reporting runs after the refresh, and its failures are swallowed, so a tag
                // problem never undoes the click.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void doClick(CommunityTagClickListener4 listener, View view, JoinPoint joinPoint) {
        // Passes true to the host view model's refresh and ignores the view and join point.
        listener.host.getViewModel().refresh(true);
    }

    /**
     * Rethrows any Throwable from onClick unchanged, without wrapping it. Because of erasure, the
     * generic cast is unchecked and checked exceptions pass through.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
