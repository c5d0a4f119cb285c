/*
 * Reports a tap on the history list to the history adapter's start-activity listener as
 * onLoginRequired, but only when a click-interval check lets it through. onClick builds an AspectJ
 * join point for the tap and fetches the ClickIntervalAop aspect. It caches this method's
 * ClickInterval annotation after the first read and calls onClickAroundAdvice. That advice runs
 * onClickBody only if the aspect's check passes. It then turns any ReportViewClick tag on the view
 * into a ReportData click record. The listener keeps no per-row data, so every tap it handles
 * makes the same call.
 */
package app.ui.adapter.click;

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

public class HistoryClickListener implements android.view.View.OnClickListener {

    /**
     * Filled by the static initializer; onClick depends on it being set first.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Set on the first click and then shared by all instances.
     */
    public static Annotation clickIntervalAnnotation;

    public final HistoryComicAdapter adapter;

    static {
        initJoinPoints();
    }

    public HistoryClickListener(HistoryComicAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Builds the static join point describing onClick for the click-interval aspect.
    public static void initJoinPoints() {
        Factory factory = new Factory("HistoryAdapter.java", HistoryClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.HistoryAdapter$1",
                        "android.view.View", "v", "", "void"), 115);
    }

    /**
     * 500 is the interval handed to the aspect's check.
     */
    @Override
    @ClickInterval(500L)
    public void onClick(android.view.View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // First click: fetch the annotation from this class's onClick(View) by reflection and
            // keep it.
            if (annotation == null) {
                annotation = HistoryClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged by sneakyThrow, which never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the interval check passes, then reports the click.
    public static final void onClickAroundAdvice(HistoryClickListener listener, View view, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // If this throws, the target becomes null and the check goes ahead.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check fails, the tap does nothing at all, with no call and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, view, proceedingJoinPoint);
                }
                try {
                    // The report follows a successful body only, and its exceptions are ignored.
                    Object[] args = proceedingJoinPoint.getArgs();

                    if ((args != null) && (args.length > 0) && (args[0] != null) && ((args[0] instanceof View))) {
                        // The report tag is looked up under report_event_click_tag; without it no
                        // record is made.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if ((tag != null) && ((tag instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (java.lang.Exception ignored) {
                }
            } catch (Throwable e) {
                // Errors from the body are printed rather than thrown, so the click ends quietly.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(HistoryClickListener listener, View view, JoinPoint joinPoint) {
        // With no start-activity listener on the adapter, the tap is ignored.
        if (HistoryComicAdapter.getStartActivityListener(listener.adapter) != null) {
            HistoryComicAdapter.getStartActivityListener(listener.adapter).onLoginRequired();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
