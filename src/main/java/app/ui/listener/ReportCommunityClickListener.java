/*
 * Handles the submit click on the report screen for a community post, guarded by ClickIntervalAop
 * like the other click listeners here. onClick builds the join point and caches the ClickInterval
 * annotation; handleClickAspect then runs the aspect's check, calls submitReport and makes an
 * optional click report from the view's tag. submitReport asks the activity whether the report is
 * valid. If it is, it sends the chosen reason's type, plus a text built from the reason's name and
 * the typed comment, to the view model.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.ReportCommunityActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class ReportCommunityClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Null until the first click, then shared by all instances of this listener.
     */
    public static Annotation onClickAnnotation;
    public final ReportCommunityActivity activity;

    static {
        // Runs once at class load, so the join-point static part exists before the first onClick.
        initStaticParts();
    }

    public ReportCommunityClickListener(ReportCommunityActivity activity) {
        this.activity = activity;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // Looks up this method's ClickInterval (500); renaming onClick or changing its
                // parameter makes this throw, and onClick rethrows the error.
                annotation = ReportCommunityClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            handleClickAspect(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final void handleClickAspect(ReportCommunityClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        Object target;
        View view;
        // The interval goes to the aspect's check along with the target, which is this listener
        // unless getTarget fails.
        long invokeTime = annotation.value();
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // only runs the click when the interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, invokeTime, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Index 0 is the clicked view v that onClick put into the join point.
                    view = (View) proceedingJoinPoint.getArgs()[0];
                } else {
                    view = v;
                }
                // Submission comes before the click report; if it throws, the error is printed and
                // the report is skipped.
                submitReport(listener, view, proceedingJoinPoint);
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0) {
                        Object firstArg = args[0];
                        if (firstArg != null && (firstArg instanceof View)) {
                            // Only views tagged with a ReportViewClick under this id are reported;
                            // exceptions here are swallowed, so they cannot affect the submission
                            // that already ran.
                            Object reportTag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (reportTag != null && (reportTag instanceof ReportViewClick)) {
                                ReportData.getInstance().createClickData(((ReportViewClick) reportTag).getEvent(), ((ReportViewClick) reportTag).getFromPage(), ((ReportViewClick) reportTag).getPosChain(), ((ReportViewClick) reportTag).getPageBean(), ((ReportViewClick) reportTag).getPosBean(), ((ReportViewClick) reportTag).getEventBean());
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public static final void submitReport(ReportCommunityClickListener listener, View v, JoinPoint joinPoint) {
        // Nothing is sent when the activity says the report is not valid.
        if (ReportCommunityActivity.isReportValid(listener.activity)) {
            // A reason marked isAddition sends its name, an underscore and the trimmed comment:
            // "Other" with "  spam  " typed sends "Other_spam", and an empty comment still gives
            // "Other_". Any other reason sends just its name and ignores the typed text.
            ReportCommunityActivity.getViewModel(listener.activity).report(ReportCommunityActivity.getReasonAdapter(listener.activity).getSelect().getType(), ReportCommunityActivity.getReasonAdapter(listener.activity).getSelect().isAddition() ? ReportCommunityActivity.getReasonAdapter(listener.activity).getSelect().getName() + "_" + ReportCommunityActivity.getBinding(listener.activity).commentEdit.getText().toString().trim() : ReportCommunityActivity.getReasonAdapter(listener.activity).getSelect().getName());
        }
    }

    public static void initStaticParts() {
        Factory factory = new Factory("ReportCommunityActivity.java", ReportCommunityClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.ReportCommunityActivity$5", "android.view.View", "v", "", "void"), 141);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Throws the given Throwable as it is, checked or not, without wrapping it.
        throw (T) th;
    }
}
