/*
 * Moves from video selection to publishing when the next button is clicked, with the click first
 * passed through ClickIntervalAop. The static initializer builds clickPointcut. onClick turns each
 * click into a join point, caches the ClickInterval annotation in a static field and calls
 * runClickAdvice. runClickAdvice checks the interval with the aspect, runs openPublishVideo, and
 * then reports the click if the view carries a ReportViewClick tag. The selected video is read
 * from the activity's adapter through PublishVideoSelectActivity.accessAdapter.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity;

import java.lang.annotation.Annotation;

import app.upload.util.ToastUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PublishVideoSelectNextListener implements View.OnClickListener {

    public final PublishVideoSelectActivity activity;

    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Set on the first click and shared by all instances, so later clicks avoid the reflective
     * lookup.
     */
    public static Annotation clickIntervalAnnotation = null;

    static {
        initJoinPoints();
    }

    public PublishVideoSelectNextListener(PublishVideoSelectActivity activity) {
        this.activity = activity;
    }


    public static void initJoinPoints() {
        Factory jp = new Factory("PublishVideoSelectActivity.java", PublishVideoSelectNextListener.class);
        clickPointcut = jp.makeSJP(JoinPoint.METHOD_EXECUTION,
                jp.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity$4", "android.view.View", "v", "", "void"), 112);
    }


    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The clicked view is the single argument, and this listener is both this and target,
            // as the advice expects.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // 缓存 onClick 上的 ClickInterval 注解
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = PublishVideoSelectNextListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            runClickAdvice(PublishVideoSelectNextListener.this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // Throwables from building the join point or from reflection pass through rethrow
            // unchanged, checked ones included.
            throw rethrow(e);
        }
    }

    public static final void openPublishVideo(PublishVideoSelectNextListener listener, View v, JoinPoint joinPoint) {
        // With no video selected in the adapter, a toast asks for a selection and the screen stays
        // open. Otherwise PublishVideoActivity is started with that video and this screen
        // finishes.
        if (PublishVideoSelectActivity.accessAdapter(listener.activity).getSelectedVideo() == null) {
            ToastUtils.show(listener.activity.getString(R.string.activity_publish_video_no_select));
        } else {
            listener.activity.startActivity(PublishVideoActivity.createIntent(listener.activity, PublishVideoSelectActivity.accessAdapter(listener.activity).getSelectedVideo()));
            listener.activity.finish();
        }
    }

    public static final void runClickAdvice(PublishVideoSelectNextListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The interval 500 from @ClickInterval goes to the aspect's check together with the target
        // listener.
        long value = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 检测失败，直接退出方法执行
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            // A failed check ends the click here: no toast, no navigation and no report.
            return;
        }

        try {
            if (proceedingJoinPoint.getArgs() != null) {
                // openPublishVideo gets the first join point argument, the view given to makeJP; v
                // is the fallback when there are no arguments.
                openPublishVideo(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                openPublishVideo(listener, v, proceedingJoinPoint);
            }

            try {
                Object[] args = proceedingJoinPoint.getArgs();
                if (args == null || args.length <= 0 || args[0] == null) {
                    // openPublishVideo has already run, whether it showed the toast or navigated,
                    // so these returns only skip the report.
                    return;
                }
                // 一般用于处理分发上报给出的上报参数
                if (args[0] instanceof View) {
                    // The report fields come from a ReportViewClick stored under
                    // report_event_click_tag, and exceptions while reporting are caught and
                    // ignored.
                    Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tag).getEvent(),
                                ((ReportViewClick) tag).getFromPage(),
                                ((ReportViewClick) tag).getPosChain(),
                                ((ReportViewClick) tag).getPageBean(),
                                ((ReportViewClick) tag).getPosBean(),
                                ((ReportViewClick) tag).getEventBean());
                    }
                }
            } catch (Exception e) {
            }
        } catch (Throwable e) {
            // Failures in openPublishVideo are printed here and do not reach onClick.
            e.printStackTrace();
        }


    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so th is rethrown as is while the method can be used as throw
        // rethrow(e).
        throw (T) th;
    }

}
