/*
 * Opens the author's profile when the user area of a community item is tapped. onClick builds a
 * join point and hands it to aroundClick, which continues only if ClickIntervalAop.check passes
 * for the annotation's interval and the target. openUserInfo then passes the item's user info and
 * the stored ReportPosInfo to the adapter's item listener, and getReportData records the click
 * from the view's report tag. The annotation cache and the static part are static, and the static
 * initializer sets the static part before the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bound at construction to one adapter, one list item and one position info.
 */
public class CommunityUserClickListener2 implements View.OnClickListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    public CommunityUserClickListener2(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    /**
     * All handling goes through aroundClick; this method only builds the join point and finds the
     * ClickInterval(500) annotation.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint join =
                    Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aspectOf =
                    ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) join;
            Annotation ajc$anno$0 = ajc$anno;
            // The annotation is fetched by reflection once and kept in ajc$anno for all instances.
            if (ajc$anno$0 == null) {
                ajc$anno$0 =
                        CommunityUserClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno = ajc$anno$0;
            }
            aroundClick(this, v, join, aspectOf, proceedingJoinPoint, (ClickInterval) ajc$anno$0);
        } catch (Throwable thrown) {
            // Lets the checked reflection exception escape without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs only after the interval check passes.
     */
    public static final void openUserInfo(CommunityUserClickListener2 listener, View v, JoinPoint joinPoint) {
        // Both the item listener and the item's user info must be non-null; if either is missing
        // nothing opens, but aroundClick still reports the click.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null && listener.item.getUserInfo() != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onUserClick(listener.item.getUserInfo(), listener.posInfo);
        }
    }

    /**
     * Set by ajc$preClinit in the static block, which runs before any onClick call.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno;

    static {
        ajc$preClinit();
    }

    /**
     * The check comes first, then the handler, then the report, and a thrown handler skips the
     * report.
     */
    public static final void aroundClick(CommunityUserClickListener2 listener, final View v, final JoinPoint j,
                                         ClickIntervalAop intervalAop, ProceedingJoinPoint pjp, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target = null;
        try {
            // A getTarget failure is printed and null is passed to the check.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean needHandle = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(intervalAop,
                interval, target);
        // When the check declines, the click has no effect at all.
        if (needHandle) {
            try {
                // Prefers the join point's first argument, which is the same v passed to makeJP;
                // an empty argument array would throw and be caught below.
                if (pjp.getArgs() != null) {
                    openUserInfo(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    openUserInfo(listener, v, pjp);
                }
                getReportData(pjp);
            } catch (Throwable e) {
                // Failures are only printed, so a broken click never crashes the caller.
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a click only for a View first argument that carries a ReportViewClick under
     * report_event_click_tag. Other tags, a missing tag or a non-View argument are ignored,
     * exceptions are swallowed silently, and the result is always null.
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
     * Builds the static part for executing public void onClick(View v), which onClick passes to
     * makeJP.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityUserClickListener2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$89",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 1588);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast hides the checked throwable from the compiler so it can be rethrown
        // as-is.
        throw (T) thrown;
    }
}
