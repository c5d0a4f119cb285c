/*
 * Opens a cartoon from a discover-page block when tapped, passing the block's fifth list entry and
 * a report position to the adapter's click listener. onClick builds a join point around the tapped
 * view, fetches the aspect and the cached @ClickInterval annotation, and calls handleClick.
 * handleClick runs the aspect's interval check. Only if that passes does it call
 * openCartoonDetail, which records a statistics event and forwards the item. It then reports the
 * click from the view's ReportViewClick tag. The join point part and the annotation cache are
 * static fields shared by all instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.mistat.MiStatParamsBuilder;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverCartoonClick2 implements View.OnClickListener {
    /**
     * Filled once by the static initializer; onClick uses it to make a join point on every tap.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * Adapter that supplies the click listener, read on every tap.
     */
    public final DiscoverAdapter adapter;
    /**
     * Block whose list must hold at least five entries for openCartoonDetail to reach index 4.
     */
    public final BlockCartoon cartoon;
    /**
     * Position info passed unchanged to onCartoonClick alongside the cartoon item.
     */
    public final ReportPosInfo posInfo;

    public DiscoverCartoonClick2(final DiscoverAdapter adapter, final BlockCartoon cartoon, final ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCartoonClick2.class);
        // The signature describes a public void onClick(View v), the same shape as this class's
        // onClick.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$24", "android.view.View", "v", "", "void"), 725);
    }

    public static final void handleClick(final DiscoverCartoonClick2 listener, final View view, final JoinPoint joinPoint, final ClickIntervalAop clickIntervalAop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval clickInterval) {
        // The interval comes from onClick's annotation, 500 here, and is handed to the aspect's
        // check.
        final long interval = clickInterval.value();
        Object object = null;
        try {
            object = proceedingJoinPoint.getTarget();
        } catch (final Exception e) {
            // When getTarget throws, the trace is printed and the check runs with a null target.
            e.printStackTrace();
        }
        // A false result from the check drops the tap, so no statistics event, no click listener
        // call and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, object)) {
            try {
                // makeJP was given the tapped view as its single argument, so args[0] is that
                // view; the else branch uses the parameter.
                if (proceedingJoinPoint.getArgs() != null) {
                    openCartoonDetail(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openCartoonDetail(listener, view, proceedingJoinPoint);
                }
                // Reached only if openCartoonDetail returned normally; exceptions raised while
                // reporting are ignored.
                try {
                    Object[] temp = proceedingJoinPoint.getArgs();
                    if (temp != null && temp.length > 0 && temp[0] != null) {
                        if (temp[0] instanceof View) {
                            // Only a ReportViewClick stored under report_event_click_tag yields
                            // click data; other tags skip the report.
                            Object tag = ((View) temp[0]).getTag(R.id.report_event_click_tag);
                            if (tag != null && tag instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (final Exception ignored) {
                }
            } catch (final Throwable throwable) {
                // Failures in openCartoonDetail are printed here instead of escaping onClick, and
                // reporting is skipped.
                throwable.printStackTrace();
            }
        }
    }

    public static final void openCartoonDetail(final DiscoverCartoonClick2 listener, final View view, final JoinPoint joinPoint) {
        // Proceeds only when entry 4 is non-null and a click listener is set. A list with fewer
        // than five entries makes get(4) throw, which handleClick prints.
        if (!(listener.cartoon.getList().get(4) == null || DiscoverAdapter.getClickListener(listener.adapter) == null)) {
            // The statistics event goes out before the listener call, with a module value made of
            // a fixed prefix plus the block title.
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "发现页_" + listener.cartoon.getTitle()).get());
            // The item at index 4 must be a CartoonInfo, or the call fails.
            DiscoverAdapter.getClickListener(listener.adapter).onCartoonClick(listener.cartoon.getList().get(4), listener.posInfo);
        }
    }

    public static Annotation clickIntervalAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Only the first click reads the annotation by reflection; later clicks reuse the
                // stored value.
                annotation = DiscoverCartoonClick2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            handleClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (final Throwable th) {
            // Any throwable leaves onClick unchanged, checked ones included.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast means the original throwable is thrown as is; the method never
        // returns, and its return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
