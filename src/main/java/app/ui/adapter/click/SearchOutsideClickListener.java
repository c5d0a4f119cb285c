/*
 * Opens an outside cartoon from search results when a row is tapped. onClick builds a join point
 * and passes it to aroundClick, which continues only if ClickIntervalAop.check allows the click
 * for the annotation's interval and the target. openOutsideCartoon then takes the adapter's item
 * at the stored position, casts it to CartoonOutSide and hands it to the item listener, and
 * getReportData records the click from the view's report tag. The static part and the annotation
 * cache are shared class-wide and set up during class initialization.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonOutSide;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The row position is stored at construction and is not read again from the adapter when a click
 * happens.
 */
public class SearchOutsideClickListener implements View.OnClickListener {
    public final CartoonOutSideAdapter adapter;
    public final int position;

    public SearchOutsideClickListener(CartoonOutSideAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Does no handling itself; it builds the join point and finds the ClickInterval(500)
     * annotation for aroundClick.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint join =
                    Factory.makeJP(ajcTJP0, this, this, v);
            ClickIntervalAop aspectOf =
                    ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) join;
            Annotation ajcAnno0 = ajcAnno;
            // The annotation is fetched by reflection on the first click only and then kept in
            // ajcAnno.
            if (ajcAnno0 == null) {
                ajcAnno0 =
                        SearchOutsideClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajcAnno = ajcAnno0;
            }
            aroundClick(this, v, join, aspectOf, proceedingJoinPoint, (ClickInterval) ajcAnno0);
        } catch (Throwable thrown) {
            // A NoSuchMethodException from the lookup is rethrown without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs only once the interval check passes; the view and join point are not used.
     */
    public static final void openOutsideCartoon(SearchOutsideClickListener listener, View v, JoinPoint joinPoint) {
        // With no item listener set nothing opens, but aroundClick still reports the click.
        if (CartoonOutSideAdapter.getClickItemListener(listener.adapter) != null) {
            // The stored position must be a valid index into the items and point to a
            // CartoonOutSide; otherwise the exception is caught and printed in aroundClick and no
            // report is sent.
            CartoonOutSideAdapter.getClickItemListener(listener.adapter)
                    .onItemClick((CartoonOutSide) CartoonOutSideAdapter.getItems(listener.adapter).get(listener.position));
        }
    }

    /**
     * Filled by ajcPreClinit in the static block before any click can reach makeJP.
     */
    public static JoinPoint.StaticPart ajcTJP0 = null;
    public static Annotation ajcAnno;

    static {
        ajcPreClinit();
    }

    /**
     * Checks the click interval, then opens the item, then reports, in that order.
     */
    public static final void aroundClick(SearchOutsideClickListener listener, final View v, final JoinPoint j,
                                         ClickIntervalAop intervalAop, ProceedingJoinPoint pjp, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target = null;
        try {
            // A failure is printed and the check receives a null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean needHandle = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(intervalAop,
                interval, target);
        // A click the check rejects is ignored entirely.
        if (needHandle) {
            try {
                // Uses the join point's first argument, which is the v given to makeJP; v is used
                // directly only when there are no arguments.
                if (pjp.getArgs() != null) {
                    openOutsideCartoon(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    openOutsideCartoon(listener, v, pjp);
                }
                getReportData(pjp);
            } catch (Throwable e) {
                // Errors from the handler or the report are printed and stop here.
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends click data only for a View first argument whose report_event_click_tag holds a
     * ReportViewClick. Every path returns null, and exceptions are discarded without a trace.
     */
    private static Annotation getReportData(ProceedingJoinPoint joinPoint) {
        try {
            Object[] m = joinPoint.getArgs();

            if (m == null || m.length <= 0 || m[0] == null) {
                return null;
            }

            if (m[0] instanceof View) {
                View view = ((View) m[0]);
                Object tag = view.getTag(R.id.report_event_click_tag);
                if (tag == null) {
                    return null;
                }
                if (tag instanceof ReportViewClick) {
                    ReportViewClick click = (ReportViewClick) tag;
                    ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(),
                            click.getPosChain(), click.getPageBean(), click.getPosBean(), click.getEventBean());
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Builds the single static part for public void onClick(View v) that every join point in this
     * class uses.
     */
    public static void ajcPreClinit() {
        Factory factory = new Factory("SearchResultOutsideAdapter.java", SearchOutsideClickListener.class);
        ajcTJP0 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.SearchResultOutsideAdapter$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 46);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type parameter T lets a checked throwable be thrown undeclared.
        throw (T) thrown;
    }
}
