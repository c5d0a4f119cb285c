/*
 * Handles a retry tap on the cartoon detail screen that restores scroll tracking and reloads.
 * onClick wraps itself in an AspectJ join point, finds the ClickIntervalAop aspect and the onClick
 * annotation, and calls onClickAdvice. If the aspect's check allows the click, the advice runs
 * setupScrollAndLoad and then creates a click report from the view's tag. The static part and the
 * cached annotation are class-wide, so they are shared by all instances.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CartoonDetailScrollClickListener implements View.OnClickListener {
    /**
     * Built in the static initializer and used on every click as the template for a new join
     * point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Null until the first click reads the annotation by reflection; afterwards each click reuses
     * it.
     */
    public static Annotation clickIntervalAnnotation;

    /**
     * The activity whose scroll view, empty view and view model setupScrollAndLoad works on.
     */
    public final CartoonDetailActivty activity;

    static {
        initStaticPart();
    }

    public CartoonDetailScrollClickListener(CartoonDetailActivty activty) {
        this.activity = activty;
    }

    // Static join point of onClick, used by the woven ClickInterval advice
    public static void initStaticPart() {
        // The signature that follows describes onClick with one View parameter and a void return.
        Factory factory = new Factory("CartoonDetailActivty.java", CartoonDetailScrollClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.CartoonDetailActivty$4",
                        "android.view.View", "v", "", "void"), 356);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // Passing this as both the this and the target object, with v as the only argument,
            // lets the advice recover the view and target from the join point.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // The reflective lookup is why onClick catches Throwable: NoSuchMethodException is
                // checked and is rethrown unchanged.
                annotation = CartoonDetailScrollClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static final void onClickAdvice(CartoonDetailScrollClickListener cartoonDetailScrollClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // The annotation's value, 500 here, is the duration the aspect's check is given.
        long duration = interval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check returns false, neither the reload nor the report happens for this click.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The argument array holds the same v the join point was built with, so both
                    // branches pass that view.
                    setupScrollAndLoad(cartoonDetailScrollClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    setupScrollAndLoad(cartoonDetailScrollClickListener, view, proceedingJoinPoint);
                }
                try {
                    // Reporting needs a View as the first argument carrying a ReportViewClick tag;
                    // any other case, and any exception, adds no report but leaves the reload in
                    // place.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object reportClick = ((View) args[0]).getTag(com.xiaomi.evrifen.R.id.report_event_click_tag);
                        if (reportClick != null && (reportClick instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) reportClick).getEvent(), ((ReportViewClick) reportClick).getFromPage(), ((ReportViewClick) reportClick).getPosChain(),
                                    ((ReportViewClick) reportClick).getPageBean(), ((ReportViewClick) reportClick).getPosBean(), ((ReportViewClick) reportClick).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Failures from setupScrollAndLoad are printed only, so the click never crashes
                // the screen.
                e.printStackTrace();
            }
        }
    }

    /**
     * 重新监听，并重新加载数据
     */
    public static final void setupScrollAndLoad(CartoonDetailScrollClickListener cartoonDetailScrollClickListener, View view, JoinPoint joinPoint) {
        // Reattaches the activity's own scroll listener, which CartoonDetailReloadClickListener
        // detaches before its reload.
        CartoonDetailActivty.getBinding(cartoonDetailScrollClickListener.activity).scrollView.setOnScrollChangeListener(CartoonDetailActivty.getScrollListener(cartoonDetailScrollClickListener.activity));
        // Here the empty view shows the loading state, whereas the reload listener starts
        // loadingView.
        CartoonDetailActivty.getBinding(cartoonDetailScrollClickListener.activity).emptyView.startLoading();
        // The data request is made last, after the views are already showing the loading state.
        CartoonDetailActivty.getViewModel(cartoonDetailScrollClickListener.activity).loadBrowsingHistory();
    }

    /**
     * Lets a checked exception leave onClick unchanged, because T is inferred as an unchecked
     * type; the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
