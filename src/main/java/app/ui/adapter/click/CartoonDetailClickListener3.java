/*
 * Opens a cartoon from the adapter's guess list when a view is tapped. onClick packs the click
 * into a join point and hands it to aroundClick, which acts only if ClickIntervalAop.check allows
 * it for the annotation's interval and the target. When allowed, openCartoonDetail passes the
 * guess-list entry at index 2 and the stored ReportPosInfo to the adapter's click listener, and
 * getReportData then records the click from the view's report tag. The static part and the
 * annotation cache are static, shared by all instances, and set up in class initialization.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the adapter and the position info it was built with; neither changes after construction.
 */
public class CartoonDetailClickListener3 implements View.OnClickListener {
    public final CartoonDetailInfoAdapter adapter;
    public final ReportPosInfo posInfo;

    public CartoonDetailClickListener3(CartoonDetailInfoAdapter adapter, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.posInfo = posInfo;
    }

    /**
     * Every click passes through aroundClick; the ClickInterval(500) value is read by reflection
     * and given to the interval check.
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
            // The reflective lookup runs once and the result is kept in ajcAnno for every later
            // click.
            if (ajcAnno0 == null) {
                ajcAnno0 =
                        CartoonDetailClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajcAnno = ajcAnno0;
            }
            aroundClick(this, v, join, aspectOf, proceedingJoinPoint, (ClickInterval) ajcAnno0);
        } catch (Throwable thrown) {
            // Passes on checked reflection failures without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs the guess list to have at least three entries, with the one at index 2 being a
     * CartoonInfo; otherwise the exception is caught and printed in aroundClick and no report is
     * sent.
     */
    public static final void openCartoonDetail(CartoonDetailClickListener3 listener, View v, JoinPoint joinPoint) {
        // Nothing is opened when the adapter has no click listener, but the click is still
        // reported afterwards.
        if (CartoonDetailInfoAdapter.getClickListener(listener.adapter) != null) {
            CartoonDetailInfoAdapter.getClickListener(listener.adapter)
                    .clickToCartoon((CartoonInfo) CartoonDetailInfoAdapter.getGuessList(listener.adapter).get(2), listener.posInfo);
        }
    }

    /**
     * Filled by ajcPreClinit in the static block; a null value here would break makeJP on the
     * first click.
     */
    public static JoinPoint.StaticPart ajcTJP0 = null;
    public static Annotation ajcAnno;

    static {
        ajcPreClinit();
    }

    /**
     * Decides whether the click counts and, if so, runs the handler and then the report in that
     * order.
     */
    public static final void aroundClick(CartoonDetailClickListener3 listener, final View v, final JoinPoint j,
                                         ClickIntervalAop intervalAop, ProceedingJoinPoint pjp, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target = null;
        try {
            // An exception from getTarget is printed and the check runs with a null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean needHandle = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(intervalAop,
                interval, target);
        // A false check silently ignores the click.
        if (needHandle) {
            try {
                // Takes the view from the join point's arguments, which is the v given to makeJP;
                // v is used directly only when there are no arguments.
                if (pjp.getArgs() != null) {
                    openCartoonDetail(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    openCartoonDetail(listener, v, pjp);
                }
                // Skipped if openCartoonDetail threw, since both steps share the try below.
                getReportData(pjp);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a View first argument with a ReportViewClick tag produces a click record; in every case
     * the method returns null and drops exceptions silently.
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
     * Builds the method-execution static part for public void onClick(View v) that every join
     * point in this class shares.
     */
    public static void ajcPreClinit() {
        Factory factory = new Factory("CartoonDetailInfoAdapter.java", CartoonDetailClickListener3.class);
        ajcTJP0 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$14",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 296);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves without a throws clause.
        throw (T) thrown;
    }
}
