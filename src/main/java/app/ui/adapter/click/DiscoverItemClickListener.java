/*
 * Handles a click on a Discover cartoon block. onClick builds a join point, and aroundClick asks
 * ClickIntervalAop whether the click may proceed. performClick logs a statistics event and hands
 * the block's entry at index 3, with its ReportPosInfo, to the DiscoverAdapter's click listener. A
 * click report is then built from the view's tag. The static fields cache the join-point part and
 * the annotation for all instances.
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

public class DiscoverItemClickListener implements View.OnClickListener {

    /**
     * The block and the position info are fixed at construction, so every click on this listener
     * reports the same posInfo.
     */
    public final DiscoverAdapter host;
    public final BlockCartoon cartoon;
    public final ReportPosInfo posInfo;


    public DiscoverItemClickListener(DiscoverAdapter host, BlockCartoon cartoon, ReportPosInfo posInfo) {
        this.host = host;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View view) {
        // @ClickInterval is looked up reflectively on the first click and cached statically.
        // Throwables leave onClick unchecked through sneakyThrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = DiscoverItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These are initialised once in the static block and shared by every instance.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    public static Annotation clickIntervalAnnotation;

    static {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverItemClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$13", "android.view.View", "v", "", "void"), 546);
    }

    public static final void aroundClick(DiscoverItemClickListener clickListener, View view, JoinPoint jp, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval annotation) {
        // The annotation supplies 500, and the aspect's check on it gates both the handler and the
        // report.
        long value = annotation.value();
        Object target = null;
        try {
            // A failed target lookup is only logged, so the check runs with a null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                value, target)) {
            try {
                // Uses the clicked view that onClick stored as the join point's first argument.
                if (pjp.getArgs() != null) {
                    performClick(clickListener, (View) pjp.getArgs()[0], pjp);
                } else {
                    performClick(clickListener, view, pjp);
                }
                try {

                    // Reads the ReportViewClick stored under report_event_click_tag and records a
                    // click from its fields. A view without that tag yields no report, and
                    // exceptions here are ignored.
                    Object[] args = pjp.getArgs();

                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {

                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if (tag != null && tag instanceof ReportViewClick) {

                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }

                    }

                } catch (Exception e) {
                }

            } catch (Throwable th) {
                // Handler failures are printed rather than rethrown.
                th.printStackTrace();
            }
        }
    }

    public static final void performClick(DiscoverItemClickListener clickListener, View view, JoinPoint jp) {
        // The click needs both a non-null entry at index 3 and a registered listener; otherwise
        // neither the event nor the callback fires. The module parameter is a fixed prefix
        // followed by the block's title.
        if (clickListener.cartoon.getList().get(3) != null && DiscoverAdapter.getClickListener(clickListener.host) != null) {
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "发现页_" + clickListener.cartoon.getTitle()).get());
            DiscoverAdapter.getClickListener(clickListener.host).onCartoonClick(clickListener.cartoon.getList().get(3), clickListener.posInfo);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, escape unchanged. The return type
        // allows throw sneakyThrow(t) at call sites.
        throw (T) thrown;
    }
}
