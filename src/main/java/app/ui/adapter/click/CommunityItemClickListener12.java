/*
 * Forwards a tap on a community list item to the adapter's item listener. onClick builds a join
 * point and calls aroundClick, which runs the handler only when ClickIntervalAop.check approves
 * the click for the annotation's interval and the target. When approved, handleItemClick calls
 * onItemClick with the stored item, true and the stored ReportPosInfo, and getReportData then
 * records the click from the view's report tag. The static part and the cached annotation are
 * class-wide, and the static initializer sets the static part up before any click.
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
 * The item and position info are bound at construction, so a click always reports the item this
 * listener was created for.
 */
public class CommunityItemClickListener12 implements View.OnClickListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    public CommunityItemClickListener12(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    /**
     * Delegates to aroundClick with a join point carrying this listener and v, plus the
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
            // The first click looks up the annotation by reflection and stores it in ajc$anno;
            // after that the cached value is used.
            if (ajc$anno$0 == null) {
                ajc$anno$0 =
                        CommunityItemClickListener12.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno = ajc$anno$0;
            }
            aroundClick(this, v, join, aspectOf, proceedingJoinPoint, (ClickInterval) ajc$anno$0);
        } catch (Throwable thrown) {
            // A NoSuchMethodException from the lookup leaves as-is through sneakyThrow, since
            // onClick cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs only after the interval check passes; the second argument to onItemClick is always true
     * here.
     */
    public static final void handleItemClick(CommunityItemClickListener12 listener, View v, JoinPoint joinPoint) {
        // With no item listener set, the click does nothing here but is still reported by
        // aroundClick.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, true, listener.posInfo);
        }
    }

    /**
     * Null until ajc$preClinit runs during class initialization.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno;

    static {
        ajc$preClinit();
    }

    /**
     * Order is check, then handler, then report; the report only follows a handler that returned
     * normally.
     */
    public static final void aroundClick(CommunityItemClickListener12 listener, final View v, final JoinPoint j,
                                         ClickIntervalAop intervalAop, ProceedingJoinPoint pjp, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target = null;
        try {
            // If getTarget fails, the error is printed and the check sees a null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean needHandle = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(intervalAop,
                interval, target);
        // A rejected click is dropped without calling the listener or reporting.
        if (needHandle) {
            try {
                // The first join-point argument is the v given to makeJP, so this normally equals
                // v; v is used directly only when the argument array is null.
                if (pjp.getArgs() != null) {
                    handleItemClick(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    handleItemClick(listener, v, pjp);
                }
                getReportData(pjp);
            } catch (Throwable e) {
                // Exceptions from the handler or the report are printed and never reach the
                // caller.
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a click record when the first argument is a View whose report_event_click_tag holds a
     * ReportViewClick; any other case sends nothing. It always returns null and ignores exceptions
     * without printing them.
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
     * Creates the shared static part that describes execution of public void onClick(View v).
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener12.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$107",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 1879);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable be thrown without being declared.
        throw (T) thrown;
    }
}
