/*
 * Handles a click on the catalog view by passing it through the click-interval aspect. onClick
 * builds an AspectJ join point for this listener and the clicked view, loads and caches the
 * ClickInterval annotation, and hands both to the advice method. The advice asks ClickIntervalAop
 * whether the click may run. If it may, the advice runs the body, which asks the catalog adapter
 * for its listener and calls onSortDescending, and then records a click report from the view's
 * tag. The static join point is built once in the static initializer and shared by every instance.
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

public class CartoonCatalogClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, built once by initStaticPart and reused for
     * every join point this class creates.
     */
    public static JoinPoint.StaticPart methodPointcut = null;
    /**
     * ClickInterval read from onClick by reflection on the first click and kept for every later
     * click; it stays null until that first click.
     */
    public static Annotation clickIntervalAnnotation;
    /**
     * Adapter passed to CartoonCatalogAdapter.catalogClickListenerOf to find the listener that
     * receives the sort request.
     */
    public final CartoonCatalogAdapter catalog;

    static {
        // Runs when the class loads, before any instance exists, so methodPointcut is set before
        // the first onClick.
        initStaticPart();
    }

    public CartoonCatalogClickListener(CartoonCatalogAdapter catalog) {
        this.catalog = catalog;
    }

    public static void initStaticPart() {
        Factory joinPointFactory = new Factory("CartoonDetailCatalogAdapter.java", CartoonCatalogClickListener.class);
        methodPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailCatalogAdapter$1", "android.view.View", "v", "", "void"), 90);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // This listener is both the this and the target of the join point, and v is its only
            // argument, so getTarget returns this listener and getArgs holds v.
            JoinPoint joinPoint = Factory.makeJP(methodPointcut, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // getDeclaredMethod can throw NoSuchMethodException; the catch below rethrows it
                // unchanged through sneakyThrow.
                annotation = CartoonCatalogClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            methodAnnotated_aroundBody1$advice(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void methodAnnotated_aroundBody1$advice(CartoonCatalogClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Because onClick carries ClickInterval(500L), this is 500.
        long value = clickInterval.value();
        Object target;
        try {
            // If reading the target fails, the check still runs, with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // the click only runs when the aspect allows it for the annotated interval
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {

            try {
                // getArgs holds the view given to makeJP, so both branches pass the same view v to
                // the body.
                if (proceedingJoinPoint.getArgs() != null) {
                    methodAnnotated_aroundBody0(listener, ((View) proceedingJoinPoint.getArgs()[0]), proceedingJoinPoint);
                } else {
                    methodAnnotated_aroundBody0(listener, v, proceedingJoinPoint);
                }
                // reports the click described by the clicked view's report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(),
                                    ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(),
                                    ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {

                }
            } catch (Throwable e) {
                // Errors from the body or from reporting are printed and not rethrown, so a
                // failing click never leaves onClick as an exception.
                e.printStackTrace();
            }
        }
    }

    public static final void methodAnnotated_aroundBody0(CartoonCatalogClickListener clickListener, View view, JoinPoint joinPoint) {
        // When the adapter has no listener set, the click does nothing and is still reported.
        if (CartoonCatalogAdapter.catalogClickListenerOf(clickListener.catalog) != null) {
            CartoonCatalogAdapter.catalogClickListenerOf(clickListener.catalog).onSortDescending();
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
