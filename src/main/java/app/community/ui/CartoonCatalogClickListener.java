/*
 * Reloads the cartoon catalog when a view is clicked, with the call routed through the
 * ClickInterval aspect. onClick builds a join point from the static pointcut and reads the
 * annotation once by reflection into a static cache. It then calls aroundClick, which runs doClick
 * only when the aspect's check passes, and afterwards records a report event if the clicked view
 * carries a report tag. The static pointcut is built in the static initializer before any click.
 */
package app.community.ui;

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
     * Set once by initPointcuts and shared by all instances.
     */
    public static JoinPoint.StaticPart pointcut = null;
    /**
     * Holds null until the first click caches the ClickInterval annotation of onClick.
     */
    public static Annotation clickIntervalAnnotation;

    static {
        // Builds the pointcut before any instance can receive a click.
        initPointcuts();
    }

    public final CartoonCatalogFragment fragment;

    public CartoonCatalogClickListener(CartoonCatalogFragment cartoonDetailCatalogFragment) {
        this.fragment = cartoonDetailCatalogFragment;
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CartoonDetailCatalogFragment.java", CartoonCatalogClickListener.class);
        // Describes the execution of a public void onClick method that takes one View parameter
        // named v. The remaining arguments are stored as given.
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CartoonDetailCatalogFragment$7", "android.view.View", "v", "", "void"), 267);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        // onClick cannot declare the checked NoSuchMethodException thrown by getDeclaredMethod.
        // The catch therefore rethrows any throwable unchanged through sneakyThrow instead of
        // wrapping it.
        try {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is looked up once by reflection and then cached
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // This lookup fails if onClick is renamed or its parameter type changes.
                annotation = CartoonCatalogClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            // The returned annotation is null if onClick loses its ClickInterval annotation, and
            // aroundClick then fails when it reads the value.
            aroundClick(this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Shows the loading view first, then asks the view model to load the
     * catalog again.
     */
    public static final void doClick(CartoonCatalogClickListener listener, View view, JoinPoint joinPoint) {
        listener.fragment.startLoading2();
        CartoonCatalogFragment.getViewModel(listener.fragment).loadCatalog();
    }

    /**
     * aop 生成代码
     */
    public static final void aroundClick(CartoonCatalogClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval is 500, taken from the annotation on onClick.
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check fails, nothing happens: the catalog is not reloaded and no report is
        // made.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // args[0] is the clicked view passed to makeJP, so both branches hand the same
                    // view to doClick.
                    doClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Here the first argument is the clicked View, so a ReportViewClick tag on it
                    // produces a click report.
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                // Throwables from doClick are logged and not rethrown. Exceptions from reporting
                // are swallowed silently.
                th.printStackTrace();
            }
        }
    }

    /**
     * The unchecked cast lets a checked throwable pass through a method that declares none. The
     * method never returns normally, so the caller's throw is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
