/*
 * Submits a community list item, with a false flag and the item's position info, to the list
 * adapter's item click listener when the item is tapped. A click-interval check decides whether
 * each tap counts. onClick wraps the tap in a join point and resolves the @ClickInterval
 * annotation once. checkIntervalAndClick asks the aspect to approve the tap, runs performClick,
 * and turns a report tag on the tapped view into click data. Join point metadata shared by all
 * instances is built when the class loads.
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

public class CommunityItemClickListener15 implements View.OnClickListener {
    public final CommunityListAdapter presenter;
    public final CommunityListItemBean bean;
    public final ReportPosInfo posInfo;

    public CommunityItemClickListener15(CommunityListAdapter presenter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.presenter = presenter;
        this.bean = bean;
        this.posInfo = posInfo;
    }

    /**
     * Filled lazily by the first onClick and shared by all instances afterwards. Concurrent first
     * clicks would each look it up and store the same annotation.
     */
    public static Annotation onClickAnnotation;
    public static JoinPoint.StaticPart onClickStaticPart = null;

    // Builds the join point metadata used by the click interval aspect
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener15.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$93",
                        "android.view.View", "v", "", "void"), 1684);
    }

    public static final void checkIntervalAndClick(CommunityItemClickListener15 communityItemClickListener15, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A null target is still passed to check, so a failing getTarget does not by itself
            // block the tap.
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The arguments array built in onClick holds exactly the tapped view, so this
                    // casts that view back. An empty array would make the index throw, and the
                    // outer catch would print it without running the click.
                    performClick(communityItemClickListener15, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(communityItemClickListener15, view, proceedingJoinPoint);
                }
                // Reports the click when the view carries a report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Each condition guards the cast below: no arguments, a null first argument or
                    // a non-View argument all skip the report quietly.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        // Only a tag stored under report_event_click_tag that is a ReportViewClick
                        // yields click data. Any other tag value is ignored.
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    static {
        initJoinPoints();
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // Reflection finds the annotation on this class's own onClick. The result is
                // cached so later taps skip the lookup.
                annotation = CommunityItemClickListener15.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            checkIntervalAndClick(this, view, point, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void performClick(CommunityItemClickListener15 communityItemClickListener15, View view, JoinPoint joinPoint) {
        // Without a listener on the adapter the tap is ignored. The bean and posInfo come from
        // construction, not from the view.
        if (CommunityListAdapter.getItemClickListener(communityItemClickListener15.presenter) != null) {
            CommunityListAdapter.getItemClickListener(communityItemClickListener15.presenter).onItemSubmit(communityItemClickListener15.bean, false, communityItemClickListener15.posInfo);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
