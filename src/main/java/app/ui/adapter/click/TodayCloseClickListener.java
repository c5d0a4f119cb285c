/*
 * Hides the ad frame in an ad row's binding when its close control is tapped, after a 500 ms
 * click-interval check. onClick builds a join point from this listener and the view and caches the
 * @ClickInterval annotation. checkIntervalAndClick asks the aspect whether the tap counts. An
 * approved tap runs performClick and then creates click data from a report tag on the view. The
 * join point's static part is made once, at class load.
 */
package app.ui.adapter.click;

import android.view.View;

import app.databinding2.TodayAdPictureThreeBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class TodayCloseClickListener implements View.OnClickListener {
    public final TodayAdapter presenter;
    /**
     * Binding of the row this listener was created for. Its adFrame is the only view the tap
     * changes.
     */
    public final TodayAdPictureThreeBinding binding;

    public TodayCloseClickListener(TodayAdapter presenter, TodayAdPictureThreeBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    public static Annotation onClickAnnotation;
    /**
     * Shared by all instances. It is assigned by the static block, so it is non-null whenever
     * onClick runs.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    // Builds the join point metadata used by the click interval aspect
    public static void initJoinPoints() {
        Factory factory = new Factory("TodayAdapter.java", TodayCloseClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.TodayAdapter$2",
                        "android.view.View", "v", "", "void"), 297);
    }

    public static final void checkIntervalAndClick(TodayCloseClickListener todayCloseClickListener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // The interval comes from the annotation on onClick, 500 here.
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The aspect decides from the interval and the target whether to proceed. A false result
        // leaves the frame visible and sends no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // args[0] is the view passed into makeJP in onClick; the view parameter serves
                    // only when getArgs() is null.
                    performClick(todayCloseClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(todayCloseClickListener, view, proceedingJoinPoint);
                }
                // Reports the click when the view carries a report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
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
            } catch (Throwable e) {
                // Any failure from hiding the frame or reading the arguments is printed and stops
                // here.
                e.printStackTrace();
            }
        }
    }

    static {
        // Class loading runs this exactly once, before any listener instance can receive a tap.
        initJoinPoints();
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            // Built anew per tap, with this listener as both the executing object and the target
            // and the tapped view as the single argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = TodayCloseClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            checkIntervalAndClick(this, view, point, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Reached for failures in onClick's own setup, such as a failed reflective lookup;
            // rethrow passes them on unchanged.
            throw rethrow(thrown);
        }
    }

    public static final void performClick(TodayCloseClickListener todayCloseClickListener, View view, JoinPoint joinPoint) {
        // With View.GONE, the ad frame is hidden and takes no layout space. Nothing in this
        // listener shows it again.
        todayCloseClickListener.binding.adFrame.setVisibility(View.GONE);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased unchecked cast: the throwable is thrown as it is, checked or not.
        throw (T) thrown;
    }
}
