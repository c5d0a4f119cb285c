/*
 * Handles the reload tap on the cartoon detail screen. onClick builds an AspectJ join point for
 * itself, fetches the ClickIntervalAop aspect and the ClickInterval annotation on onClick, and
 * passes them all to onClickAdvice. The advice asks the aspect's check whether this click may go
 * ahead. If it may, the advice runs resetDetailView against the activity's binding and view model,
 * then records a report event from the clicked view's tag. The join point static part and the
 * annotation live in static fields shared by every instance, so the static initializer must have
 * run before any click.
 */
package app.ui.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CartoonDetailReloadClickListener implements View.OnClickListener {
    /**
     * Filled once by the static initializer; onClick hands it to Factory.makeJP on every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Cached lazily by reflection on the first click, then reused for every later click of any
     * instance.
     */
    public static Annotation clickIntervalAnnotation;

    /**
     * The activity whose binding and view model resetDetailView changes.
     */
    public final CartoonDetailActivty activity;

    static {
        initStaticPart();
    }

    public CartoonDetailReloadClickListener(CartoonDetailActivty activty) {
        this.activity = activty;
    }

    // Static join point of onClick, used by the woven ClickInterval advice
    public static void initStaticPart() {
        // The factory records the declaring file and class; the signature built next names onClick
        // taking one View and returning void.
        Factory factory = new Factory("CartoonDetailActivty.java", CartoonDetailReloadClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.CartoonDetailActivty$3",
                        "android.view.View", "v", "", "void"), 341);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The listener is both the this and the target object, and v is the only argument; the
            // advice reads these back through getTarget and getArgs.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // getDeclaredMethod can throw the checked NoSuchMethodException, which the
                // surrounding catch passes on through rethrowUnchecked.
                annotation = CartoonDetailReloadClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static final void onClickAdvice(CartoonDetailReloadClickListener cartoonDetailReloadClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // The 500 declared on onClick becomes the duration handed to the aspect's check.
        long duration = interval.value();
        Object target = null;
        try {
            // A failure here is only printed; target then stays null and is still passed to the
            // check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The detail view is reset only when the check returns true; otherwise the click does
        // nothing at all, not even a report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                // The View stored in the join point's arguments is preferred over the parameter;
                // here both are the same v given to makeJP.
                if (proceedingJoinPoint.getArgs() != null) {
                    resetDetailView(cartoonDetailReloadClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    resetDetailView(cartoonDetailReloadClickListener, view, proceedingJoinPoint);
                }
                try {
                    // Reporting runs after the reset and drops any exception, so a malformed tag
                    // cannot block or undo the reset that already happened.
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
                // Anything thrown by the reset is printed and not rethrown, so onClick returns
                // normally.
                e.printStackTrace();
            }
        }
    }


    public static final void resetDetailView(CartoonDetailReloadClickListener cartoonDetailReloadClickListener, View view, JoinPoint joinPoint) {
        // With the listener removed, scroll changes no longer reach the activity during the
        // reload; CartoonDetailScrollClickListener attaches the activity's listener again.
        CartoonDetailActivty.getBinding(cartoonDetailReloadClickListener.activity).scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);

        CartoonDetailActivty.getBinding(cartoonDetailReloadClickListener.activity).loadingView.startLoading();

        // mutate gives this background its own drawable state, so setting alpha to 255, the opaque
        // end of the 0 to 255 range, leaves other views that share the drawable unchanged.
        CartoonDetailActivty.getBinding(cartoonDetailReloadClickListener.activity).rootLayout.getBackground().mutate().setAlpha(255);

        // The name text is fully visible and the back icon turns black, to match the opaque
        // background.
        CartoonDetailActivty.getBinding(cartoonDetailReloadClickListener.activity).nameText.setAlpha(1.0f);

        CartoonDetailActivty.getBinding(cartoonDetailReloadClickListener.activity).backImage.setImageResource(R.drawable.icon_cartoondetail_return_black);
        // The share icon is switched to its black form only while it is shown.
        if (CartoonDetailActivty.getBinding(cartoonDetailReloadClickListener.activity).shareImage.getVisibility() == View.VISIBLE) {
            CartoonDetailActivty.getBinding(cartoonDetailReloadClickListener.activity).shareImage.setImageResource(R.drawable.icon_share_black);
        }
        // The reload itself starts last, after the header is already in its opaque, loading state.
        CartoonDetailActivty.getViewModel(cartoonDetailReloadClickListener.activity).loadBrowsingHistory();
    }

    /**
     * At the call site T is inferred as an unchecked type, so any Throwable, checked or not,
     * leaves onClick without a throws clause. The RuntimeException return type only lets callers
     * write throw, because the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
