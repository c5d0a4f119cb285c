/*
 * Opens a community list item by calling the adapter's item-click listener with onItemOpen(item,
 * posInfo), guarded by a click interval check. onClick wraps each tap in an AspectJ join point
 * made from the static part prepared at class load, reads the ClickInterval annotation on first
 * use and caches it, and passes both to handleClick. handleClick lets the body run only if
 * ClickIntervalAop's check returns true. It then files a click report when the tapped view is
 * tagged with a ReportViewClick.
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

public class CommunityItemOpenListener implements View.OnClickListener {
    /**
     * Static join point description shared by all instances, filled by the static initializer.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Cached annotation; null until the first click, after which reflection is skipped.
     */
    public static Annotation clickAnnotation;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;
    
    public CommunityItemOpenListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }
    
    /**
     * Sends nothing when the adapter has no item-click listener; v and joinPoint are ignored.
     */
    public static final void onClick_aroundBody0(CommunityItemOpenListener openListener,
                                                                  View v, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(openListener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(openListener.adapter).onItemOpen(openListener.item,
                    openListener.posInfo);
        }
    }
    
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // this is both this and target; v becomes the join point's single argument.
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunityItemOpenListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, v, jp, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) jp, (ClickInterval)
                    annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the lookup or handleClick, checked or not, leaves onClick
            // unchanged.
            throw rethrow(throwable);
        }
    }
    
    // Runs the click body only if the click interval check passes, then reports the click from the view's tag
    public static final void handleClick(CommunityItemOpenListener v, View view, JoinPoint jd1140,
                                                   ClickIntervalAop par,
                                                   ProceedingJoinPoint pjd, ClickInterval inter) {
        long iv = inter.value();
        Object target = null;
        try {
            // A failure here is printed and the check is given a null target.
            target = pjd.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called with the annotation value of 500 and the target; on false the tap is ignored and
        // nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(par,
                iv, target)) {
            try {
                if (pjd.getArgs() != null) {
                    onClick_aroundBody0(v, (View) pjd.getArgs()[0], pjd);
                } else {
                    onClick_aroundBody0(v, view, pjd);
                }
                try {
                    Object[] descrs = pjd.getArgs();
                    // All four conditions must hold before the tag is read; an exception during
                    // reporting is caught and dropped.
                    if (descrs != null && descrs.length > 0 && descrs[0] != null && (descrs[0] instanceof View)) {
                        Object tagValue = ((View) descrs[0]).getTag(R.id.report_event_click_tag);
                        if (tagValue == null || !(tagValue instanceof ReportViewClick)) {
                            return;
                        }
                        // Passes the tag's event, page, position chain and beans to the ReportData
                        // singleton.
                        ReportData.getInstance().createClickData(((ReportViewClick) tagValue).getEvent(), (
                                (ReportViewClick) tagValue).getFromPage(), ((ReportViewClick) tagValue).getPosChain(), (
                                (ReportViewClick) tagValue).getPageBean(), ((ReportViewClick) tagValue).getPosBean(), (
                                (ReportViewClick) tagValue).getEventBean());
                    }
                } catch (Exception e2) {
                }
            } catch (Throwable e1) {
                // Body failures are printed here instead of propagating out of onClick.
                e1.printStackTrace();
            }
        }
    }
    
    /**
     * Erasure makes the cast to T unchecked, so e escapes as its own type; the return type serves
     * only throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
    
    public static void ajc$preClinit() {
        Factory ds = new Factory("CommunityListAdapter.java", CommunityItemOpenListener.class);
        clickJoinPoint = ds.makeSJP("method-execution", ds.makeMethodSig("1", "onClick",
                "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$50", "android.view.View", "v", "", "void"), 1049);
    }
    
    static {
        // Guarantees clickJoinPoint exists before any instance handles a click.
        ajc$preClinit();
    }
}
