/*
 * Hides the content layout of a discover ad picture item when tapped, by setting
 * item.adBinding.contentLayout to GONE. onClick builds an AspectJ join point from the static part
 * created at class load, reads and caches the ClickInterval annotation, and hands control to
 * handleClick. handleClick checks with ClickIntervalAop whether the tap may proceed and runs the
 * hide. It then logs a click report when the tapped view is tagged with a ReportViewClick.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.DiscoverAdPictureItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverHideClickListener2 implements View.OnClickListener {
    /**
     * Filled by ajc$preClinit at class load and read by each onClick.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Reflection result cached for all instances after the first click.
     */
    public static Annotation clickAnnotation;
    
    public final DiscoverAdapter adapter;
    /**
     * Binding whose adBinding.contentLayout is hidden; the tapped view itself is not changed.
     */
    public final DiscoverAdPictureItemBinding item;
    
    public DiscoverHideClickListener2(DiscoverAdapter adapter, DiscoverAdPictureItemBinding item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    public static final void onClick_aroundBody0(DiscoverHideClickListener2 hideClickListener2,
                                                                  View v, JoinPoint joinPoint) {
        // GONE removes the layout from view and from layout space, so it no longer takes room in
        // the item.
        hideClickListener2.item.adBinding.contentLayout.setVisibility(View.GONE);
    }
    
    //aop-onClick  390行
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // this serves as target and v as the single argument handed to handleClick.
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = DiscoverHideClickListener2.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, v, jp, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) jp, (ClickInterval)
                    annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves onClick through rethrow without being wrapped.
            throw rethrow(throwable);
        }
    }
    
    // Runs the click body only if the click interval check passes, then reports the click from the view's tag
    public static final void handleClick(DiscoverHideClickListener2 listener, View view, JoinPoint joinPoint,
                                                   ClickIntervalAop aspect,
                                                   ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The annotation holds 500; this value and the target feed the aspect's check.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check says no, the layout stays visible and nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The join point's args contain v, so the clicked view is passed here; the
                    // view parameter is the fallback.
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] descrs = proceedingJoinPoint.getArgs();
                    // Reporting requires a non-null View first argument tagged with a
                    // ReportViewClick; otherwise it is skipped, and its exceptions are swallowed.
                    if (descrs != null && descrs.length > 0 && descrs[0] != null && (descrs[0] instanceof View)) {
                        Object tagValue = ((View) descrs[0]).getTag(R.id.report_event_click_tag);
                        if (tagValue == null || !(tagValue instanceof ReportViewClick)) {
                            return;
                        }
                        ReportData.getInstance().createClickData(((ReportViewClick) tagValue).getEvent(), (
                                (ReportViewClick) tagValue).getFromPage(), ((ReportViewClick) tagValue).getPosChain(), (
                                (ReportViewClick) tagValue).getPageBean(), ((ReportViewClick) tagValue).getPosBean(), (
                                (ReportViewClick) tagValue).getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Errors from the hide are printed, not rethrown.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Unchecked generic cast lets checked exceptions pass undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
    
    public static void ajc$preClinit() {
        Factory ds = new Factory("DiscoverAdapter.java", DiscoverHideClickListener2.class);
        clickJoinPoint = ds.makeSJP("method-execution", ds.makeMethodSig("1", "onClick",
                "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$4", "android.view.View", "v", "", "void"), 390);
    }
    
    static {
        // Ensures the static join point is ready before any tap.
        ajc$preClinit();
    }
}
