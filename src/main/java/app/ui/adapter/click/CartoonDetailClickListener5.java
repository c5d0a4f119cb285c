/*
 * Forwards a click to the detail adapter's click listener along with the adapter's cartoon info,
 * behind a click-interval gate and followed by click reporting. A static join point built at class
 * load and a ClickInterval annotation cached on first use are passed into handleClick. handleClick
 * runs notifyCartoonClick only when ClickIntervalAop's check passes, then reports any
 * ReportViewClick tagged on the view.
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

public class CartoonDetailClickListener5 implements View.OnClickListener {
    /**
     * The null initializer comes before the static block, so it runs first; moved below the block
     * it would clear the join point that initPointcuts sets.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Filled on the first click and reused afterwards, so the reflective lookup runs once per
     * class.
     */
    public static Annotation cachedAnnotation;

    static {
        initPointcuts();
    }

    public final CartoonDetailInfoAdapter adapter;

    public CartoonDetailClickListener5(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }

    public static void initPointcuts() {
        Factory $jp_factory = new Factory("CartoonDetailInfoAdapter.java", CartoonDetailClickListener5.class);
        clickJoinPoint = $jp_factory.makeSJP("method-execution", $jp_factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$2", "android.view.View", "v", "", "void"), 130);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The listener is given as both this and target, and v as the only argument, so
            // handleClick's getTarget and getArgs()[0] yield this listener and v.
            JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) jp;
            Annotation annotation = cachedAnnotation;
            if (null == annotation) {
                annotation = CartoonDetailClickListener5.class.getDeclaredMethod(
                        "onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            handleClick(this, v, jp, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Rethrown unwrapped, so even the checked NoSuchMethodException from getDeclaredMethod
            // leaves onClick without being declared.
            throw rethrow(throwable);
        }
    }

    // Runs the click only if the interval check passes, then reports the click tagged on the view.
    public static final void handleClick(CartoonDetailClickListener5 listener, View v, JoinPoint jp,
                           ClickIntervalAop aspectOf, ProceedingJoinPoint point, ClickInterval interval) {
        long snapMil = interval.value();
        Object target = null;
        try {
            target = point.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The action and the report run only when the check returns true for the annotation's
        // value, 500 here, and the target; otherwise the click is dropped without any output.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, snapMil, target)) {
            try {
                View view;
                if (point.getArgs() != null) {
                    view = (View) point.getArgs()[0];
                } else {
                    view = v;
                }
                // An exception from the action lands in the outer catch and is printed, which also
                // skips the report; nothing reaches the caller.
                notifyCartoonClick(listener, view, point);
                try {
                    Object[] args = point.getArgs();
                    if (null != args && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View clickedView = (View) args[0];
                        // Reports only a view tagged under report_event_click_tag with a
                        // ReportViewClick; any exception in this step is swallowed without
                        // logging.
                        Object lvUbiDataObj = clickedView.getTag(R.id.report_event_click_tag);
                        if (lvUbiDataObj != null) {
                            if (lvUbiDataObj instanceof ReportViewClick) {
                                ReportViewClick lvUbiData = (ReportViewClick) lvUbiDataObj;
                                ReportData.getInstance().createClickData(lvUbiData.getEvent(), lvUbiData.getFromPage(), lvUbiData.getPosChain(), lvUbiData.getPageBean(), lvUbiData.getPosBean(), lvUbiData.getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void notifyCartoonClick(CartoonDetailClickListener5 listener, View v, JoinPoint jp) {
        if (CartoonDetailInfoAdapter.getClickListener(listener.adapter) != null) {
            CartoonDetailInfoAdapter.getClickListener(listener.adapter).onCartoonClick(CartoonDetailInfoAdapter.getCartoonInfo(listener.adapter));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as is; the RuntimeException return
        // type exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
