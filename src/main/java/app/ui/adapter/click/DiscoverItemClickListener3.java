/*
 * Opens one cartoon of a discover block when tapped. A click passes only if ClickIntervalAop's
 * check with the 500 ms @ClickInterval value allows it. Then a click_hits event is tracked, and
 * the DiscoverAdapter's click listener gets the block element at index 3 with this listener's
 * ReportPosInfo. onClick wraps the view in an AspectJ join point built from a static part created
 * at class load, caches the annotation after the first lookup and passes it all to handleClick.
 * After the click, handleClick turns any ReportViewClick tagged on the view into click data.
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

// Click listener for a cartoon of the discover adapter, woven with the click interval aspect.
public class DiscoverItemClickListener3 implements View.OnClickListener {
    /**
     * All three are fixed at construction; block supplies both the cartoon and the title used in
     * the tracked module name.
     */
    public final DiscoverAdapter adapter;
    public final BlockCartoon block;
    public final ReportPosInfo posInfo;
    public DiscoverItemClickListener3(DiscoverAdapter adapter, BlockCartoon block, ReportPosInfo posInfo){
        this.adapter = adapter;
        this.block = block;
        this.posInfo = posInfo;
    }
    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            // This listener is both the join point's this and its target, and the view is its only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // The lookup happens once; later clicks reuse the cached annotation.
            if (annotation == null) {
                annotation = DiscoverItemClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            handleClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked throwables leave unchanged through rethrow.
            throw rethrow(throwable);
        }
    }
    public static JoinPoint.StaticPart pointcut = null;
    public static Annotation clickIntervalAnnotation;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverItemClickListener3.class);
        // Records a public void onClick(View v) method execution as the static part.
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$51" , "android.view.View", "v", "", "void"), 1190);
    }

    // Runs the click only when the interval check passes, then reports the click tagged on the view.
    public static final void handleClick(DiscoverItemClickListener3 discoverItemClickListener3, View v, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            // If the target cannot be read, the check still runs, with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result drops the click entirely, including its report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                // Uses the join point's first argument as the view when args exist, otherwise v.
                if (proceedingJoinPoint.getArgs() != null) {
                    reportClick(discoverItemClickListener3, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    reportClick(discoverItemClickListener3, v, proceedingJoinPoint);
                }
                try {
                    Object args[] = proceedingJoinPoint.getArgs();
                    // Report failures are swallowed, so a missing or odd tag never affects the
                    // click that already ran.
                    if (args != null && args.length > 0 && args[0] != null) {
                        if (args[0] instanceof View) {
                            Object o = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (o != null && o instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) o).getEvent(),
                                        ((ReportViewClick) o).getFromPage(), ((ReportViewClick) o).getPosChain(),
                                        ((ReportViewClick) o).getPageBean(), ((ReportViewClick) o).getPosBean(),
                                        ((ReportViewClick) o).getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                }

            } catch (Throwable e) {
                // Failures in the click itself are printed and not rethrown.
                e.printStackTrace();
            }
        }

    }

    /**
     * The block list must hold at least four elements. The element at index 3 and the adapter's
     * click listener must both be non-null for anything to happen.
     */
    public static final void reportClick(DiscoverItemClickListener3 discoverItemClickListener3, android.view.View v, JoinPoint joinPoint) {
        // Opens the fourth cartoon of the block
        if (discoverItemClickListener3.block.getList().get(3) != null && DiscoverAdapter.getClickListener(discoverItemClickListener3.adapter) != null) {

            // The module parameter is a fixed prefix followed by the block title, so each block's
            // title appears in the tracked event.
            MiStat.trackEvent("click_hits" , new MiStatParamsBuilder().putString("module", "\u53d1\u73b0\u9875_" + discoverItemClickListener3.block.getTitle()).get());

            // clickToCartoon receives the element at index 3 and the posInfo given at
            // construction.
            DiscoverAdapter.getClickListener(discoverItemClickListener3.adapter).clickToCartoon(discoverItemClickListener3.block.getList().get(3), discoverItemClickListener3.posInfo);
        }
    }

    /**
     * Throws any Throwable unchecked; the RuntimeException return type only exists so that "throw
     * rethrow(...)" compiles.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
