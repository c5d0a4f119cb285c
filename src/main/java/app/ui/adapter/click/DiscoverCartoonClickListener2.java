/*
 * Forwards a tap on a cartoon block to the adapter's click listener with the block's third list
 * entry and the position info, after logging a tracking event. onClick builds a join point from
 * the shared static part and the cached annotation and passes it to aroundClick. aroundClick runs
 * performClick only when the aspect's check returns true, and afterwards files a click report from
 * the view's tag.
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

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverCartoonClickListener2 implements View.OnClickListener {
    public final BlockCartoon cartoon;
    public final DiscoverAdapter adapter;
    /**
     * Position info passed unchanged to onCartoonClick alongside the entry.
     */
    public final ReportPosInfo posInfo;

    public DiscoverCartoonClickListener2(DiscoverAdapter adapter, BlockCartoon cartoon,
        ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }

    public static JoinPoint.StaticPart clickStaticPart;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCartoonClickListener2.class);
        clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$11", "android.view.View", "v", "",
                        "void"), 513);
    }

    /**
     * Set on the first click from the annotation on onClick and reused afterwards.
     */
    public static Annotation clickAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint link = Factory.makeJP(clickStaticPart, this,
                    this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) link;
            Annotation ann = clickAnnotation;
            if (ann == null) {
                ann = DiscoverCartoonClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = ann;
            }
            aroundClick(this, v, link, clickIntervalAop, point, (ClickInterval) ann);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void aroundClick(DiscoverCartoonClickListener2 listener, View v, JoinPoint joinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // With the annotation shown on onClick this is 500; it goes to the aspect's check together
        // with the target.
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                clickIntervalAop, value, target)) {
            try {
            if (proceedingJoinPoint.getArgs() != null) {
                // The join point was built with v as its only argument, so getArgs()[0] is the
                // same view as v.
                performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                performClick(listener, v, proceedingJoinPoint);
            }
            try {
                // Errors while building the report are caught here, so a broken tag cannot undo
                // the click that performClick already handled.
                Object[] args = proceedingJoinPoint.getArgs();
                if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                    Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(),
                                ((ReportViewClick)tag).getFromPage(),
                                ((ReportViewClick)tag).getPosChain(),
                                ((ReportViewClick)tag).getPageBean(),
                                ((ReportViewClick)tag).getPosBean(),
                                ((ReportViewClick)tag).getEventBean());
                    }
                }
            } catch (Exception exception) {
                // reporting errors are ignored
            }
            } catch (Throwable exception) {
                // Reached when performClick throws, for example when the block list has fewer than
                // three entries; the trace is printed and the report step is skipped.
                exception.printStackTrace();
            }
          }
        }

    public static final void performClick(DiscoverCartoonClickListener2 listener, View v,
                                           JoinPoint joinPoint) {
        // Requires the block list to hold at least three entries; a null third entry drops the tap
        // without tracking.
        if (listener.cartoon.getList().get(2) != null) {
            // The tracking event and the forward both happen only when the adapter has a click
            // listener, so no event is logged for a tap that nothing handles.
            if (DiscoverAdapter.getClickListener(listener.adapter) != null) {
                // 发现页点击埋点
                MiStat.trackEvent("click_hits", new MiStatParamsBuilder()
                        .putString("module", "发现页_" + listener.cartoon.getTitle())
                        .get());
                DiscoverAdapter.getClickListener(listener.adapter).onCartoonClick(listener.cartoon.getList().get(2), listener.posInfo);
            }
        }
     }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the inferred T, which is RuntimeException at the caller, lets checked
        // exceptions escape onClick undeclared; nothing is ever returned.
        throw (T) thrown;
    }
}
