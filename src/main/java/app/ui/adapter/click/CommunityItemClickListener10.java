/*
 * Reports a tap on a whole community list item to the adapter's item click listener, along with
 * the item and its report position, and lets the click through only when a click-interval check
 * allows it. onClick builds an AspectJ join point from a static part created when the class loads.
 * It fetches its ClickInterval annotation by reflection once and caches it, then calls the advice
 * method. The advice asks ClickIntervalAop for permission, runs onClick_aroundBody0, and then
 * records a click report if the clicked view is tagged with a ReportViewClick.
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

public class CommunityItemClickListener10 implements View.OnClickListener{
    /**
     * Assigned by ajc$preClinit when the class loads, which is before any click can reach makeJP.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Holds the annotation after the first click so that later clicks skip the reflection.
     */
    public static Annotation ajc$anno$0;
    public final CommunityListAdapter adapter;
    /**
     * Item handed as-is to onItemClick.
     */
    public final CommunityListItemBean item;
    /**
     * Report position handed to onItemClick with the item.
     */
    public final ReportPosInfo posInfo;

    public CommunityItemClickListener10(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            // The listener serves as both this and target, and v is the single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CommunityItemClickListener10.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch(Throwable throwable) {
            // Throwables pass through rethrow so that checked ones can escape a method that
            // declares none.
            throw rethrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener10.class);
        // This signature only describes the join point; nothing in this class reads it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$38",
                        "android.view.View", "v", "", "void"), 879);
    }

    // Runs the click only when the interval check passes, then reports it if the view carries a report tag.
    public static final void onClick_aroundBody1$advice(CommunityItemClickListener10 listener, View v,
            JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint,
            ClickInterval interval) {
        // The value from the annotation on onClick, 500, becomes the interval given to the check.
        long value = interval.value();
        Object target;
        try {
            // A failure here leaves the target null for the check rather than aborting the click.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A refused check drops the click, and no report is sent for it either.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Every condition must hold before a report is attempted: the arguments exist,
                    // the first argument is non-null, and it is a View.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick click = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(),
                                    click.getPosChain(), click.getPageBean(), click.getPosBean(),
                                    click.getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                // Exceptions from onItemClick are printed and kept from reaching the caller of
                // onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void onClick_aroundBody0(CommunityItemClickListener10 listener, View v, JoinPoint joinPoint) {
        // Without an item click listener the tap is ignored silently.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, listener.posInfo);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The throwable leaves exactly as it was caught; the cast is erased at run time.
        throw (T) thrown;
    }

}
