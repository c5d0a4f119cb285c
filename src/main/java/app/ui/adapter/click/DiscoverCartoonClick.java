/*
 * Opens the cartoon shown in a discover-page block when that block is tapped, after a
 * click-interval check, and then files a click report. onClick wraps the tapped view in a join
 * point and reads the @ClickInterval annotation once, caching it. Both go to dispatchClick, which
 * asks ClickIntervalAop to approve the tap before calling openCartoon. openCartoon uses the
 * block's entry at index 1. It sends a click_hits tracking event, then calls the adapter's click
 * listener. When the view carries a ReportViewClick tag, dispatchClick turns it into a report
 * afterwards.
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

public class DiscoverCartoonClick implements View.OnClickListener {

    /**
     * Adapter whose click listener receives onCartoonClick; it is looked up at tap time.
     */
    public final DiscoverAdapter adapter;
    /**
     * Block whose list entry at index 1 is opened and whose title goes into the tracking event.
     */
    public final BlockCartoon block;
    /**
     * Passed unchanged to onCartoonClick.
     */
    public final ReportPosInfo posInfo;

    public DiscoverCartoonClick(DiscoverAdapter adapter, BlockCartoon block, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.block = block;
        this.posInfo = posInfo;
    }

    // AspectJ boilerplate

    public static JoinPoint.StaticPart staticPart = null;

    static {
        createJoinPoints();
    }

    /**
     * Builds the single static part describing onClick(View); the static initializer runs it
     * before any instance can be tapped.
     */
    public static void createJoinPoints() {
        Factory rj = new Factory("DiscoverAdapter.java",
                DiscoverCartoonClick.class);
        staticPart = rj
                .makeSJP("method-execution", rj.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$18", "android.view.View", "v", "", "void"), 626);
    }

    /**
     * Caches the annotation of onClick after the first tap's reflective lookup.
     */
    public static Annotation cachedClickInterval;

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The view becomes the join point's only argument, read back later through getArgs().
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint annotation = (ProceedingJoinPoint) joinPoint;
            Annotation clickInterval = cachedClickInterval;
            if (clickInterval == null) {
                // A missing annotation would give null here and make annotation.value() in
                // dispatchClick throw, which onClick then rethrows.
                clickInterval = DiscoverCartoonClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickInterval = clickInterval;
            }

            dispatchClick(this, v, joinPoint, aspectOf, annotation, (ClickInterval) clickInterval);
        } catch (Throwable th) {
            // Reached only by exceptions outside dispatchClick's catch blocks; checked ones are
            // rethrown without wrapping.
            throw rethrow(th);
        }
    }

    public static final void dispatchClick(DiscoverCartoonClick listener, View originV, JoinPoint jp,
                              ClickIntervalAop aspectObj,
                              ProceedingJoinPoint pjp, ClickInterval annotation) {
        long value = annotation.value();
        Object target;
        try {
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The aspect receives the 500 interval and the target; if it returns false, neither
        // openCartoon nor the report runs.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectObj,
                value, target)) {
            return;
        }
        try {
            Object args = pjp.getArgs();
            if (args != null) { //有参数就用新的参数执行
                // Uses the view stored in the join point, the same one onClick received.
                openCartoon(listener, (View) pjp.getArgs()[0], pjp);
            } else { //没有参数就用原参数执行
                openCartoon(listener, originV, pjp);
            }
            //点击数据上报
            try {
                // The report path runs after openCartoon returned normally, and any exception in
                // it is swallowed.
                Object[] argObj = pjp.getArgs();
                if (argObj != null
                        && argObj.length > 0
                        && argObj[0] != null
                        && argObj[0] instanceof View
                ) {
                    View view = (View) argObj[0];
                    Object tagObj = view.getTag(R.id.report_event_click_tag);
                    if (tagObj != null && tagObj instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tagObj).getEvent(),
                                ((ReportViewClick) tagObj).getFromPage(),
                                ((ReportViewClick) tagObj).getPosChain(),
                                ((ReportViewClick) tagObj).getPageBean(),
                                ((ReportViewClick) tagObj).getPosBean(),
                                ((ReportViewClick) tagObj).getEventBean());
                    }
                }
            } catch (Exception e) {
            }
        } catch (Throwable e) {
            // Exceptions from openCartoon are printed here rather than passed on.
            e.printStackTrace();
        }
    }

    /**
     * Only the block's entry at index 1 is used; when that entry is null the tap ends at once,
     * before the listener check.
     */
    public static final void openCartoon(DiscoverCartoonClick clickListener, View v, JoinPoint jp) {
        if (clickListener.block.getList().get(1) == null) return;
        if (DiscoverAdapter.getClickListener(clickListener.adapter) != null) {
            // The tracking event is sent only when a click listener exists, and always before
            // onCartoonClick. Its module value is the block title appended to a fixed prefix.
            MiStat.trackEvent("click_hits",
                    new MiStatParamsBuilder()
                            .putString("module", "\u53d1\u73b0\u9875_" + clickListener.block.getTitle())
                            .get());
            DiscoverAdapter.getClickListener(clickListener.adapter).onCartoonClick(clickListener.block.getList().get(1), clickListener.posInfo);
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast, with T inferred as RuntimeException at the call site, throws any
        // Throwable without declaring it.
        throw (T) thrown;
    }
}
