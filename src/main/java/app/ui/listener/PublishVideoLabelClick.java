/*
 * Opens LabelActivity for a result when clicked, passing the current tag list from the publishing
 * activity's view model, but only after the click-interval aspect accepts the click. It then
 * records a click report if the view is tagged for one. onClick turns the click into an AspectJ
 * join point and passes it, the aspect and the cached ClickInterval annotation to onViewClick.
 * onViewClick calls click and then doClickReport. The join-point description and the annotation
 * cache are static fields shared by all instances.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.LabelActivity;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

/**
 * 点击添加标签事件监听
 */
public class PublishVideoLabelClick implements View.OnClickListener {
    /**
     * Created once at class load by the static block; makeJP in onClick needs it to be set first.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The result of the reflective lookup, kept after the first click so later clicks skip
     * reflection.
     */
    public static Annotation clickIntervalAnnotation;
    public final PublishVideoActivity activity;

    static {
        initStaticParts();
    }

    public PublishVideoLabelClick(PublishVideoActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("PublishVideoActivity.java", PublishVideoLabelClick.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.PublishVideoActivity$13",
                        "android.view.View", "v", "", "void"), 306);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // 缓存 onClick 上的点击间隔注解
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // getDeclaredMethod throws NoSuchMethodException if no onClick(View) is declared;
                // the catch then rethrows it unwrapped.
                annotation = PublishVideoLabelClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onViewClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void click(PublishVideoLabelClick self, View view, JoinPoint joinPoint) {
        PublishVideoActivity activity = self.activity;
        // The tag LiveData value is cast to a raw ArrayList, so it must be an ArrayList or null.
        // Any other type throws ClassCastException, which onViewClick's try only prints. The
        // result returns under request code 0x111.
        activity.startActivityForResult(LabelActivity.createIntent(activity,
                (ArrayList) PublishVideoActivity.getViewModel(activity).getTagsLiveData().getValue()), 0x111);
    }

    /**
     * AOP点击事件方法
     * @param self 点击监听
     * @param view 点击视图
     * @param joinPoint 连接点
     * @param aop 点击间隔切面
     * @param proceedingJoinPoint 连接点，用于切面编程中插入横切逻辑
     * @param clickInterval 点击间隔注解
     */
    public static final void onViewClick(PublishVideoLabelClick self, View view, JoinPoint joinPoint, ClickIntervalAop aop,
            ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target;
        try {
            // A failure to get the target is printed and null is used instead, so the check still
            // decides.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // 尝试获取连接点并执行点击操作
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                // getArgs holds the one view given to makeJP, so element 0 is the clicked view.
                // The else branch falls back to the parameter.
                if (proceedingJoinPoint.getArgs() != null) {
                    click(self, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    click(self, view, proceedingJoinPoint);
                }
                // Reached only when click returned normally. A Throwable from either step is
                // printed and swallowed.
                doClickReport(proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理点击事件的数据报告
     * @param proceedingJoinPoint 连接点，用于获取方法执行的上下文信息
     */
    private static void doClickReport(JoinPoint proceedingJoinPoint) {
        // 尝试获取并处理点击事件的相关信息
        try {
            Object[] args = proceedingJoinPoint.getArgs();
            // Returns early unless the first argument is a non-null View, so only view clicks can
            // be reported.
            if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View)) {
                return;
            }
            Object tag = ((View)args[0]).getTag(R.id.report_event_click_tag);
            // Views without a ReportViewClick under report_event_click_tag are not reported, and
            // exceptions here are ignored.
            if (tag != null && tag instanceof ReportViewClick) {
                ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(), ((ReportViewClick)tag).getFromPage(), ((ReportViewClick)tag).getPosChain(), ((ReportViewClick)tag).getPageBean(), ((ReportViewClick)tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Always throws. The cast to the type parameter lets checked throwables leave onClick without
     * a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
