/*
 * Flips the collect status of the second cartoon in a BlockCartoon when its view is clicked,
 * through the adapter's click listener. onClick wraps itself and the clicked view in an AspectJ
 * join point, caches its own @ClickInterval annotation after the first lookup, and hands off to
 * handleIntervalClick. That method lets ClickIntervalAop's check decide; on success toggleCollect
 * runs, then any ReportViewClick tag on the view is reported to ReportData. The static join point
 * part, created by the static initializer, and the cached annotation are shared by every instance.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Click listener woven with {@link ClickIntervalAop}: clicks inside the interval are ignored,
 * accepted clicks are reported.
 */
public class DiscoverCartoonClickListener4 implements View.OnClickListener {

    public final DiscoverAdapter adapter;
    /**
     * Block whose list toggleCollect reads by index 1; captured at construction.
     */
    public final BlockCartoon block;

    public DiscoverCartoonClickListener4(DiscoverAdapter adapter, BlockCartoon block) {
        this.adapter = adapter;
        this.block = block;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {

        // The listener is both this and target, and the view is the only argument;
        // handleIntervalClick reads those back from the join point.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

        Annotation annotation = clickAnnotation;
        if (annotation == null) {
            try {
                // Reflection runs only until clickAnnotation is filled, after which every instance
                // reuses it.
                annotation = DiscoverCartoonClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            } catch (NoSuchMethodException e) {
                // Propagates the checked NoSuchMethodException without onClick declaring it; the
                // leading throw tells Java that control stops here.
                throw sneakyThrow(e);
            }
        }

        handleIntervalClick(this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
    }

    /**
     * Called by the static initializer after clickJoinPoint's null initializer has run, so this
     * assignment is the value onClick uses.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCartoonClickListener4.class);
        // A single method-execution static part for public void onClick(View v), reused for all
        // clicks.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$19", "android.view.View", "v", "", "void"), 636);
    }

    public static final void handleIntervalClick(DiscoverCartoonClickListener4 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint pjp, ClickInterval interval) {

        // Holds the annotation's 500, which goes straight to check.
        long intervalSec = interval.value();
        Object target = null;
        try {
            // On failure the trace is printed and check receives null as target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the aspect instance returns false, neither the toggle nor the report happens.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, intervalSec, target);

        if (allowed) {
            try {
                // The join point's single argument is the clicked view, so toggleCollect receives
                // the same view either way.
                if (pjp.getArgs() != null) {
                    toggleCollect(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    toggleCollect(listener, view, pjp);
                }

                // reporting
                try {
                    // Executed after toggleCollect; errors here are discarded so the outer catch
                    // never sees them.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View v = (View) args[0];
                        // Only a ReportViewClick stored under report_event_click_tag leads to
                        // createClickData; its six values are passed through.
                        Object tagObj = v.getTag(R.id.report_event_click_tag);
                        if (tagObj != null && tagObj instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tagObj;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }

            } catch (Throwable t) {
                // Throwables from toggleCollect, such as an index error on a list shorter than
                // two, are printed and end the click without reporting.
                t.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when the second list entry or the adapter's listener is null.
     */
    public static final void toggleCollect(DiscoverCartoonClickListener4 listener, View v, JoinPoint joinPoint) {
        if (listener.block.getList().get(1) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            // A status of 1 becomes 2 and any other value becomes 1; for example 2 gives 1 and 0
            // gives 1.
            int status = listener.block.getList().get(1).getCollectStatus() == 1 ? 2 : 1;
            DiscoverAdapter.getClickListener(listener.adapter).changeCollectStatus(listener.block.getList().get(1), status);
        }
    }

    // AOP static storage
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Filled by the first onClick and then read by every instance.
     */
    public static Annotation clickAnnotation;

    static {
        // Initialize static join point
        initJoinPoints();
    }

    /**
     * The unchecked cast to T is erased, so the passed Throwable, checked or not, is thrown as is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
