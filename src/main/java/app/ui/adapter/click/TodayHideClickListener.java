/*
 * Hides the ad container of a video ad row in the today list when its close control is tapped. The
 * hide is gated by an AspectJ click-interval check and followed by optional click reporting.
 * onClick builds a join point over the clicked view, loads the @ClickInterval annotation by
 * reflection on the first click only, caches it statically, and passes it to onClickAdvice.
 * onClickAdvice asks the aspect whether the click may proceed, runs onClickBody, then reports the
 * click if the view carries report data. The static initializer creates the join-point description
 * before any click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import app.databinding2.ItemListTodayTypeAdVideoBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TodayHideClickListener implements View.OnClickListener {
    /**
     * Built once by initStaticParts at class load; onClick passes it to makeJP each time.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Shared annotation cache; null until the first click fills it.
     */
    public static Annotation clickIntervalAnnotation;
    public final TodayAdapter adapter;
    /**
     * Row binding captured at construction; its ad container is the view that gets hidden.
     */
    public final ItemListTodayTypeAdVideoBinding bean;

    public TodayHideClickListener(TodayAdapter adapter, ItemListTodayTypeAdVideoBinding bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * Unlike listener-based handlers it needs no callback: it always sets the container to GONE.
     * GONE also frees the container's layout space, unlike INVISIBLE, and repeated clicks leave it
     * hidden.
     */
    public static final void onClickBody(TodayHideClickListener clickListener, View view, JoinPoint joinPoint) {
        clickListener.bean.adContainer.setVisibility(View.GONE);
    }

    // Builds the AspectJ static part describing onClick
    public static void initStaticParts() {
        Factory factory = new Factory("TodayAdapter.java", TodayHideClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.TodayAdapter$1", "android.view.View", "v", "", "void"), 272);
    }

    static {
        initStaticParts();
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // This listener fills both the this and target slots and the view is the only
            // argument, which is what the advice reads back.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Reflection happens only while the cache is empty; the annotation has the value
                // 500.
                annotation = TodayHideClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions from the lookup are rethrown from onClick as they are.
            throw sneakyThrow(thrown);
        }
    }

    public static final void onClickAdvice(TodayHideClickListener clickListener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval here is 500. With the target it goes to the aspect's check, whose result
        // alone decides whether the container is hidden.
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
                    // The join point's only argument is the clicked view, so both branches pass
                    // that view to the body.
                    onClickBody(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(clickListener, view, proceedingJoinPoint);
                }
                // Reports the click when the clicked view carries report data
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // Only a ReportViewClick stored under the report tag id triggers
                        // createClickData; any other view skips reporting.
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
                // Throwables from the hide or the report are printed and swallowed, so the click
                // never throws into the view.
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is a no-op; the original throwable propagates while the
        // compiler treats the call as unchecked.
        throw (T) thrown;
    }
}
