/*
 * Click listener for the history article fragment that opens LoginActivity, behind a ClickInterval
 * check of 500 and followed by a click report. onClick wraps the click in an AspectJ join point,
 * caches the annotation in a static field, and calls aroundClick. aroundClick runs openLogin only
 * if ClickIntervalAop's check passes for the target. It then records click data through ReportData
 * when the view carries a ReportViewClick tag. The static block builds the join point's static
 * part once, for all instances.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.LoginActivity;

import app.upload.util.AnimationNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class HistoryArticleClickListener implements View.OnClickListener {

    /**
     * Supplies the context and the report page when openLogin starts the login screen.
     */
    public final HistoryArticleFragment fragment;

    /**
     * Set by the static block, so it is ready before the first onClick.
     */
    public static JoinPoint.StaticPart joinPointFactory = null;
    /**
     * Null until the first click reads the annotation by reflection.
     */
    public static java.lang.annotation.Annotation clickAnnotation;

    static {
        initJoinPoints();
    }

    public HistoryArticleClickListener(HistoryArticleFragment fragment) {
        this.fragment = fragment;
    }

    // Join point describing the woven onClick execution.
    public static void initJoinPoints() {
        Factory factory = new Factory("HistoryArticleFragment.java", HistoryArticleClickListener.class);
        // The signature describes a public onClick(View v) returning void.
        joinPointFactory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.HistoryArticleFragment$2", "android.view.View", "v",
                "", "void"), 123);
    }


    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The listener is both the this and the target object, and v is the only argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointFactory, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            // Valid because the join point AspectJ's Factory.makeJP creates also implements
            // ProceedingJoinPoint.
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The reflection lookup happens only while nothing is cached.
            if (annotation == null) {
                annotation = HistoryArticleClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Throws the original throwable unwrapped, even a checked one.
            throw rethrow(throwable);
        }
    }


    // Runs the click only when the interval check passes, then reports the click.
    public static final void aroundClick(HistoryArticleClickListener listener, View view, final JoinPoint joinPoint, ClickIntervalAop aspect, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval interval) {
        // For this onClick the annotation value is 500.
        long value = interval.value();
        Object target = null;
        try {
            // If getting the target fails, the error is logged and the check gets a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // When the check fails, the click ends here with no login screen and no report.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            return;
        }
        try {
            final Object[] args = proceedingJoinPoint.getArgs();
            if (args != null) {
                // args[0] is the view passed to onClick, so openLogin receives that same view.
                view = (View) args[0];
            }
            openLogin(listener, view, proceedingJoinPoint);
            try {
                final Object[] args2 = proceedingJoinPoint.getArgs();
                // The report needs the first argument to be a View tagged with a ReportViewClick
                // under report_event_click_tag; reporting exceptions are dropped after the login
                // screen has started.
                if (null != args2 && args2.length > 0 && null != args2[0] && args2[0] instanceof View) {
                    Object o = ((View) args2[0]).getTag(R.id.report_event_click_tag);
                    if (null != o && o instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) o).getEvent(), ((ReportViewClick) o).getFromPage(), ((ReportViewClick) o).getPosChain(), ((ReportViewClick) o).getPageBean(), ((ReportViewClick) o).getPosBean(), ((ReportViewClick) o).getEventBean());
                    }
                }
            } catch (Exception ignored) {
                // Reporting failures are ignored.
            }
        } catch (Throwable throwable) {
            // Failures while opening the login screen are only logged.
            throwable.printStackTrace();
        }
    }

    public static final void openLogin(HistoryArticleClickListener listener, View view, final JoinPoint joinPoint) {
        // The context and current page are read from the fragment at click time, not when the
        // listener was built.
        AnimationNavigator.startActivityWithReport(listener.fragment.getContext(), LoginActivity.class, listener.fragment.getCurrentPage());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable passes through as it is.
        throw (T) thrown;
    }
}
