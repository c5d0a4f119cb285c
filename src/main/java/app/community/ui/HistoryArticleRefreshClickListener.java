/*
 * Handles a click on the history list by starting the adapter's automatic refresh, gated by a
 * click-interval check. onClick creates a join point from the static part built once in the static
 * initializer, caches the ClickInterval annotation of onClick on first use, and calls
 * applyClickInterval. There ClickIntervalAop decides whether the click goes ahead. When it does,
 * refreshOnClick runs and the click is then reported if the view holds a ReportViewClick tag.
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

/**
 * Click listener that refreshes the history list
 */
public class HistoryArticleRefreshClickListener implements View.OnClickListener {

    /**
     * History fragment whose adapter refreshOnClick reaches through the static getAdapter
     * accessor.
     */
    public final HistoryArticleFragment historyFragment;

    public HistoryArticleRefreshClickListener(HistoryArticleFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // This listener is both this and target, so the aspect check in applyClickInterval
            // receives it through pjp.getTarget().
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspectObj = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            // The annotation is looked up by reflection only on the first click; the static cache
            // then serves all instances.
            Annotation annotation = cachedClickAnnotation;
            if (annotation == null) {
                annotation = HistoryArticleRefreshClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickAnnotation = annotation;
            }
            applyClickInterval(this, v, joinPoint, aspectObj, pjp, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows checked failures of join point creation or the method lookup without
            // wrapping; click-body failures are already caught in applyClickInterval.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigned by initJoinPoints from the static initializer, so it is ready before the first
     * click, and it is shared by every instance.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Null until the first onClick stores the annotation.
     */
    public static Annotation cachedClickAnnotation;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory =
                new Factory("HistoryArticleFragment.java", HistoryArticleRefreshClickListener.class);
        // Creates the static part that each onClick pairs with its own view argument.
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.fragment.HistoryArticleFragment$3",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                ),
                130
        );
    }

    // Runs the click body only when the click interval check passes, then reports the click
    public static final void applyClickInterval(HistoryArticleRefreshClickListener self, View v, JoinPoint joinPoint, ClickIntervalAop aspectObj, ProceedingJoinPoint pjp, ClickInterval annotation) {
        // Reads 500 from onClick's annotation and passes it, with the target, to the aspect's
        // check.
        long interval = annotation.value();
        Object proxy = null;
        // If the target cannot be read, the error is printed and the check runs with null.
        try {
            proxy = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean shouldProceed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectObj, interval, proxy);
        if (shouldProceed) {
            try {
                // Prefers the view from the join point arguments, which is the same v given to
                // makeJP, and falls back to v only without an argument array.
                if (pjp.getArgs() != null) {
                    refreshOnClick(self, (View) pjp.getArgs()[0], pjp);
                } else {
                    refreshOnClick(self, v, pjp);
                }
                // Reporting follows a refresh that did not throw; any exception here is dropped so
                // it cannot disturb the click.
                try {
                    Object[] objects = pjp.getArgs();
                    if (objects != null && objects.length > 0 && objects[0] != null
                            && objects[0] instanceof View) {
                        // Only a ReportViewClick stored under report_event_click_tag yields click
                        // data; without that tag the click is not reported.
                        Object object = ((View) objects[0]).getTag(R.id.report_event_click_tag);
                        if (object != null && object instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) object).getEvent(),
                                    ((ReportViewClick) object).getFromPage(),
                                    ((ReportViewClick) object).getPosChain(),
                                    ((ReportViewClick) object).getPageBean(),
                                    ((ReportViewClick) object).getPosBean(),
                                    ((ReportViewClick) object).getEventBean()
                            );
                        }
                    }
                } catch (Exception e) {
                    //ignore
                }
            } catch (Throwable throwable) {
                // Failures of the click body are printed and swallowed, which also skips
                // reporting.
                throwable.printStackTrace();
            }
        }
    }

    public static final void refreshOnClick(HistoryArticleRefreshClickListener self, View v, JoinPoint joinPoint) {
        // Triggers the adapter's automatic refresh; v and joinPoint are ignored.
        HistoryArticleFragment.getAdapter(self.historyFragment).startToRefreshAuto();
    }

    /**
     * Throws the given throwable as an unchecked one through a generic cast. The declared return
     * type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
