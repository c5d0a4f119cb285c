/*
 * Handles a click on a discover block's collect control by running the ClickIntervalAop check,
 * asking the adapter's click listener to change the collect status of the block's second cartoon,
 * and then recording a click report. onClick forms an AspectJ join point from a static part
 * prepared when the class loads. It reads the ClickInterval annotation from a static cache, filled
 * by one reflective call, and invokes interceptClick. interceptClick applies the check, runs
 * toggleCollect, and reports only after it returns.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverCollectClick3 implements View.OnClickListener {
    /**
     * Set by the static block before any instance exists. onClick relies on it when calling
     * Factory.makeJP.
     */
    public static JoinPoint.StaticPart staticPart = null;
    /**
     * Cache shared by all instances. It is null until the first click resolves it.
     */
    public static Annotation clickIntervalAnnotation;
    public final DiscoverAdapter adapter;
    /**
     * Holds the block whose list toggleCollect reads. Only the entry at index 1 is used.
     */
    public final BlockCartoon cartoon;

    static {
        initStaticPart();
    }

    public DiscoverCollectClick3(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }

    public static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("DiscoverAdapter.java", DiscoverCollectClick3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$48", "android.view.View", "v", "",
                "void"), 1134);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // This instance fills both the this and target slots, and v the only argument.
            // interceptClick retrieves them via getTarget and getArgs.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // The lookup runs once, while the cache is null. Subsequent clicks on any instance
            // skip reflection.
            if (annotation == null) {
                annotation = DiscoverCollectClick3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Failures from reflection or the check reach the caller through here, unwrapped even
            // if checked.
            throw rethrow(throwable);
        }
    }

    /**
     * Checks the annotation value (500 here) against the target via the aspect. A false result
     * leaves the collect status untouched and sends no report.
     */
    public static final void interceptClick(DiscoverCollectClick3 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspectClickInterval, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            // If getTarget throws, the error is printed and the check gets null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectClickInterval, value, target)) {
            return;
        }
        try {
            // onClick puts v into the arguments array, so the first branch normally runs. The view
            // parameter is used only for a null array.
            if (proceedingJoinPoint.getArgs() != null){
                toggleCollect(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            }else{
                toggleCollect(listener, view, proceedingJoinPoint);
            }

            try {
                // 上报事件
                Object[] objects = proceedingJoinPoint.getArgs();
                // A report is created only when the view holds a ReportViewClick under
                // report_event_click_tag. It runs after toggleCollect, and any exception it throws
                // is ignored.
                if (objects != null && objects.length > 0 && objects[0] != null && objects[0] instanceof View) {
                    View viewTag = (View)objects[0];
                    Object tagReportData = viewTag.getTag(R.id.report_event_click_tag);
                    if (tagReportData != null && tagReportData instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tagReportData).getEvent(), ((ReportViewClick) tagReportData).getFromPage(), ((ReportViewClick) tagReportData).getPosChain(), ((ReportViewClick) tagReportData).getPageBean(), ((ReportViewClick) tagReportData).getPosBean(), ((ReportViewClick) tagReportData).getEventBean());
                    }
                }
            } catch (Exception e) {
            }
        } catch (Throwable throwable) {
            // Exceptions from toggleCollect stop here after printing, and that click is not
            // reported.
            throwable.printStackTrace();
        }
    }

    public static final void toggleCollect(DiscoverCollectClick3 click, View v, JoinPoint joinPoint) {
        // Returns early when entry 1 is null or no listener is set. A list with fewer than two
        // entries makes get(1) throw, and interceptClick prints that.
        if (click.cartoon.getList().get(1) == null || DiscoverAdapter.getClickListener(click.adapter) == null) {
            return;
        }
        // Collect status 1 switches to 2, any other status to 1
        int collectStatus = 1;
        // Worked case: a current status of 1 sends 2, while 0 or 2 sends 1.
        if (click.cartoon.getList().get(1).getCollectStatus() == 1) {
            collectStatus = 2;
        }
        // The listener receives the cartoon entry itself plus the new status. The entry's stored
        // status is not changed here.
        DiscoverAdapter.getClickListener(click.adapter).onCollectClick(click.cartoon.getList().get(1), collectStatus);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast is unchecked, so the original throwable propagates. The RuntimeException
        // return type only permits throw rethrow(...).
        throw (T) thrown;
    }
}
