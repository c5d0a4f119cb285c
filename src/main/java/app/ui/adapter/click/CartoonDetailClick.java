/*
 * Turns a click in the cartoon detail list into a call on the adapter's click listener, passing
 * the first guessed cartoon and the stored ReportPosInfo, and then reports the click. onClick
 * builds an AspectJ join point for itself and reads its own @ClickInterval annotation. It hands
 * both to dispatchClick, which runs openCartoonDetail only when ClickIntervalAop's check passes.
 * After the action, dispatchClick forwards any ReportViewClick tag found on the clicked view to
 * ReportData. The static initializer must fill joinPoint$cut before the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CartoonDetailClick implements View.OnClickListener {
    /**
     * Static join point shape shared by every instance of this listener; ajc$preClinit sets it
     * once and each onClick reuses it.
     */
    public static JoinPoint.StaticPart joinPoint$cut;

    public static Annotation ajc$anno$$0;
    public final CartoonDetailInfoAdapter adapter;
    public final ReportPosInfo info;

    public CartoonDetailClick(CartoonDetailInfoAdapter cartoonDetailInfoAdapter, ReportPosInfo reportPosInfo) {
        this.adapter = cartoonDetailInfoAdapter;
        this.info = reportPosInfo;
    }

    static {
        // Runs at class load, so joinPoint$cut exists before any onClick builds a join point from
        // it.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CartoonDetailInfoAdapter.java", CartoonDetailClick.class);
        joinPoint$cut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$12", "android.view.View", "v", "", "void"), 254);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // The view is the only argument, and this listener serves as both the executing object
            // and the target, so getTarget later returns this instance.
            JoinPoint joinPoint = Factory.makeJP(joinPoint$cut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$$0;
            // Reflection runs only on the first click; later clicks read the static cache instead
            // of fetching the annotation again.
            if (annotation == null) {
                annotation = CartoonDetailClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$$0 = annotation;
            }
            dispatchClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves onClick as it was thrown, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    public static final void dispatchClick(CartoonDetailClick cartoonDetailClick, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The annotation on onClick gives 500 here, and that number is what the check receives.
        long interval = annotation.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed target lookup does not stop the click; the check still runs, with null as
            // the target.
            target = null;
        }
        // The action and the report run only when this check returns true; otherwise the click
        // ends here with no effect.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The args come from the join point built in onClick, so element 0 is the same
                    // view as v.
                    openCartoonDetail(cartoonDetailClick, (View) (proceedingJoinPoint.getArgs())[0], proceedingJoinPoint);
                } else {
                    openCartoonDetail(cartoonDetailClick, v, proceedingJoinPoint);
                }
                // Reached only if the action returned normally; a throw from openCartoonDetail
                // skips reporting and goes to the outer catch.
                try {
                    Object[] objArr = proceedingJoinPoint.getArgs();
                    if (objArr != null && objArr.length > 0 && objArr[0] != null && (objArr[0] instanceof View)) {
                        // A view with no ReportViewClick stored under this id sends no report, and
                        // any exception while reporting is dropped silently.
                        Object tag = ((View) objArr[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // Action failures are printed, not rethrown, so they never reach the caller of
                // onClick.
                th.printStackTrace();
            }
        }
    }

    public static final void openCartoonDetail(CartoonDetailClick cartoonDetailClick, View v, JoinPoint joinPoint) {
        // Nothing happens when the adapter has no click listener. The guess list's first element
        // is cast to CartoonInfo; an empty list or another element type throws, and dispatchClick
        // catches and prints that.
        if (CartoonDetailInfoAdapter.getClickListener(cartoonDetailClick.adapter) != null) {
            CartoonDetailInfoAdapter.getClickListener(cartoonDetailClick.adapter).clickToCartoon((CartoonInfo) CartoonDetailInfoAdapter.getGuessList(cartoonDetailClick.adapter).get(0), cartoonDetailClick.info);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
