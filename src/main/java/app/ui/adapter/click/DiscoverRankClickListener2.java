/*
 * Opens a cartoon from the discover rank list when its view is clicked: it passes the second comic
 * of the ranked entry at a fixed position, plus a ReportPosInfo, to the adapter's item click
 * listener. onClick builds an AspectJ join point from itself and the view, caches its own
 * @ClickInterval annotation, and calls handleIntervalClick. There ClickIntervalAop's check filters
 * the click; a passing click runs onRankItemClick and then reports the view's ReportViewClick tag
 * if present. The join point static part and the annotation cache are static and shared; the
 * static initializer creates the former.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Click listener woven with {@link ClickIntervalAop}: clicks inside the interval are ignored,
 * accepted clicks are reported.
 */
public class DiscoverRankClickListener2 implements View.OnClickListener {

    public final DiscoverRankAdapter adapter;
    /**
     * Index into the adapter's rank list, fixed when the listener is made; a list changed
     * afterwards is still read at this index.
     */
    public final int position;
    /**
     * Passed unchanged to onCartoonClick with the chosen comic.
     */
    public final ReportPosInfo posInfo;

    public DiscoverRankClickListener2(DiscoverRankAdapter adapter, int position, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.position = position;
        this.posInfo = posInfo;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {

        // this and target are the listener, and the clicked view is the only argument that
        // getArgs() returns later.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

        Annotation annotation = clickAnnotation;
        if (annotation == null) {
            try {
                // Reflection happens only while the cache is null; the result is kept for all
                // later clicks.
                annotation = DiscoverRankClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            } catch (NoSuchMethodException e) {
                // Lets the checked exception leave onClick undeclared; the throw keyword only ends
                // this path for Java.
                throw sneakyThrow(e);
            }
        }

        handleIntervalClick(this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
    }

    /**
     * Runs from the static initializer, after clickJoinPoint has been set to null by its own
     * initializer, so the value assigned here is kept.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverRankAdapter.java", DiscoverRankClickListener2.class);
        // Method-execution static part for public void onClick(View v), built once and reused.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverRankAdapter$3", "android.view.View", "v", "", "void"), 144);
    }

    public static final void handleIntervalClick(DiscoverRankClickListener2 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint pjp, ClickInterval interval) {

        // The annotation's 500 is forwarded untouched to check.
        long intervalSec = interval.value();
        Object target = null;
        try {
            // If this throws, the trace is printed and null goes to check.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The aspect instance's verdict; false means no item click and no report.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, intervalSec, target);

        if (allowed) {
            try {
                // args[0] is the view given to makeJP, so both branches pass the clicked view.
                if (pjp.getArgs() != null) {
                    onRankItemClick(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    onRankItemClick(listener, view, pjp);
                }

                // reporting
                try {
                    // Runs only after onRankItemClick returns; its exceptions are swallowed rather
                    // than printed.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View v = (View) args[0];
                        // Reporting needs a ReportViewClick under report_event_click_tag on the
                        // view; otherwise nothing is recorded.
                        Object tagObj = v.getTag(R.id.report_event_click_tag);
                        if (tagObj != null && tagObj instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tagObj;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }

            } catch (Throwable t) {
                // A Throwable from the item click, for example from an index past the end of
                // either list, is printed and skips reporting.
                t.printStackTrace();
            }
        }
    }

    /**
     * With no item click listener on the adapter nothing happens; otherwise it gets comic index 1
     * of entry position.
     */
    public static final void onRankItemClick(DiscoverRankClickListener2 listener, View v, JoinPoint joinPoint) {
        if (DiscoverRankAdapter.getItemClickListener(listener.adapter) != null) {
            DiscoverRankAdapter.getItemClickListener(listener.adapter).onCartoonClick(DiscoverRankAdapter.getRankList(listener.adapter).get(listener.position).getComics().get(1), listener.posInfo);
        }
    }

    // AOP static storage
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Null until the first onClick stores the annotation; shared by all instances.
     */
    public static Annotation clickAnnotation;

    static {
        // Initialize static join point
        initJoinPoints();
    }

    /**
     * The cast to the erased T has no run-time effect, so the original Throwable is rethrown
     * exactly.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
