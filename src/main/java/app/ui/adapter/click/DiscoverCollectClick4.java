/*
 * Switches the collect status of one cartoon inside a discover block when its collect control is
 * tapped. onClick turns the click into an AspectJ join point, reads its own ClickInterval
 * annotation and hands both to aroundOnClick. There, ClickIntervalAop decides whether the click
 * proceeds. An accepted click runs toggleCollect on the block captured in the constructor and then
 * reports any ReportViewClick tag on the view. The join-point description and annotation cache are
 * static and shared by all instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverCollectClick4 implements View.OnClickListener {
    /**
     * Created once at class load and paired with this listener and the clicked view on every
     * onClick.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Stored after the first click's reflective lookup and reused for later clicks.
     */
    public static Annotation clickAnnotation;
    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;
    static {
        // Class initialization runs this first, so onClick always finds clickPointcut set.
        initPointcuts();
    }
    public DiscoverCollectClick4(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }

    public static void initPointcuts() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCollectClick4.class);

        clickPointcut = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$50",
                "android.view.View", "v", "", "void"), 1167);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Passing the view as the sole argument is what lets aroundOnClick retrieve it from
            // getArgs.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint adviceArgs;
            ClickInterval clickInterval;
            // Assumes the join point from makeJP is also a ProceedingJoinPoint. A
            // ClassCastException would be rethrown by the catch.
            adviceArgs = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Reflective read of this class's onClick(View) annotation. NoSuchMethodException
                // from a changed signature is rethrown unchecked.
                annotation = DiscoverCollectClick4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            clickInterval = (ClickInterval) annotation;


            aroundOnClick(this, v, joinPoint, aspect, adviceArgs, clickInterval);
        } catch (Throwable throwable) {
            // Passes checked throwables out of onClick unchanged, which its signature would not
            // otherwise allow.
            throw rethrow(throwable);
        }
    }

    // Inlined around advice of ClickIntervalAop.
    public static final void aroundOnClick(DiscoverCollectClick4 listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object targetObj = null;
        try {
            targetObj = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // toggleCollect and reporting run only when the aspect's check accepts the annotation
        // value (500) and the target. Otherwise nothing happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, value, targetObj)) {

            try {
                // Element 0 of getArgs is the view given to makeJP, so the toggle receives the
                // clicked view.
                if (joinPoint.getArgs() != null) {
                    View view = (View) joinPoint.getArgs()[0];
                    toggleCollect(listener, view, joinPoint);
                } else {
                    toggleCollect(listener, v, joinPoint);
                }

                // A separate try keeps reporting failures from affecting the collect change that
                // already ran.
                try {
                    Object[] objs = joinPoint.getArgs();
                    if (objs != null && objs.length > 0) {
                        if (objs[0] != null) {
                            if (objs[0] instanceof View) {
                                // Views without a ReportViewClick tag under
                                // R.id.report_event_click_tag are toggled but not reported.
                                Object tag = ((View) objs[0]).getTag(R.id.report_event_click_tag);
                                if (tag != null && tag instanceof ReportViewClick) {
                                    ReportViewClick viewClick = (ReportViewClick) tag;
                                    ReportData.getInstance().createClickData(viewClick.getEvent(), viewClick.getFromPage(), viewClick.getPosChain(), viewClick.getPageBean(), viewClick.getPosBean(), viewClick.getEventBean());
                                }
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            } catch (Throwable e) {
                // Errors such as a block list shorter than three entries are printed here and do
                // not leave onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void toggleCollect(DiscoverCollectClick4 clickListener, View view, JoinPoint joinPoint) {
        // Always works on index 2 of the block's list, so only that entry is affected. A null
        // entry there skips the toggle.
        if (clickListener.cartoon.getList().get(2) != null) {
            if (DiscoverAdapter.getClickListener(clickListener.adapter) != null) {
                // A collect status of 1 sends 2, and any other value sends 1. For example, 1 gives
                // 2, while 2 or 0 gives 1.
                int status = clickListener.cartoon.getList().get(2).getCollectStatus() == 1 ? 2 : 1;
                DiscoverAdapter.getClickListener(clickListener.adapter).changeCollectStatus(clickListener.cartoon.getList().get(2), status);
            }
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only allows throw rethrow(...) at call sites. The
        // method always throws.
        throw (T) thrown;
    }
}
