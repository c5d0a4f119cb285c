/*
 * Handles the collect button for a cartoon on the discover list. It asks the adapter's click
 * listener to flip the collect status of the entry at index 3 of the cartoon's list. onClick packs
 * this listener and the view into an AspectJ join point. interceptClick runs performCollectToggle
 * only when ClickIntervalAop's check passes, then reports any ReportViewClick tag on the view. The
 * static join point is built at class load, and the @ClickInterval annotation is cached after the
 * first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverCartoonCollectClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    /**
     * Read at click time, so the toggle uses the collect status current at that moment, not the
     * status at construction.
     */
    public final BlockCartoon cartoon;

    public DiscoverCartoonCollectClickListener(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }
    static {
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPoint;
    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCartoonCollectClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$23", "android.view.View", "v", "", "void"), 702);
    }
    /**
     * Filled on first use; every instance shares the cached annotation.
     */
    public static Annotation cachedAnnotation;
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // A new join point is made for each click; only its static part is shared.
            JoinPoint joinPoint = Factory.makeJP(DiscoverCartoonCollectClickListener.joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation cachedAnnotation = DiscoverCartoonCollectClickListener.cachedAnnotation;
            if (cachedAnnotation == null) {
                cachedAnnotation = DiscoverCartoonCollectClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                DiscoverCartoonCollectClickListener.cachedAnnotation = cachedAnnotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) cachedAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Runs the click only when the interval check passes, then reports the view's click tag.
    public static final void interceptClick(DiscoverCartoonCollectClickListener clickListener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        long value = annotation.value();
        Object target = null;
        try {
            // On failure the trace is printed and the aspect's check receives null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performCollectToggle(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performCollectToggle(clickListener, v, proceedingJoinPoint);
                }
                // Only reached if the collect toggle returned normally. The view's tag must be a
                // ReportViewClick, whose six fields are passed to createClickData.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                // Toggle failures are printed, so onClick never rethrows them.
                throwable.printStackTrace();
            }
        }
    }

    public static final void performCollectToggle(DiscoverCartoonCollectClickListener clickListener, View v, JoinPoint joinPoint) {
        // Nothing happens if entry 3 is null or the adapter has no click listener.
        if (!(clickListener.cartoon.getList().get(3) == null || DiscoverAdapter.getClickListener(clickListener.adapter) == null)) {
            // Status 1 maps to 2 and any other status maps to 1. A cartoon with status 1 sends 2;
            // one with status 0 or 2 sends 1.
            DiscoverAdapter.getClickListener(clickListener.adapter).onCollectClick(clickListener.cartoon.getList().get(3), clickListener.cartoon.getList().get(3).getCollectStatus() == 1 ? 2 : 1);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable proceed) throws T {
        // Always throws; the RuntimeException return type exists only so callers can write throw
        // rethrow(t).
        throw (T) proceed;
    }
}
