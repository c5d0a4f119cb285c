/*
 * Handles a tap on a user entry in the cartoon detail list by passing the uuid of the user behind
 * viewpoint position minus one to the adapter's click listener. onClick builds an AspectJ join
 * point from the static part prepared at class load, caches the ClickInterval annotation, and
 * hands both to handleClick. handleClick runs the body only when ClickIntervalAop's check allows
 * it. It then records a click report if the tapped view is tagged with a ReportViewClick.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CartoonUserClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Shared by all instances; stays null until the first click reads the annotation from onClick
     * by reflection.
     */
    public static Annotation clickAnnotation;
    public final CartoonDetailInfoAdapter adapter;
    public final int position;
    
    public CartoonUserClickListener(CartoonDetailInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    /**
     * Click body: position maps to list index position - 1, so position 1 reads the first
     * viewpoint. Nothing is sent when the adapter has no click listener, and the view and join
     * point arguments are not read.
     */
    public static final void onClick_aroundBody0(CartoonUserClickListener cartoonUserClickListener, View view, JoinPoint joinPoint) {
        if (CartoonDetailInfoAdapter.getClickListener(cartoonUserClickListener.adapter) != null) {
            CartoonDetailInfoAdapter.getClickListener(cartoonUserClickListener.adapter).onUserClick(CartoonDetailInfoAdapter.getCartoonInfo(cartoonUserClickListener.adapter).getViewpoint().get(cartoonUserClickListener.position - 1).getUserInfo().getUuid());
        }
    }
    
    //aop-onClick
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // The join point carries this as target and v as its single argument, which handleClick
        // reads back.
        JoinPoint thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CartoonUserClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, v, thisJoinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) thisJoinPoint, (ClickInterval)
                    annotation);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, including a NoSuchMethodException from the lookup above,
            // leave onClick as it is.
            throw rethrow(throwable);
        }
    }
    
    // Runs the click body only if the click interval check passes, then reports the click from the view's tag
    public static final void handleClick(CartoonUserClickListener listener, View view, JoinPoint joinPoint,
                                                   ClickIntervalAop aspect,
                                                   ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The annotation's value, 500 here, goes with the target to the aspect's check; a false
        // result drops the click, so neither body nor report runs.
        long interval = clickInterval.value();
        Object target = null;
        try {
            // If reading the target fails, the error is printed and the check gets a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] descrs = proceedingJoinPoint.getArgs();
                    // Reporting needs a non-null View first argument tagged under
                    // report_event_click_tag with a ReportViewClick; anything else skips it, and
                    // exceptions while reporting are swallowed.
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
                // Failures in the body are printed, not thrown, so they do not reach onClick.
                e.printStackTrace();
            }
        }
    }
    
    /**
     * The unchecked cast to T lets a checked Throwable be thrown undeclared; the RuntimeException
     * return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
    
    public static void ajc$preClinit() {
        Factory ds = new Factory("CartoonDetailInfoAdapter.java", CartoonUserClickListener.class);
        clickJoinPoint = ds.makeSJP("method-execution", ds.makeMethodSig("1", "onClick",
                "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$8", "android.view.View", "v", "", "void"), 196);
    }
    
    static {
        // Runs at class load so clickJoinPoint is set before the first onClick.
        ajc$preClinit();
    }
}
