/*
 * Opens a cartoon from a discover block on click, through the click-interval path shared with the
 * other listeners. onClick builds an AspectJ join point and caches its ClickInterval annotation,
 * then onClickAroundAdvice runs openCartoon only if ClickIntervalAop's check passes. After that it
 * reports any ReportViewClick tag on the clicked view. openCartoon tracks a statistics event named
 * after the block title, then passes the block's first list entry and the stored position info to
 * the adapter's click listener.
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

public class DiscoverClickListener implements View.OnClickListener {

    /**
     * Built once by initStaticParts from the static initializer and shared by every join point
     * made in onClick.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Holds the ClickInterval annotation of onClick after the first click's reflective lookup.
     */
    public static Annotation onClickAnnotation;

    public final DiscoverAdapter adapter;

    /**
     * Supplies the title for the tracked event and, at index 0, the cartoon that is opened.
     */
    public final BlockCartoon block;

    /**
     * Passed unchanged to the adapter's click listener with the cartoon.
     */
    public final ReportPosInfo posInfo;

    static {
        initStaticParts();
    }

    public DiscoverClickListener(DiscoverAdapter adapter, BlockCartoon block, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.block = block;
        this.posInfo = posInfo;
    }

    // AspectJ 织入的 onClick 连接点信息
    public static void initStaticParts() {
        Factory factory;
        // Describes a public method-execution join point for onClick taking one View named v and
        // returning void.
        onClickStaticPart = (factory = new Factory("DiscoverAdapter.java", DiscoverClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$29", "android.view.View", "v", "",
                "void"), 804);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // This listener is both the 'this' and the target of the join point, with v as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // The lookup runs only while the cache is empty; a NoSuchMethodException here is
                // caught and rethrown below.
                annotation = DiscoverClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            onClickAroundAdvice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 点击间隔检查通过后执行点击并上报点击数据
    public static final void onClickAroundAdvice(DiscoverClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop,
            ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // For this listener the value is 500, from the annotation on onClick.
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the target fails, the check gets a null target.
            target = null;
        }
        // A failed check skips the open, the tracked event and the report alike.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Uses the view from the join point when it has arguments, which here is the
                    // same v passed to onClick.
                    openCartoon(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openCartoon(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Click data is built only from a ReportViewClick tag under
                    // R.id.report_event_click_tag; any exception while reporting is ignored.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // 上报失败时忽略
                }
            } catch (Throwable e) {
                // Errors from opening or reporting are printed and do not reach the caller of
                // onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void openCartoon(DiscoverClickListener listener, View v, JoinPoint joinPoint) {
        // Both the first entry and the adapter's listener must be non-null; otherwise neither the
        // event nor the open happens.
        if (listener.block.getList().get(0) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            // The module value is '发现页_' followed by the block title, so a title 'Hot' gives
            // '发现页_Hot'.
            MiStat.trackEvent("click_hits",
                    new MiStatParamsBuilder()
                    .putString("module", "发现页_" + listener.block.getTitle())
                    .get());
            // Only the first entry of the block is opened, whichever view in the block was
            // clicked.
            DiscoverAdapter.getClickListener(listener.adapter).onCartoonClick(listener.block.getList().get(0), listener.posInfo);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
