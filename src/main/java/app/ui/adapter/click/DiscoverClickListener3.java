/*
 * Handles a click on a discover-page cartoon block. After the ClickInterval aspect's check passes,
 * handleClick records a click_hits event and hands the block's cartoon at list index 5, with
 * posInfo, to the adapter's click listener. onClick wraps the view in an AspectJ join point and
 * passes it, the aspect and a lazily cached annotation to onClickAdvice. After the click work, the
 * advice reports click data when the view carries a ReportViewClick tag. The join point
 * description and the annotation are static fields shared across instances.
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

public class DiscoverClickListener3 implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart;

    //缓存 onClick 上的 ClickInterval 注解
    public static Annotation clickIntervalAnnotation;

    static {
        // Must fill onClickStaticPart before any click, since onClick builds every join point from
        // it.
        initJoinPoints();
    }

    public final DiscoverAdapter adapter;

    /**
     * Block whose list element at index 5 and whose title are read on each click.
     */
    public final BlockCartoon block;

    public final ReportPosInfo posInfo;

    public DiscoverClickListener3(DiscoverAdapter adapter, BlockCartoon block, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.block = block;
        this.posInfo = posInfo;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverClickListener3.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$39", "android.view.View", "v", "", "void"), 969);
    }

    //点击间隔检查通过后才执行点击逻辑，并上报点击数据
    public static final void onClickAdvice(DiscoverClickListener3 listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // For onClick, interval is 500. The aspect's check gets it together with the target, which
        // is this listener; the target stays null if getTarget throws.
        long interval = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                // The join point's first argument is the view onClick received, so both branches
                // pass the clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    handleClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                }
                else {
                    handleClick(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Click data is created only from a ReportViewClick stored under
                    // report_event_click_tag. Without one the advice returns, and exceptions here
                    // are swallowed.
                    if(args != null && args.length > 0 && args[0] != null){
                        Object tag = args[0] instanceof View ? ((View) args[0]).getTag(R.id.report_event_click_tag) : null;
                        if(tag == null || !(tag instanceof ReportViewClick)){
                            return;
                        }

                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tag).getEvent(),
                                ((ReportViewClick) tag).getFromPage(),
                                ((ReportViewClick) tag).getPosChain(),
                                ((ReportViewClick) tag).getPageBean(),
                                ((ReportViewClick) tag).getPosBean(),
                                ((ReportViewClick) tag).getEventBean()
                        );
                    }
                }catch (Exception e){

                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation clickAnnotation = clickIntervalAnnotation;
            if (clickAnnotation == null) {
                // Reflection runs on the first click only; the result is kept in the static field
                // for all later clicks.
                clickAnnotation = DiscoverClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = clickAnnotation;
            }
            onClickAdvice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) clickAnnotation);
        } catch (Throwable th) {
            // Lets checked exceptions out of onClick without declaring them.
            throw sneakyThrow(th);
        }
    }

    public static final void handleClick(DiscoverClickListener3 listener, View view, JoinPoint joinPoint) {
        // Both the event and the callback need element 5 to be non-null and a listener to be set;
        // otherwise the click does nothing.
        if (listener.block.getList().get(5) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            // The event is sent before the callback. Its module value is the fixed prefix joined
            // to the block title, so a block titled Hot yields 发现页_Hot.
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "发现页_" + listener.block.getTitle()).get());
            DiscoverAdapter.getClickListener(listener.adapter).onCartoonClick(listener.block.getList().get(5), listener.posInfo);
        }
    }

    //不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast does nothing at run time, so the given Throwable itself is thrown.
        throw (T) thrown;
    }
}
