/*
 * Handles the publish click on the score-writing screen. onClick builds an AspectJ join point,
 * caches the ClickInterval annotation and calls handleClickAspect. That method runs publishScore
 * only when the aspect's check passes, then reports the click if the view is tagged. publishScore
 * turns the position of the mshpbScore progress bar into a score and sends it, with the text from
 * the content input, through the activity's view model. The only state kept here is the static
 * join-point part and the cached annotation, both shared by all instances.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.WriteScoreActivity;
import com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Publish button of the score screen. Clicks within the ClickInterval value (500 ms) are dropped by
 * ClickIntervalAop.check.
 */
public class WriteScoreClickListener implements View.OnClickListener {
    /**
     * Assigned once by initStaticParts from the static block, before any click can be handled.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Null until the first click reads it by reflection; later clicks reuse it.
     */
    public static Annotation onClickAnnotation;
    public final WriteScoreActivity activity;

    static {
        initStaticParts();
    }

    public WriteScoreClickListener(WriteScoreActivity activity) {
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
                // Reads the annotation from this exact method; it must stay onClick(View), or the
                // lookup throws and onClick rethrows the error.
                annotation = WriteScoreClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            handleClickAspect(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final void handleClickAspect(WriteScoreClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        Object target;
        View view;
        // The annotation's value, 500, is the interval handed to the check.
        long invokeTime = annotation.value();
        try {
            // getTarget returns this listener; if it fails, the error is printed and the check
            // gets null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // only runs the click when the interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, invokeTime, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // This is the v passed to onClick, stored as the join point's only argument.
                    view = (View) proceedingJoinPoint.getArgs()[0];
                } else {
                    view = v;
                }
                // The send runs in the background, so the click report below still runs. If sending
                // throws, the error is printed and no report is made.
                publishScore(listener, view, proceedingJoinPoint);
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0) {
                        Object firstArg = args[0];
                        if (firstArg != null && (firstArg instanceof View)) {
                            // The report's data comes entirely from a ReportViewClick stored under
                            // report_event_click_tag; untagged views send nothing, and errors here
                            // are ignored.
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

    /** Sends the number of stars picked and the text; the activity closes once the send succeeds. */
    public static final void publishScore(WriteScoreClickListener listener, View v, JoinPoint joinPoint) {
        MStartHorProgressBar bar = listener.activity.binding.mshpbScore;
        // reviews carry a 0-100 score (the comment rows grade it in steps of 20)
        int score = Math.round(bar.getDurProgress() * 100f / bar.getMaxProgress());
        // The text is sent as typed, neither trimmed nor checked for being empty.
        listener.activity.viewModel.sendScore(score, listener.activity.binding.contentInput.getText().toString());
    }

    public static void initStaticParts() {
        Factory factory = new Factory("WriteScoreActivity.java", WriteScoreClickListener.class);
        // Records the onClick(View v) execution signature and the source file that the aspect sees
        // through the join point.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.WriteScoreActivity$1", "android.view.View", "v", "", "void"), 84);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Lets a checked Throwable escape onClick, whose signature declares none, without wrapping
        // it.
        throw (T) th;
    }
}
