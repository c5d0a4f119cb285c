/*
 * Handles a click on a cartoon block in the discover list by sending a statistics event and
 * passing entry 5 of the block's list, with its report position info, to the adapter's click
 * listener. onClick builds an AspectJ join point from the static part created when the class loads
 * and caches the ClickInterval annotation after the first click. handleClickInterval runs
 * dispatchCartoonClick only if the ClickIntervalAop aspect's check returns true, and then records
 * a click report from the tag on the clicked view. Errors from dispatch are printed rather than
 * rethrown.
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

public class DiscoverCartoonClickListener6 implements View.OnClickListener {

    /**
     * Adapter whose click listener is fetched when the click happens.
     */
    public final DiscoverAdapter adapter;

    /**
     * Block whose title labels the statistics event and whose list supplies the clicked entry.
     */
    public final BlockCartoon cartoon;

    /**
     * Report position info handed to the listener together with the entry.
     */
    public final ReportPosInfo posInfo;

    public DiscoverCartoonClickListener6(DiscoverAdapter adapter, BlockCartoon cartoon, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // 在点击事件前后插入执行代码
        try {
            // v is the join point's only argument, so point.getArgs() later returns an array with
            // this view.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            // The reflective lookup runs on the first click only. The cached annotation's value of
            // 500 is the interval passed to the check.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = DiscoverCartoonClickListener6.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
            }
            handleClickInterval(this, v, joinPoint, aspect, point, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable thrown) {
            // Rethrows without wrapping, since onClick cannot declare checked exceptions such as
            // the one the method lookup may throw.
            throw sneakyThrow(thrown);
        }
    }

    public static final void handleClickInterval(final DiscoverCartoonClickListener6 discoverCartoonClickListener6, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint point, ClickInterval clickInterval) {
        // For @ClickInterval(500) this is 500.
        long time = clickInterval.value();
        Object target = null;
        try {
            // Returns this listener as set in makeJP. A failure leaves target null for the check.
            target = point.getTarget();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Dispatch and report run only when the aspect's check returns true.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, time, target)) {
            try {
                if ((point.getArgs() != null)){
                    // getArgs holds v, so this passes the same view the other branch would.
                    dispatchCartoonClick(discoverCartoonClickListener6, (View) point.getArgs()[0], joinPoint);
                }else {
                    dispatchCartoonClick(discoverCartoonClickListener6, v, joinPoint);
                }
                // Skipped if dispatch threw, and any report failure is swallowed.
                try {
                    Object[] args = point.getArgs();
                    if (args != null && args.length > 0) {
                        if (args[0] != null && args[0] instanceof View){
                            // No ReportViewClick under this tag means no report is recorded.
                            Object object = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (object != null && object instanceof ReportViewClick){
                                ReportData.getInstance().createClickData(
                                        ((ReportViewClick) object).getEvent(),
                                        ((ReportViewClick) object).getFromPage(),
                                        ((ReportViewClick) object).getPosChain(),
                                        ((ReportViewClick) object).getPageBean(),
                                        ((ReportViewClick) object).getPosBean(),
                                        ((ReportViewClick) object).getEventBean());
                            }
                        }

                    }
                }catch (Exception e) {

                }
            }catch (Throwable throwable) {
                // Errors from dispatch, including a short list, are printed here.
                throwable.printStackTrace();
            }
        }
    }

    public static final void dispatchCartoonClick(final DiscoverCartoonClickListener6 clickListener, View v, JoinPoint joinPoint) {
        // get(5) is evaluated first, so a list with fewer than six entries throws before the
        // listener is tested, and handleClickInterval prints the error. A null entry 5 or a
        // missing click listener skips both the tracking and the dispatch.
        if (clickListener.cartoon.getList().get(5) != null && DiscoverAdapter.getClickListener(clickListener.adapter) != null) {
            // The event is sent before the listener call, so it is recorded even if onCartoonClick
            // then throws. The module value is the fixed prefix followed by the block title.
            MiStat.trackEvent("click_hits",
                    new MiStatParamsBuilder().putString("module", "\u53d1\u73b0\u9875_" + clickListener.cartoon.getTitle()).get());
            // Entry 5 must be a CartoonInfo, and a different type throws inside the caught
            // dispatch. posInfo goes through as given to the constructor.
            DiscoverAdapter.getClickListener(clickListener.adapter).onCartoonClick(clickListener.cartoon.getList().get(5), clickListener.posInfo);
        }
    }


    /**
     * Aop
     * 方法切面配置
     */
    public static final JoinPoint.StaticPart clickPointcut;
    public static Annotation clickIntervalAnnotation;
    static {
        // clickPointcut is final here, so it must be assigned exactly once, and this static block
        // does it before any click.
        Factory clickFactory = new Factory("DiscoverAdapter.java", DiscoverCartoonClickListener6.class);
        clickPointcut = clickFactory.makeSJP("method-execution",
                clickFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$26", "android.view.View",
                        "v", "", "void"), 758);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
