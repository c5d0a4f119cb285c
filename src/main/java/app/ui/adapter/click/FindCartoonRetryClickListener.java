/*
 * Handles the retry click in the cartoon kind list by calling onShowAll on the owner adapter's
 * show-all listener, throttled through ClickIntervalAop. onClick wraps the view in a join point
 * and passes it, with the cached ClickInterval annotation, to aroundClick. aroundClick calls retry
 * only when the interval check passes, then records any click report tagged on the view.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class FindCartoonRetryClickListener implements View.OnClickListener {
    public final FindCartoonKindAdapter owner;
    /**
     * Shared by all instances and assigned by initJoinPoints from the static initializer.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public static Annotation clickAnnotation;

    public FindCartoonRetryClickListener(FindCartoonKindAdapter owner) {
        this.owner = owner;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The first click fills the static cache by reflection; later clicks reuse it.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = FindCartoonRetryClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            aroundClick(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable undeclared) {
            // Anything thrown is rethrown unchecked, since onClick declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("FindCartoonKindAdapter.java", FindCartoonRetryClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.FindCartoonKindAdapter$2", "android.view.View", "v", "", "void"), 145);
    }

    /**
     * Runs the click only when the interval check passes, then reports a tagged click.
     */
    public static final void aroundClick(FindCartoonRetryClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target = null;

        try {
            // A failure here is printed and leaves target null, which is still passed to the
            // check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The aspect decides using the annotation value of 500 and the target; when it returns
        // false, neither retry nor the report runs.
        boolean passed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target);
        if (passed) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The join point's arguments carry the same view that onClick received, so
                    // either branch passes that view.
                    retry(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    retry(listener, view, proceedingJoinPoint);
                }

                try {
                    // A report is created only when the first argument is a View tagged with a
                    // ReportViewClick under the click tag key; errors here are ignored.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    public static final void retry(FindCartoonRetryClickListener listener, View view, JoinPoint joinPoint) {
        // Without a show-all listener, the click has no effect beyond the report.
        if (FindCartoonKindAdapter.getShowAllListener(listener.owner) != null) {
            FindCartoonKindAdapter.getShowAllListener(listener.owner).onShowAll();
        }

    }

    static {
        // This runs after the field initializers, so the join point set here is not reset to null.
        initJoinPoints();
    }

    /**
     * Rethrows a checked throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
