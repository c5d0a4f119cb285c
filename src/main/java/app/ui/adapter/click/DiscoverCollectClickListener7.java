/*
 * Sends a collect or uncollect request for one entry of a cartoon block, behind a click-interval
 * check. onClick wraps the tap in an AspectJ join point and passes the ClickIntervalAop instance
 * and the cached ClickInterval annotation to aroundOnClick. If the check passes, handleClick reads
 * the block's entry at index 3, picks the new status from its current collect status and calls the
 * adapter's click listener. A click report then follows from the view's tag. The static
 * initializer must set the join-point part first.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverCollectClickListener7 implements View.OnClickListener {
    /**
     * Shared static join-point part, set once by ajc$preClinit.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * ClickInterval annotation cached on the first click for all instances; null before that.
     */
    public static Annotation ajc$anno$0;
    /**
     * Adapter whose click listener receives the collect request.
     */
    public final DiscoverAdapter adapter;
    /**
     * Block whose list entry at index 3 is the one collected or uncollected.
     */
    public final BlockCartoon cartoon;

    public DiscoverCollectClickListener7(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }
 
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // Passes this as this and target and v as the sole argument, so getArgs()[0] is v.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // The reflective read happens only while the cache is empty; with the declared
                // 500, every later click reuses that value.
                annotation = DiscoverCollectClickListener7.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows the failure unchanged, checked or not, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the ClickInterval check passes, then reports the click from the view's tag.
    public static final void aroundOnClick(DiscoverCollectClickListener7 discoverCollectClickListener7, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            // A failed getTarget gives a null target, which is still passed to the check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A false check drops the tap, so there is no collect request and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // With args present, the view handed on is argument 0, which is v.
                    handleClick(discoverCollectClickListener7, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    handleClick(discoverCollectClickListener7, view, proceedingJoinPoint);
                }
                // Reached only if handleClick did not throw, so failed requests are not reported.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Only a ReportViewClick tag under report_event_click_tag produces a
                        // report; exceptions here are ignored.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                // Exceptions from handleClick end up here, get printed, and are not rethrown.
                th.printStackTrace();
            }
        }
    }

    public static final void handleClick(DiscoverCollectClickListener7 discoverCollectClickListener7, View view, JoinPoint joinPoint) {
        // Expects the list to hold at least four entries; with fewer, get(3) throws, and
        // aroundOnClick prints the exception and skips the report. A null fourth entry or a null
        // listener makes the tap do nothing.
        if (discoverCollectClickListener7.cartoon.getList().get(3) != null && DiscoverAdapter.getClickListener(discoverCollectClickListener7.adapter) != null) {
            // toggles: 2 when already collected, otherwise 1
            int status = discoverCollectClickListener7.cartoon.getList().get(3).getCollectStatus() == 1 ? 2 : 1;
            // Worked example: a collect status of 1 sends status 2, while a status of 0 sends 1,
            // for the same fourth entry that was checked.
            DiscoverAdapter.getClickListener(discoverCollectClickListener7.adapter).onCollectClick(discoverCollectClickListener7.cartoon.getList().get(3), status);
        }
    }

    static {
        // Sets ajc$tjp_0 when the class loads, before onClick can read it.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCollectClickListener7.class);
        // Signature for a public method onClick(View v) returning void, used as a method-execution
        // join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$52", "android.view.View", "v", "", "void"), 1200);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
