/*
 * Asks the cartoon detail adapter's click listener to refresh its guess data when a view is
 * tapped, and only after a click-interval check passes. onClick wraps the tap in an AspectJ join
 * point. It reads this method's ClickInterval annotation once and caches it, then passes both to
 * onClickAroundAdvice. That method asks ClickIntervalAop's check whether to go ahead. If it may,
 * onClickBody makes the refresh call, and a ReportViewClick tag on the clicked view then becomes a
 * click record in ReportData. The join point's static part and the cached annotation are static,
 * so every instance shares them.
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

public class CartoonRefreshClickListener implements android.view.View.OnClickListener {

    /**
     * Set once by the static initializer and read by each onClick to build that click's join
     * point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Stays null until the first click fills it by reflection; every later click on any instance
     * reuses it.
     */
    public static Annotation clickIntervalAnnotation;

    public final CartoonDetailInfoAdapter adapter;

    static {
        initJoinPoints();
    }

    public CartoonRefreshClickListener(CartoonDetailInfoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Builds the static join point describing onClick for the click-interval aspect.
    public static void initJoinPoints() {
        Factory factory = new Factory("CartoonDetailInfoAdapter.java", CartoonRefreshClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$16",
                        "android.view.View", "v", "", "void"), 329);
    }

    /**
     * The 500 here is read back from this method by reflection at click time; nothing else
     * supplies the interval.
     */
    @Override
    @ClickInterval(500L)
    public void onClick(android.view.View view) {
        try {
            // The listener is passed as both this and target, and the view is the single argument
            // that the advice later reads back.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // First click only: look up this class's own onClick(View) and read its ClickInterval.
            if (annotation == null) {
                annotation = CartoonRefreshClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword only ends the path; a checked
            // exception leaves onClick undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the interval check passes, then reports the click.
    public static final void onClickAroundAdvice(CartoonRefreshClickListener listener, View view, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        // If the target can't be read, the check still runs, with a null target.
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check returns false, neither the body nor the report runs, so the tap is
        // dropped silently.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, view, proceedingJoinPoint);
                }
                try {
                    // Reporting runs only after the body returns normally, and any exception from
                    // it is swallowed.
                    Object[] args = proceedingJoinPoint.getArgs();

                    if ((args != null) && (args.length > 0) && (args[0] != null) && ((args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if ((tag != null) && ((tag instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (java.lang.Exception ignored) {
                }
            } catch (Throwable e) {
                // A failure in the body is printed, not rethrown, and the report step is skipped.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(CartoonRefreshClickListener listener, View view, JoinPoint joinPoint) {
        // The click does nothing when the adapter has no click listener.
        if (CartoonDetailInfoAdapter.getClickListener(listener.adapter) != null) {
            CartoonDetailInfoAdapter.getClickListener(listener.adapter).clickToRefreshGuessData();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
