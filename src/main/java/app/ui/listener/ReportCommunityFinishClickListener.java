/*
 * Closes the community report screen when its finish view is tapped. onClick creates an AspectJ
 * join point with the listener as this and target, gets the ClickIntervalAop aspect and the
 * ClickInterval annotation, and calls onClickAdvice. The advice finishes the activity only when
 * the aspect's check passes, and then turns a ReportViewClick tag on the clicked view into a click
 * report.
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

public class ReportCommunityFinishClickListener implements View.OnClickListener {
    /**
     * Prepared once by the static initializer and shared by all instances; each click builds a
     * fresh join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Filled on the first click by reflection and reused on every click after that.
     */
    public static Annotation clickIntervalAnnotation;

    /**
     * The activity that finishActivity closes.
     */
    public final ReportCommunityActivity activity;

    static {
        initStaticPart();
    }

    public ReportCommunityFinishClickListener(ReportCommunityActivity activity) {
        this.activity = activity;
    }

    // Static join point of onClick, used by the woven ClickInterval advice
    public static void initStaticPart() {
        // The signature built from this factory names onClick with a single View argument and a
        // void return.
        Factory factory = new Factory("ReportCommunityActivity.java", ReportCommunityFinishClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.ReportCommunityActivity$3",
                        "android.view.View", "v", "", "void"), 127);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // v becomes the join point's only argument, which is where the advice later reads the
            // clicked view.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // The checked NoSuchMethodException this lookup declares is caught below and
                // rethrown as is.
                annotation = ReportCommunityFinishClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static final void onClickAdvice(ReportCommunityFinishClickListener reportCommunityFinishClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // The duration is the annotation's 500, read fresh from the cached annotation on every
        // click.
        long duration = interval.value();
        Object target = null;
        try {
            // If reading the target fails, the error is printed and the check receives null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result from the check skips finishing and reporting alike.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Both branches pass the same view, because the join point's arguments hold
                    // the v given to onClick.
                    finishActivity(reportCommunityFinishClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    finishActivity(reportCommunityFinishClickListener, view, proceedingJoinPoint);
                }
                try {
                    // The report is attempted after finish has been requested; exceptions here are
                    // dropped, so reporting cannot stop the screen from closing.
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
                // Errors from finishing are printed and not passed on to the caller.
                e.printStackTrace();
            }
        }
    }

    public static final void finishActivity(ReportCommunityFinishClickListener reportCommunityFinishClickListener, View view, JoinPoint joinPoint) {
        // The view and join point parameters are not used; the method only calls finish on the
        // stored activity.
        reportCommunityFinishClickListener.activity.finish();
    }

    /**
     * A generic cast lets any Throwable, including a checked one, be thrown from onClick without a
     * throws clause. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
