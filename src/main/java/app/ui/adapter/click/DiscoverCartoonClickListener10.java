/*
 * Rate-limits taps on a cartoon block in the discover adapter, logs a click_hits event and
 * forwards the block's list entry at index 4 to the adapter's click listener. onClick wraps the
 * tapped view in a join point, caches the ClickInterval annotation statically on first use and
 * calls aroundClick. That method runs dispatchCartoonClick only when ClickIntervalAop's check
 * allows it, then reports the tap from the view's ReportViewClick tag. Any failure in dispatch is
 * printed rather than thrown, and skips the report.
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

public class DiscoverCartoonClickListener10 implements View.OnClickListener {

    /**
     * Set by the static block during class loading, after this null initializer; onClick relies on
     * it already being set.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;
    public final ReportPosInfo reportInfo;

    public DiscoverCartoonClickListener10(DiscoverAdapter adapter, BlockCartoon cartoon, ReportPosInfo reportInfo) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.reportInfo = reportInfo;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCartoonClickListener10.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$37", "android.view.View", "v", "", "void"), 936);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, and v as its argument.
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) clickJoinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Reflection happens only while the static cache is empty; once it is set, every
                // instance reuses it.
                annotation = DiscoverCartoonClickListener10.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, v, clickJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    public static Annotation clickAnnotation;

    public static final void aroundClick(DiscoverCartoonClickListener10 discoverCartoonClickListener10, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The annotation gives 500, which the aspect's check receives together with the join
        // point's target.
        long value = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The click only runs when the interval check lets it through
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Dispatch and the report below share one try, so an exception in dispatch
                    // skips the report.
                    dispatchCartoonClick(discoverCartoonClickListener10, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    dispatchCartoonClick(discoverCartoonClickListener10, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        // Views without a ReportViewClick under report_event_click_tag produce no
                        // report record.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void dispatchCartoonClick(DiscoverCartoonClickListener10 discoverCartoonClickListener10, View view, JoinPoint thisJoinPoint) {
        // Both conditions must hold: entry 4 of the block's list is non-null and the adapter has a
        // click listener. A null list throws here and is printed by aroundClick's catch, so
        // neither the event nor the callback happens.
        if (discoverCartoonClickListener10.cartoon.getList().get(4) != null && DiscoverAdapter.getClickListener(discoverCartoonClickListener10.adapter) != null) {
            // The event is logged before the callback, so a callback that throws still leaves the
            // event recorded; the module value is a fixed prefix followed by the cartoon's title.
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "发现页_" + discoverCartoonClickListener10.cartoon.getTitle()).get());
            // Entry 4 must be a CartoonInfo, or the call fails inside aroundClick's catch.
            DiscoverAdapter.getClickListener(discoverCartoonClickListener10.adapter).onCartoonClick(discoverCartoonClickListener10.cartoon.getList().get(4), discoverCartoonClickListener10.reportInfo);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown without wrapping.
        throw (T) thrown;
    }
}
