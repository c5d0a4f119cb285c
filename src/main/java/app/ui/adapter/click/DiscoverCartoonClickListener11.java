/*
 * Forwards a tap on a discover block to the discover adapter's click listener, passing the block's
 * first cartoon and the report position, after recording a click_hits statistics event. The static
 * block builds the join point once; onClick caches the ClickInterval annotation on first use and
 * hands both to handleClick. handleClick calls openCartoon only when ClickIntervalAop's check
 * passes, then reports any ReportViewClick tagged on the view.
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

public class DiscoverCartoonClickListener11 implements View.OnClickListener {

    static {
        initPointcuts();
    }

    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;
    public final ReportPosInfo posInfo;
    /**
     * No initializer, on purpose: this field follows the static block, so a "= null" here would
     * run after initPointcuts and clear the join point.
     */
    public static JoinPoint.StaticPart clickJoinPoint;
    /**
     * Filled on the first click and reused, so the reflective lookup runs once.
     */
    public static Annotation cachedAnnotation;

    public DiscoverCartoonClickListener11(DiscoverAdapter adapter, BlockCartoon cartoon, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }

    public static void initPointcuts() {
        Factory $jp_factory = new Factory("DiscoverAdapter.java", DiscoverCartoonClickListener11.class);
        clickJoinPoint = $jp_factory.makeSJP("method-execution", $jp_factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$45", "android.view.View", "v", "", "void"), 1091);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The listener is given as both this and target, with v as the sole argument;
            // handleClick reads them back through getTarget and getArgs.
            JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) jp;
            Annotation annotation = cachedAnnotation;
            if (null == annotation) {
                annotation = DiscoverCartoonClickListener11.class.getDeclaredMethod(
                        "onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            handleClick(this, v, jp, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including checked reflection exceptions, propagates without wrapping.
            throw rethrow(throwable);
        }
    }

    // Runs the click only if the interval check passes, then reports the click tagged on the view.
    public static final void handleClick(DiscoverCartoonClickListener11 listener, View v, JoinPoint jp,
                           ClickIntervalAop aspectOf, ProceedingJoinPoint point, ClickInterval interval) {
        long snapMil = interval.value();
        Object target = null;
        try {
            target = point.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opening the cartoon and reporting happen only if the check returns true for the value
        // 500 and this target; otherwise the click is ignored with no output.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, snapMil, target)) {
            try {
                View view;
                if (point.getArgs() != null) {
                    // The only argument passed to makeJP was v, so this yields v.
                    view = (View) point.getArgs()[0];
                } else {
                    view = v;
                }
                // An exception from openCartoon is printed by the outer catch, and the tagged
                // report is skipped.
                openCartoon(listener, view, point);
                try {
                    Object[] args = point.getArgs();
                    if (null != args && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View clickedView = (View) args[0];
                        // A click report is created only for a ReportViewClick stored under
                        // report_event_click_tag; failures here are swallowed without logging.
                        Object lvUbiDataObj = clickedView.getTag(R.id.report_event_click_tag);
                        if (lvUbiDataObj != null) {
                            if (lvUbiDataObj instanceof ReportViewClick) {
                                ReportViewClick lvUbiData = (ReportViewClick) lvUbiDataObj;
                                ReportData.getInstance().createClickData(lvUbiData.getEvent(), lvUbiData.getFromPage(), lvUbiData.getPosChain(), lvUbiData.getPageBean(), lvUbiData.getPosBean(), lvUbiData.getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void openCartoon(DiscoverCartoonClickListener11 listener, View v, JoinPoint jp) {
        // With an empty list, get(0) throws before the null check; handleClick's catch prints the
        // exception, and neither the event nor the report is sent. Only a non-null first entry
        // with a listener set gets through.
        if (listener.cartoon.getList().get(0) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            // The module value is a fixed prefix followed by the block title, tracked before the
            // listener is called.
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "发现页_" + listener.cartoon.getTitle()).get());
            DiscoverAdapter.getClickListener(listener.adapter).onCartoonClick(listener.cartoon.getList().get(0), listener.posInfo);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the throwable propagate as is; the RuntimeException return type
        // only allows throw rethrow(...).
        throw (T) thrown;
    }
}
