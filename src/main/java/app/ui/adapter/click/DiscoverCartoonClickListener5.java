/*
 * Forwards the cartoon at index 3 of a discovery block to the owning adapter's click listener once
 * the ClickIntervalAop check allows the click, and then logs the click. onClick builds an AspectJ
 * join point for the view. It hands that join point, the aspect and the @ClickInterval annotation
 * to aroundClick. aroundClick runs the check, calls performClick, and turns any ReportViewClick
 * tag on the view into a ReportData click record. The join point part is created in the static
 * initializer and the annotation is cached after the first click; all instances share both.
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

public class DiscoverCartoonClickListener5 implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStatic = null;
    public static Annotation clickAnnotation;
    public final DiscoverAdapter owner;
    public final BlockCartoon cartoon;
    /**
     * Position data passed unchanged to onCartoonClick along with the cartoon.
     */
    public final ReportPosInfo posInfo;

    static {
        initJoinPoints();
    }

    public DiscoverCartoonClickListener5(DiscoverAdapter owner, BlockCartoon cartoon, ReportPosInfo posInfo) {
        this.owner = owner;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCartoonClickListener5.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$22", "android.view.View", "v", "", "void"), 692);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // The same listener is passed as this and as target, and the clicked view as the only
            // argument, which is what getArgs returns in aroundClick.
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = DiscoverCartoonClickListener5.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void performClick(DiscoverCartoonClickListener5 listener, View view, JoinPoint joinPoint) {
        // Runs only if the block list has a non-null entry at index 3 and the adapter has a click
        // listener. The list must have at least four entries; a shorter one throws, and
        // aroundClick prints the exception without reporting the click.
        if (!(listener.cartoon.getList().get(3) == null || DiscoverAdapter.getClickListener(listener.owner) == null)) {
            // A click_hits analytics event is recorded before the cartoon is forwarded; its module
            // value joins a fixed prefix with the block title.
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "\u53d1\u73b0\u9875_" + listener.cartoon.getTitle()).get());
            DiscoverAdapter.getClickListener(listener.owner).onCartoonClick(listener.cartoon.getList().get(3), listener.posInfo);
        }
    }

    // Runs the click only when ClickIntervalAop allows it, then reports the click tagged on the view.
    public static final void aroundClick(DiscoverCartoonClickListener5 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The value 500 from the annotation and the target read above go to the aspect's check;
        // when it returns false the click is dropped with no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(listener, view, proceedingJoinPoint);
                }
                // This inner block is reached only if performClick returned normally, so a failed
                // click is never reported.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                // Catches everything from performClick, including the index error above, and only
                // prints it.
                throwable.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable escape undeclared; the method never returns
        // normally.
        throw (T) thrown;
    }
}
