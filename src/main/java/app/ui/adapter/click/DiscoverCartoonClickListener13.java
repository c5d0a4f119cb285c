/*
 * Handles a tap on a cartoon block on the discover page by logging a MiStat event and passing the
 * block's third cartoon to the adapter's click listener. onClick describes the call as a join
 * point and passes it, with the ClickInterval annotation read once, to handleClickAdvice. That
 * method checks ClickIntervalAop before calling openCartoon. It then files a click report when the
 * tapped view carries a ReportViewClick tag. The join point and annotation are static and shared
 * by every instance.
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

public class DiscoverCartoonClickListener13 implements View.OnClickListener {
    /**
     * Supplies the click listener, looked up at tap time.
     */
    public final DiscoverAdapter adapter;
    /**
     * Block whose title labels the statistics event and whose list supplies the cartoon at index
     * 2.
     */
    public final BlockCartoon cartoon;
    /**
     * Report position info handed to onCartoonClick along with the cartoon.
     */
    public final ReportPosInfo posInfo;

    public DiscoverCartoonClickListener13(DiscoverAdapter adapter, BlockCartoon cartoon, final ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }

    static {
        // The static fields below are declared without initializers, so they retain the join point
        // set by this call.
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPointStaticPart;
    public static Annotation clickIntervalAnnotation;
    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCartoonClickListener13.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$49", "android.view.View", "v", "", "void"), 1157);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // This listener is recorded as both caller and target, and the tapped view as the only
            // argument.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // The annotation is read reflectively on the first tap and cached for later ones.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = DiscoverCartoonClickListener13.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            handleClickAdvice(this, v, thisJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable th) {
            // Passes the throwable on unwrapped, so a checked exception can leave onClick
            // undeclared.
            throw rethrow(th);
        }
    }

    // Woven ClickInterval advice: runs the click only if the interval check passes, then reports the tagged click.
    public static final void handleClickAdvice(DiscoverCartoonClickListener13 discoverCartoonClickListener13, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Gives the annotation's value, 500, to the aspect's check as the interval.
        long duration = clickInterval.value();
        Object target = null;
        try {
            // A failure to read the target is printed, and the check continues with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check fails, nothing runs: no statistics event, no cartoon callback and no
        // report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                // Takes the tapped view from the first join point argument, falling back to the
                // view parameter only when the arguments are null.
                if (proceedingJoinPoint.getArgs() != null) {
                    openCartoon(discoverCartoonClickListener13, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openCartoon(discoverCartoonClickListener13, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null) {
                        // Reporting requires a View argument carrying a ReportViewClick under
                        // report_event_click_tag; otherwise the method returns, and exceptions
                        // while reporting are swallowed.
                        if (args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (tag == null || !(tag instanceof ReportViewClick)) {
                                return;
                            }
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // An exception from openCartoon is printed here, and no report is made for that
                // tap.
                th.printStackTrace();
            }
        }
    }

    public static final void openCartoon(DiscoverCartoonClickListener13 discoverCartoonClickListener13, View view, JoinPoint joinPoint) {
        // Both the entry at index 2 and a click listener must be present; a list with fewer than
        // three entries throws, and the advice prints the error.
        if (!(discoverCartoonClickListener13.cartoon.getList().get(2) == null || DiscoverAdapter.getClickListener(discoverCartoonClickListener13.adapter) == null)) {
            // The module value is a fixed prefix joined to the block title; the event is logged
            // before the callback, so it is recorded even if onCartoonClick then throws.
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "\u53d1\u73b0\u9875_" + discoverCartoonClickListener13.cartoon.getTitle()).get());
            // The third entry must be a CartoonInfo. Otherwise the call throws, the advice above
            // prints it, and no report follows.
            DiscoverAdapter.getClickListener(discoverCartoonClickListener13.adapter).onCartoonClick(discoverCartoonClickListener13.cartoon.getList().get(2), discoverCartoonClickListener13.posInfo);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
