/*
 * Handles a click on a discover-page cartoon block. After ClickIntervalAop lets the click through,
 * it logs a click_hits statistics event and opens one cartoon of the block through the adapter's
 * click listener. onClick builds a join point from the static part prepared when the class loads
 * and caches the ClickInterval annotation. It then calls handleClickAspect, which runs the
 * interval check, the cartoon handler and a click report read from a tag on the view. Failures in
 * the handler are printed, not rethrown.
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

public class DiscoverCartoonClickListener8 implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final BlockCartoon block;
    public final ReportPosInfo posInfo;

    public DiscoverCartoonClickListener8(DiscoverAdapter adapter, BlockCartoon block, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.block = block;
        this.posInfo = posInfo;
    }

    public static Annotation clickAnnotation;


    /**
     * The 500 is fetched back from this annotation at runtime and becomes the interval value that
     * handleClickAspect passes to the aspect.
     */
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // Reflection runs only on the first click. The static clickAnnotation then holds the
            // annotation for every later click on any instance.
            if (annotation == null) {
                annotation = DiscoverCartoonClickListener8.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClickAspect(this, v, joinPoint, aspect, pjp, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Because sneakyThrow always throws, the throw keyword here is only for the compiler,
            // and a checked lookup exception surfaces unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static final void handleClickAspect(DiscoverCartoonClickListener8 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval per) {
        long value = per.value();
        Object target;
        try {
            // getTarget returns the listener handed to makeJP. If it throws, the interval check
            // receives null as the target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // If the aspect rejects the click, the handler and the click report are both skipped.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                value, target)) {
            try {
                // When getArgs() returns null, the view given to onClick is used.
                if (pjp.getArgs() != null) {
                    onCartoonClicked(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    onCartoonClicked(listener, view, pjp);
                }
                // The report is built only when the clicked view carries a ReportViewClick under
                // report_event_click_tag. Exceptions here are swallowed so that they cannot
                // disturb the cartoon click that already ran.
                try {
                    Object[] args = pjp.getArgs();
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
                } catch (Exception e) {}
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

    }

    public static final void onCartoonClicked(DiscoverCartoonClickListener8 listener, View view, JoinPoint joinPoint) {
        // Only the entry at index 1, the block's second cartoon, is used. A list with fewer than
        // two entries throws here and the catch in handleClickAspect prints it. A null entry or a
        // missing click listener leaves the click without effect.
        if (listener.block.getList().get(1) != null && DiscoverAdapter.getClickListener(listener.adapter) != null) {
            // The module parameter is the fixed page-name prefix, an underscore and the block
            // title. It is logged before the cartoon is opened.
            MiStat.trackEvent("click_hits",
                    new MiStatParamsBuilder().putString("module", "发现页" + "_" + listener.block.getTitle()).get());

            DiscoverAdapter.getClickListener(listener.adapter).onCartoonClick(listener.block.getList().get(1), listener.posInfo);
        }
    }

    public static void initPointcuts() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCartoonClickListener8.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$31",
                        "android.view.View",
                        "v",
                        "",
                        "void"),
                837);
    }

    /**
     * This declaration comes before the static block, so its null is assigned first and
     * initPointcuts replaces it. Placed the other way round, clickJoinPoint would stay null.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;


    static {
        initPointcuts();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
