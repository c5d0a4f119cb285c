/*
 * Forwards a tap on a community list item to the adapter's item-click listener as
 * onItemClick(item, true, posInfo), with item and position info fixed when the listener is built.
 * Each tap goes through onClick, which creates an AspectJ join point from the static part set up
 * at class load and looks up the ClickInterval annotation, caching it in a static field.
 * handleClick then asks ClickIntervalAop whether to proceed and runs the body. It logs a report
 * event when the tapped view has a ReportViewClick tag.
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

public class CommunityItemClickListener18 implements View.OnClickListener {
    /**
     * Set by ajc$preClinit in the static block; onClick needs it non-null to build each join
     * point.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public static Annotation clickAnnotation;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;
    
    public CommunityItemClickListener18(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }
    
    /**
     * Does nothing when the adapter has no item-click listener; the view and join point are not
     * read.
     */
    public static final void onClick_aroundBody0(CommunityItemClickListener18 listener18, View v, JoinPoint joinPoint2) {
        if (CommunityListAdapter.getItemClickListener(listener18.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener18.adapter).onItemClick(listener18.item, true, listener18.posInfo);
        }
    }
    
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // Built per click with this as target and v as the only argument.
        JoinPoint joindf2 = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            Annotation annotation = clickAnnotation;
            // Reflection runs only while the cache is empty; a lookup failure is rethrown by the
            // catch below.
            if (annotation == null) {
                annotation = CommunityItemClickListener18.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, v, joindf2, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joindf2, (ClickInterval)
                    annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Runs the click body only if the click interval check passes, then reports the click from the view's tag
    public static final void handleClick(CommunityItemClickListener18 v, View view, JoinPoint jd234,
                                                   ClickIntervalAop par,
                                                   ProceedingJoinPoint pjd, ClickInterval inter) {
        // The annotation value, 500, and the target decide through the aspect's check whether this
        // click runs at all.
        long iv = inter.value();
        Object target = null;
        try {
            target = pjd.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(par,
                iv, target)) {
            try {
                // Since the join point holds v, this branch passes the clicked view; the else
                // branch uses the view parameter.
                if (pjd.getArgs() != null) {
                    onClick_aroundBody0(v, (View) pjd.getArgs()[0], pjd);
                } else {
                    onClick_aroundBody0(v, view, pjd);
                }
                try {
                    Object[] descrs = pjd.getArgs();
                    if (descrs != null && descrs.length > 0 && descrs[0] != null && (descrs[0] instanceof View)) {
                        Object tagValue = ((View) descrs[0]).getTag(R.id.report_event_click_tag);
                        // An untagged view, or a tag of another type, ends the method without
                        // reporting; exceptions during reporting are dropped.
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
                // Errors from the body are printed and not passed on to onClick.
                e1.printStackTrace();
            }
        }
    }
    
    /**
     * Throws e unchanged through an unchecked generic cast, so checked exceptions need no throws
     * clause; the return type only serves throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
    
    public static void ajc$preClinit() {
        Factory ds = new Factory("CommunityListAdapter.java", CommunityItemClickListener18.class);
        clickJoinPoint = ds.makeSJP("method-execution", ds.makeMethodSig("1", "onClick",
                "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$117", "android.view.View", "v", "", "void"), 2027);
    }
    
    static {
        // Class-load hook that fills clickJoinPoint before any instance can be clicked.
        ajc$preClinit();
    }
}
