/*
 * Sends a click on a community list entry to the adapter's item click listener, together with the
 * entry's bean and its ReportPosInfo. Each click first goes through onClick, which creates a join
 * point for the call and caches the @ClickInterval annotation. dispatchClick then asks
 * ClickIntervalAop whether the click may proceed. If it may, dispatchClick opens the detail
 * through openCommunityDetail and then reports the click from the view's ReportViewClick tag.
 * joinPoint$cut is filled at class load and is shared by all instances.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityDetailClick2 implements View.OnClickListener {
    /**
     * One static join point description for every instance, built in ajc$preClinit.
     */
    public static JoinPoint.StaticPart joinPoint$cut;

    /**
     * Starts null; the first onClick stores the annotation here so that reflection is not
     * repeated.
     */
    public static Annotation ajc$anno$$0;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo info;

    public CommunityDetailClick2(CommunityListAdapter communityListAdapter, CommunityListItemBean communityListItemBean, ReportPosInfo reportPosInfo) {
        this.adapter = communityListAdapter;
        this.item = communityListItemBean;
        this.info = reportPosInfo;
    }

    static {
        // Must run before any onClick, because makeJP needs the static part it creates.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityDetailClick2.class);
        joinPoint$cut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$106", "android.view.View", "v", "", "void"), 1870);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // Built with this listener as both the executing object and the target and with v as
            // the only argument; dispatchClick reads those back through getTarget and getArgs.
            JoinPoint proceedingJoinPoint = Factory.makeJP(joinPoint$cut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint2 = (ProceedingJoinPoint) proceedingJoinPoint;
            Annotation annotation = ajc$anno$$0;
            if (annotation == null) {
                // The lookup is on this class's own onClick(View), so the annotation found is the
                // ClickInterval(500) declared there.
                annotation = CommunityDetailClick2.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(ClickInterval.class);
                ajc$anno$$0 = annotation;
            }
            dispatchClick(this, v, proceedingJoinPoint, aspectOf, proceedingJoinPoint2, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Exceptions leave unwrapped; the generic helper lets a checked throwable pass without
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    public static final void dispatchClick(CommunityDetailClick2 communityDetailClick2, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint2, ClickInterval annotation) {
        // This is 500 for this listener, read from the annotation instead of being written into
        // the check.
        long interval = annotation.value();
        Object target;
        try {
            target = joinPoint2.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // When getTarget fails the stack trace is printed and the check is given null, so the
            // click is not lost.
            target = null;
        }
        // Only a true result lets the click act; a false one returns with no detail opened and
        // nothing reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
            try {
                if (joinPoint2.getArgs() != null) {
                    // Element 0 is the view passed to makeJP in onClick, so both branches hand the
                    // same view on.
                    openCommunityDetail(communityDetailClick2, (View) (joinPoint2.getArgs())[0], joinPoint2);
                } else {
                    openCommunityDetail(communityDetailClick2, v, joinPoint2);
                }
                // Reporting follows the action and is skipped when the action throws; its own
                // failures are ignored so they cannot disturb the click.
                try {
                    Object[] objArr = joinPoint2.getArgs();
                    if (objArr != null && objArr.length > 0 && objArr[0] != null && (objArr[0] instanceof View)) {
                        // The report data travels on the view as a tag; only a ReportViewClick
                        // stored under report_event_click_tag is sent.
                        Object tag = ((View) objArr[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // A throw from openCommunityDetail is printed here and does not propagate.
                th.printStackTrace();
            }
        }
    }

    public static final void openCommunityDetail(CommunityDetailClick2 communityDetailClick2, View v, JoinPoint joinPoint) {
        // Without an item click listener the click does nothing. Otherwise the stored item and
        // info are passed, with true as the second argument.
        if (CommunityListAdapter.getItemClickListener(communityDetailClick2.adapter) != null) {
            CommunityListAdapter.getItemClickListener(communityDetailClick2.adapter).onItemClick(communityDetailClick2.item, true, communityDetailClick2.info);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Thanks to erasure the cast does not check anything at run time, so the throwable leaves
        // unchanged; the return type exists only for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
