/*
 * Rate-limits taps on the cartoon detail info row and forwards accepted ones to the adapter's
 * click listener. onClick wraps this listener and the tapped view in a join point, fetches the
 * shared ClickIntervalAop and the cached ClickInterval annotation, and passes all of it to
 * aroundClick. aroundClick runs dispatchDetailClick only when the aspect's check allows it, then
 * records a click report from the view's tag.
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

public class CartoonDetailInfoClickListener implements View.OnClickListener {

    /**
     * The static block below sets this after this null initializer runs, because static
     * initializers execute in source order; a block placed above this line would see its value
     * reset to null.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CartoonDetailInfoAdapter adapter;

    public CartoonDetailInfoClickListener(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CartoonDetailInfoAdapter.java", CartoonDetailInfoClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$11", "android.view.View", "v", "", "void"), 226);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) clickJoinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Only the first click does this reflective lookup; the result is kept in a static
                // field shared by all instances.
                annotation = CartoonDetailInfoClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, v, clickJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Mostly reached by failures before aroundClick, such as the lookup above, since
            // aroundClick catches everything its dispatch throws.
            throw sneakyThrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    public static Annotation clickAnnotation;

    public static final void aroundClick(CartoonDetailInfoClickListener cartoonDetailInfoClickListener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The click only runs when the interval check lets it through
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // args[0] is the same v passed into makeJP; an empty array would throw here,
                    // and the outer catch prints it, skipping both dispatch and report.
                    dispatchDetailClick(cartoonDetailInfoClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    dispatchDetailClick(cartoonDetailInfoClickListener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reporting runs only after dispatch returns normally, and its own errors are
                    // swallowed so they never surface from the click.
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void dispatchDetailClick(CartoonDetailInfoClickListener cartoonDetailInfoClickListener, View view, JoinPoint thisJoinPoint) {
        // Without a listener the click still passes the interval check and can still be reported,
        // but nothing else happens.
        if (CartoonDetailInfoAdapter.getClickListener(cartoonDetailInfoClickListener.adapter) != null) {
            CartoonDetailInfoAdapter.getClickListener(cartoonDetailInfoClickListener.adapter).onCartoonInfoClick(CartoonDetailInfoAdapter.getCartoonInfo(cartoonDetailInfoClickListener.adapter));
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable passes through unchanged; the method
        // never returns, so the caller's throw keyword is never reached.
        throw (T) thrown;
    }
}
