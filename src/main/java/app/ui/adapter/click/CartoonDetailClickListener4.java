/*
 * Handles a tap on a cartoon detail view by passing the adapter's current cartoon info to the
 * adapter's click listener. The call is gated by an AspectJ click-interval check and followed by
 * click reporting. onClick builds a join point over the clicked view, reads the @ClickInterval
 * annotation once and caches it in a static field, then hands everything to onClickAdvice.
 * onClickAdvice asks the aspect whether the click may proceed, runs onClickBody, then records a
 * click event if the view carries report data. The static initializer builds the join-point
 * description before any click can use it.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CartoonDetailClickListener4 implements View.OnClickListener {
    /**
     * Filled once by initStaticParts when the class loads; every join point built in onClick is
     * based on it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Shared by all instances and null until the first click reads it by reflection; later clicks
     * reuse it.
     */
    public static Annotation clickIntervalAnnotation;
    public final CartoonDetailInfoAdapter adapter;

    public CartoonDetailClickListener4(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Skips the call when the adapter has no listener; the view and join point arguments are not
     * used here.
     */
    public static final void onClickBody(CartoonDetailClickListener4 clickListener, View view, JoinPoint joinPoint) {
        if (CartoonDetailInfoAdapter.getClickListener(clickListener.adapter) != null) {
            CartoonDetailInfoAdapter.getClickListener(clickListener.adapter).onCartoonSelected(CartoonDetailInfoAdapter.getCartoonInfo(clickListener.adapter));
        }
    }

    // Builds the AspectJ static part describing onClick
    public static void initStaticParts() {
        Factory factory = new Factory("CartoonDetailInfoAdapter.java", CartoonDetailClickListener4.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$1", "android.view.View", "v", "", "void"), 121);
    }

    static {
        initStaticParts();
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // The listener is passed as both this and target, with the clicked view as the only
            // argument, so getTarget later returns this listener and getArgs()[0] returns the
            // view.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Reflection runs only on the first click, and here it yields the annotation whose
                // value is 500.
                annotation = CartoonDetailClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective lookup leave onClick unchanged, without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final void onClickAdvice(CartoonDetailClickListener4 clickListener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // With @ClickInterval(500) this is 500. It goes to the aspect's check together with the
        // target, and that check decides whether the click goes through.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The args hold the view given to makeJP, so the body receives the same view
                    // that was clicked.
                    onClickBody(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(clickListener, view, proceedingJoinPoint);
                }
                // Reports the click when the clicked view carries report data
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // Only a ReportViewClick stored under the report tag id leads to a report;
                        // a view without it is skipped silently.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception unused) {
                    // reporting errors are ignored
                }
            } catch (Throwable th) {
                // Any throwable from the body is printed and swallowed, so a failing click handler
                // does not propagate to the view.
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the throwable is rethrown as is while the
        // compiler treats it as unchecked. The return type lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
