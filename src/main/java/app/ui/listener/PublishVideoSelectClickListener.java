/*
 * Click handler on the publish video screen that opens the video selection screen for the current
 * video, guarded by the click interval aspect. onClick builds an AspectJ join point from a static
 * part prepared when the class loads and fetches the ClickInterval annotation by reflection once,
 * caching it. It then calls handleclickhandle. That method runs ClickIntervalAop's check against
 * the target. On a pass it opens the selection screen and then reports a click from the view's
 * tag; on a fail it does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class PublishVideoSelectClickListener implements View.OnClickListener {
    /**
     * The publish screen whose view model supplies the video handed to the selection screen.
     */
    public final PublishVideoActivity activity;

    public PublishVideoSelectClickListener(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // The static initializer has already set clickPointCut before any listener is
            // constructed.
            JoinPoint joinPoint = Factory.makeJP(clickPointCut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotationObj = clickAnnotation;
            // The reflective lookup runs once per class; every instance reuses the cached
            // annotation afterwards.
            if (annotationObj == null) {
                annotationObj = PublishVideoSelectClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotationObj;
            }
            handleclickhandle(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotationObj);
        } catch (Throwable thrown) {
            // Failures, including the checked reflection exception, are rethrown as they are
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static Annotation clickAnnotation;
    /**
     * Static part describing the intercepted onClick, written once by createClickPointcutRef.
     */
    public static JoinPoint.StaticPart clickPointCut = null;

    public static void createClickPointcutRef() {
        Factory factory = new Factory("PublishVideoActivity.java", PublishVideoSelectClickListener.class);
        // These signature values are passed straight to the join point factory and are not
        // interpreted here.
        clickPointCut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.PublishVideoActivity$11", "android.view.View", "v", "", "void"), 291);
    }

    static {
        createClickPointcutRef();
    }

    public static final void handleclickhandle(PublishVideoSelectClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // For this listener the annotation gives 500.
        long intervalValue = interval.value();
        Object target;

        // If reading the target fails, the error is printed and null is handed to the check.
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // A rejected check ends the click: the selection screen is not opened and nothing is
        // reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, intervalValue, target)) {
            try {
                // Takes the view from the join point's arguments, which hold the v given to
                // makeJP.
                if (proceedingJoinPoint.getArgs() != null) {
                    openVideoSelect(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openVideoSelect(listener, v, proceedingJoinPoint);
                }

                // The report is made only after the screen was started, and its exceptions never
                // propagate.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        // Click data is created only when the view carries a ReportViewClick under
                        // report_event_click_tag.
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick click = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(), click.getPosChain(), click.getPageBean(), click.getPosBean(), click.getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // click reporting failures are ignored
                }
            } catch (Throwable e) {
                // Any failure opening the screen is printed rather than thrown, so the click
                // returns quietly.
                e.printStackTrace();
            }

        }
    }

    public static final void openVideoSelect(PublishVideoSelectClickListener listener, View v, JoinPoint joinPoint) {
        PublishVideoActivity publishActivity = listener.activity;
        // LiveData.getValue returns null until a value has been set, and that null is passed
        // straight to createIntent.
        LocalVideo video = PublishVideoActivity.getViewModel(publishActivity).getVideoLiveData().getValue();
        publishActivity.startActivity(PublishVideoSelectActivity.createIntent(publishActivity, video));
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type parameter T lets a checked Throwable escape undeclared; returning
        // RuntimeException lets callers write throw.
        throw (T) thrown;
    }
}
