/*
 * Toggles the collect state of the first entry in a cartoon block on click, throttled through
 * ClickIntervalAop. onClick wraps the view in a join point and passes it, with the cached
 * ClickInterval annotation, to aroundClick. aroundClick calls toggleCollect only when the interval
 * check passes, then records any click report tagged on the view. toggleCollect hands the first
 * entry and its flipped status to the owner adapter's click listener.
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

public class DiscoverCollectClickListener5 implements View.OnClickListener {
    public final DiscoverAdapter owner;
    public final BlockCartoon block;
    /**
     * Shared by all instances and filled in by the static initializer through initJoinPoints.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Filled by reflection on the first click and reused after that.
     */
    public static Annotation clickAnnotation;

    public DiscoverCollectClickListener5(DiscoverAdapter owner, BlockCartoon block) {
        this.owner = owner;
        this.block = block;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = DiscoverCollectClickListener5.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            aroundClick(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable undeclared) {
            // Any throwable, such as a failed method lookup, is rethrown unchecked because onClick
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCollectClickListener5.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$30", "android.view.View", "v", "", "void"), 814);
    }

    /**
     * Runs the click only when the interval check passes, then reports a tagged click.
     */
    public static final void aroundClick(DiscoverCollectClickListener5 listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target = null;

        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The aspect decides using the annotation value of 500 and the target, which may be null.
        // A false result skips both the action and the report.
        boolean passed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target);
        if (passed) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The view comes from the join point's arguments when they are present; they
                    // hold the view passed to onClick.
                    toggleCollect(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    toggleCollect(listener, view, proceedingJoinPoint);
                }

                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            // Only a ReportViewClick stored under the click tag key produces a
                            // report. Other tags, no tag and any errors here are ignored.
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    public static final void toggleCollect(DiscoverCollectClickListener5 listener, View view, JoinPoint joinPoint) {
        // This reads entry 0 of the block list, so the list must hold at least one element; a null
        // first entry does nothing.
        if (listener.block.getList().get(0) != null) {
            if (DiscoverAdapter.getClickListener(listener.owner) != null) {
                // Status 1 flips to 2, and any other value, such as 2 or 0, becomes 1.
                int collectStatus = listener.block.getList().get(0).getCollectStatus() == 1 ? 2 : 1;
                DiscoverAdapter.getClickListener(listener.owner).onCollectClick(listener.block.getList().get(0), collectStatus);
            }

        }
    }

    static {
        // This runs after the field initializers, so the join point built here is not overwritten
        // with null.
        initJoinPoints();
    }

    /**
     * Rethrows a checked throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
