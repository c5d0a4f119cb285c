/*
 * Click handler on the publish-video screen that asks the activity to confirm leaving. onClick
 * builds an AspectJ join point from the static part and passes it, with the shared
 * ClickIntervalAop aspect and the method's ClickInterval annotation, to handleClickInterval. That
 * method runs onClickBody only when the aspect's check accepts the click, then records a click
 * event if the clicked view carries a ReportViewClick tag. The static initializer builds the
 * static part when the class loads, before any click can use it.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class PublishVideoClickListener2 implements View.OnClickListener {
    public final PublishVideoActivity activity;

    public PublishVideoClickListener2(final PublishVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates straight to the activity's confirmExit, whichever view was clicked.
     */
    public static final void onClickBody(PublishVideoClickListener2 listener, View v, JoinPoint joinPoint) {
        PublishVideoActivity.confirmExit(listener.activity);
    }

    // Join point metadata for the woven onClick
    public static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("PublishVideoActivity.java", PublishVideoClickListener2.class);
        // Describes an execution of onClick(View v) returning void on the named inner class of the
        // publish activity; onClick hands this static part to Factory.makeJP on every click.
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.PublishVideoActivity$8", "android.view.View", "v", "", "void"), 260);
    }

    // Runs the click body only if the click-interval check passes, then reports a tagged click
    public static final void handleClickInterval(PublishVideoClickListener2 listener, View v, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The annotation's interval value and the join point's target are the inputs to the
        // aspect's check, which decides whether this click proceeds.
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                // When the join point has an argument array, its first entry is used as the
                // clicked view; otherwise the view passed in directly is used.
                if (null != proceedingJoinPoint.getArgs()) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, v, proceedingJoinPoint);
                }

                // Reporting runs after the body, and any exception it raises is swallowed, so a
                // missing or odd tag cannot undo the click action.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if ((args != null) && (args.length > 0)) {
                        if ((args[0] != null) && (args[0] instanceof View)) {
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if ((tag != null) && (tag instanceof ReportViewClick)) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(),
                                        ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(),
                                        ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                }

            } catch (Throwable e) {
                // A Throwable from the body is printed instead of rethrown, so onClick returns
                // normally.
                e.printStackTrace();
            }
        }

    }

    /**
     * Holds the ClickInterval annotation of onClick; the first click reads it by reflection and
     * later clicks reuse it.
     */
    public static Annotation annotation;

    @Override
    @ClickInterval(value = 500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation clickAnnotation = annotation;
            if (null == clickAnnotation) {
                clickAnnotation = PublishVideoClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                annotation = clickAnnotation;
            }
            handleClickInterval(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) clickAnnotation);
        } catch (Throwable e) {
            // rethrow lets any Throwable, checked or not, leave onClick unchanged although onClick
            // declares none.
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is unchecked after erasure, so the original Throwable is thrown as is; the
     * RuntimeException return type only makes the throw rethrow(e) form possible.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
