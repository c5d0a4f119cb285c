/*
 * On a tap, asks HistoryComicFragment to run onFirstVisible, but only if a ClickIntervalAop check
 * lets the click through. onClick builds an AspectJ join point from the static part prepared when
 * the class loads, and looks up and caches the @ClickInterval annotation by reflection. It then
 * passes everything to performClickWithInterval. That method reads the interval, which is 500
 * here, and asks the aspect whether the click may proceed. If so, it calls invokeOnClick and then
 * records a click event through ReportData when the view carries a ReportViewClick tag.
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
import java.lang.reflect.Method;

public class HistoryComicClickListener implements View.OnClickListener {

    public final HistoryComicFragment fragment;

    public HistoryComicClickListener(HistoryComicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Set once by initJoinPoints when the class loads, and shared by every click on every
     * instance.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("HistoryComicFragment.java", HistoryComicClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.HistoryComicFragment$1", "android.view.View", "v", "", "void"), 87);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, HistoryComicClickListener.this, HistoryComicClickListener.this, v);
            // execute ClickIntervalAop code
            ClickIntervalAop aspect = com.xiaomi.evrifen.base.aop.ClickIntervalAop.aspectOf();
            ProceedingJoinPoint longPeriodClickJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is read by reflection on the first click and cached in the static
            // field, so later clicks skip getDeclaredMethod.
            Annotation __cachedAnnotation = clickIntervalAnnotation;
            if (__cachedAnnotation == null) {
                Method method =
                        HistoryComicClickListener.class.getDeclaredMethod("onClick", View.class);
                __cachedAnnotation = method.getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = __cachedAnnotation;
            }
            performClickWithInterval(HistoryComicClickListener.this, v, joinPoint, aspect, longPeriodClickJoinPoint, (ClickInterval) __cachedAnnotation);
        } catch (Throwable t) {
            // Checked exceptions, such as NoSuchMethodException from the reflective lookup, are
            // rethrown unchecked.
            throw sneakyThrow(t);
        }
    }

    /**
     * Shared by all instances; it is null until the first onClick.
     */
    public static Annotation clickIntervalAnnotation;

    public static final void performClickWithInterval(final HistoryComicClickListener outerInstance, View v,
                                                      JoinPoint thisJoinPoint, ClickIntervalAop aspectOf,
                                                      final ProceedingJoinPoint joinPoint,
                                                      final ClickInterval clickInterval) {
        final long interval = clickInterval.value();
        Object thisObj;
        try {
            // If the target cannot be read, the check still runs with a null target.
            thisObj = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            thisObj = null;
        }
        // The aspect's check decides whether the click proceeds. A false result drops it, so
        // neither the action nor the report runs.
        final boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, interval, thisObj);
        if (allowed) {
            try {
                Object[] args = joinPoint.getArgs();
                // The view is taken from the join point's args, which onClick filled with v; the v
                // parameter is used only when the args are null.
                if (joinPoint.getArgs() != null) {
                    invokeOnClick(outerInstance, (android.view.View) args[0], joinPoint);
                } else {
                    invokeOnClick(outerInstance, v, joinPoint);
                }
                try {
                    args = joinPoint.getArgs();
                    // The report runs only after the click action returned, and only when the
                    // first arg is a View whose report_event_click_tag holds a ReportViewClick.
                    // Errors raised while reporting are ignored.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null) {
                            if (tag instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(
                                        ((ReportViewClick) tag).getEvent(),
                                        ((ReportViewClick) tag).getFromPage(),
                                        ((ReportViewClick) tag).getPosChain(),
                                        ((ReportViewClick) tag).getPageBean(),
                                        ((ReportViewClick) tag).getPosBean(),
                                        ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable t) {
                // Failures in the click action are printed and not rethrown, so the caller never
                // sees them.
                t.printStackTrace();
            }
        }
    }

    public static final void invokeOnClick(HistoryComicClickListener outerInstance, View v,
                                           JoinPoint thisJoinPoint) {
        // The tap runs the fragment's first-visible logic rather than code specific to the click.
        outerInstance.fragment.onFirstVisible();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
