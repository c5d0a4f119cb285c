/*
 * Passes a tap on a community list item to the adapter's item-click listener as onItemClick(item,
 * true, posInfo). onClick turns each tap into an AspectJ join point using the static part created
 * at class load, fetches the ClickInterval annotation by reflection and keeps it in a static
 * field, then calls handleClick. handleClick runs the body only when ClickIntervalAop's check
 * agrees. Afterwards it records a click report if the tapped view carries a ReportViewClick tag.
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

public class CommunityItemSelectListener implements View.OnClickListener {
    /**
     * Must be set by the static block before onClick runs, since every join point is built from
     * it.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public static Annotation clickAnnotation;
    /**
     * Fixed per listener; the adapter is asked for its item-click listener only when the body
     * runs.
     */
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;
    
    public CommunityItemSelectListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }
    
    /**
     * No call is made when the adapter returns no item-click listener.
     */
    public static final void onClick_aroundBody0(CommunityItemSelectListener selectListener8, View v, JoinPoint joinPoint2) {
        if (CommunityListAdapter.getItemClickListener(selectListener8.adapter) != null) {
            CommunityListAdapter.getItemClickListener(selectListener8.adapter).onItemClick(selectListener8.item, true, selectListener8.posInfo);
        }
    }
    
    @ClickInterval(500)
    @Override
    //aop-onClick  2036 行
    public void onClick(View v) {
        // Join point for this tap, with v as its sole argument and this as target.
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            Annotation annotation = clickAnnotation;
            // Looks up the annotation only while the cache is empty; a missing method surfaces
            // through rethrow below.
            if (annotation == null) {
                annotation = CommunityItemSelectListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, v, jp, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) jp, (ClickInterval)
                    annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Runs the click body only if the click interval check passes, then reports the click from the view's tag
    public static final void handleClick(CommunityItemSelectListener v, View view, JoinPoint jd2036,
                                                   ClickIntervalAop par,
                                                   ProceedingJoinPoint pjd, ClickInterval inter) {
        // Value 500 from the annotation on onClick, passed to the aspect's check together with the
        // target.
        long iv = inter.value();
        Object target = null;
        try {
            target = pjd.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result from the check skips both the body and the report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(par,
                iv, target)) {
            try {
                if (pjd.getArgs() != null) {
                    // The join point's args hold v, so this passes the clicked view.
                    onClick_aroundBody0(v, (View) pjd.getArgs()[0], pjd);
                } else {
                    onClick_aroundBody0(v, view, pjd);
                }
                try {
                    Object[] descrs = pjd.getArgs();
                    if (descrs != null && descrs.length > 0 && descrs[0] != null && (descrs[0] instanceof View)) {
                        // No report is made unless the tag under report_event_click_tag is a
                        // ReportViewClick.
                        Object tagValue = ((View) descrs[0]).getTag(R.id.report_event_click_tag);
                        if (tagValue == null || !(tagValue instanceof ReportViewClick)) {
                            return;
                        }
                        ReportData.getInstance().createClickData(((ReportViewClick) tagValue).getEvent(), (
                                (ReportViewClick) tagValue).getFromPage(), ((ReportViewClick) tagValue).getPosChain(), (
                                (ReportViewClick) tagValue).getPageBean(), ((ReportViewClick) tagValue).getPosBean(), (
                                (ReportViewClick) tagValue).getEventBean());
                    }
                } catch (Exception e2) {
                }
            } catch (Throwable e1) {
                // Body errors are printed, so onClick returns normally.
                e1.printStackTrace();
            }
        }
    }
    
    /**
     * Unchecked cast lets any Throwable be rethrown without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
    
    public static void ajc$preClinit() {
        Factory ds = new Factory("CommunityListAdapter.java", CommunityItemSelectListener.class);
        clickJoinPoint = ds.makeSJP("method-execution", ds.makeMethodSig("1", "onClick",
                "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$118", "android.view.View", "v", "", "void"), 2036);
    }
    
    static {
        // Runs when the class loads, before any click can reach onClick.
        ajc$preClinit();
    }
}
