/*
 * Retries the data load on the community report screen when its retry view is tapped. onClick
 * turns the call into an AspectJ join point and looks up the ClickIntervalAop aspect and the
 * cached annotation. It then hands everything to onClickAdvice, which asks the aspect's check
 * first. If the check passes, retryLoad asks the activity's view model to load again, and any
 * ReportViewClick tag on the view is reported afterwards.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.ReportCommunityActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReportCommunityRetryClickListener implements View.OnClickListener {
    /**
     * Assigned in the static initializer, so it is ready before any instance can receive a click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Cached on the first click; every instance of the class shares it.
     */
    public static Annotation clickIntervalAnnotation;

    /**
     * The activity whose view model retryLoad asks to load again.
     */
    public final ReportCommunityActivity activity;

    static {
        initStaticPart();
    }

    public ReportCommunityRetryClickListener(ReportCommunityActivity activity) {
        this.activity = activity;
    }

    // Static join point of onClick, used by the woven ClickInterval advice
    public static void initStaticPart() {
        // The static part created from this factory describes onClick taking a View and returning
        // void.
        Factory factory = new Factory("ReportCommunityActivity.java", ReportCommunityRetryClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.ReportCommunityActivity$4",
                        "android.view.View", "v", "", "void"), 134);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The join point carries this listener as both this and target, with v as its single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Reflection is used only while the cache is empty; its checked
                // NoSuchMethodException ends up in the catch below.
                annotation = ReportCommunityRetryClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static final void onClickAdvice(ReportCommunityRetryClickListener reportCommunityRetryClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // The 500 declared on onClick reaches the aspect's check as duration.
        long duration = interval.value();
        Object target = null;
        try {
            // A failure here leaves target null, and the check is still called with that null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check rejects the click, the load is not retried and nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The first join point argument is the same v that onClick received, so both
                    // branches retry with that view.
                    retryLoad(reportCommunityRetryClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    retryLoad(reportCommunityRetryClickListener, view, proceedingJoinPoint);
                }
                try {
                    // Only a View argument whose tag under report_event_click_tag is a
                    // ReportViewClick produces a report, built from its six fields; exceptions
                    // here are ignored.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object reportClick = ((View) args[0]).getTag(com.xiaomi.evrifen.R.id.report_event_click_tag);
                        if (reportClick != null && (reportClick instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) reportClick).getEvent(), ((ReportViewClick) reportClick).getFromPage(), ((ReportViewClick) reportClick).getPosChain(),
                                    ((ReportViewClick) reportClick).getPageBean(), ((ReportViewClick) reportClick).getPosBean(), ((ReportViewClick) reportClick).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // If the retry throws, the error is printed and onClick still returns normally.
                e.printStackTrace();
            }
        }
    }

    public static final void retryLoad(ReportCommunityRetryClickListener reportCommunityRetryClickListener, View view, JoinPoint joinPoint) {
        // Only the view model's loadData is called; the view and join point arguments are not
        // used.
        ReportCommunityActivity.getViewModel(reportCommunityRetryClickListener.activity).loadData();
    }

    /**
     * Rethrows its argument unchanged, checked or not, because T is inferred as an unchecked type.
     * Callers write throw before the call, although the call itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
