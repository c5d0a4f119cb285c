/*
 * Starts a search through the search screen's view model when clicked, after the click-interval
 * aspect accepts the click, and records a click report for tagged views. onClick builds an AspectJ
 * join point for the click, finds the aspect and the cached ClickInterval annotation, and passes
 * them to onViewClick. onViewClick runs doClick and then doClickReport. The join-point description
 * and the annotation cache are static fields shared by all instances.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.SearchActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * 搜索触发点击监听
 */
public class SearchTriggerClick implements View.OnClickListener {
    /**
     * Assigned once by initStaticParts at class load, before any join point is made from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Null before the first click; the reflective lookup in onClick fills it once.
     */
    public static Annotation clickIntervalAnnotation;
    public final SearchActivity activity;

    static {
        initStaticParts();
    }

    public SearchTriggerClick(SearchActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("SearchActivity.java", SearchTriggerClick.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.SearchActivity$8",
                        "android.view.View", "v", "", "void"), 212);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The view is the join point's only argument, which onViewClick reads back as element
            // 0.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // 缓存 onClick 上的点击间隔注解
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Reflection runs only on the first click. A NoSuchMethodException would reach the
                // catch below and be rethrown as is.
                annotation = SearchTriggerClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onViewClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Called only from onViewClick, and only after the interval check has accepted the click.
     */
    public static final void doClick(SearchTriggerClick self, View view, JoinPoint joinPoint) {
        SearchActivity.getViewModel(self.activity).search();
    }

    /**
     * AOP点击事件处理方法
     * @param self 点击监听
     * @param view 点击视图
     * @param joinPoint 连接点，用于获取方法执行的目标和参数，连接执行和非执行的代码
     * @param aop 点击间隔切面
     * @param proceedingJoinPoint 连接点
     * @param clickInterval 点击间隔注解
     */
    public static final void onViewClick(SearchTriggerClick self, View view, JoinPoint joinPoint, ClickIntervalAop aop,
            ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 获取方法的点击事件间隔
        long interval = clickInterval.value();
        Object target;
        try {
            // A failure is printed and the target becomes null, so the interval check still runs
            // instead of the click failing.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // 判断是否满足点击间隔要求
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            // 尝试执行点击事件处理逻辑
            try {
                // 执行点击事件处理
                if (proceedingJoinPoint.getArgs() != null) {
                    // Element 0 is the view passed to makeJP in onClick. The else branch uses the
                    // parameter when there are no args.
                    doClick(self, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(self, view, proceedingJoinPoint);
                }
                // 点击事件上报
                doClickReport(proceedingJoinPoint);
            } catch (Throwable e) {
                // 捕获异常并打印堆栈信息
                e.printStackTrace();
            }
        }
    }


    /**
     * 处理点击事件后的报告
     * 该方法主要用于处理视图点击事件的数据报告
     * @param joinPoint JoinPoint对象，用于获取和被截获方法的上下文信息
     */
    private static void doClickReport(JoinPoint joinPoint) {
        try {
            Object[] args = joinPoint.getArgs();
            // Only a non-null View first argument can carry the report tag; any other argument
            // skips reporting.
            if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                Object tag = ((View)args[0]).getTag(R.id.report_event_click_tag);
                // A tag of any other type, or no tag, means no report. Exceptions while building
                // the report are ignored.
                if (tag != null && tag instanceof ReportViewClick) {
                    ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(), ((ReportViewClick)tag).getFromPage(), ((ReportViewClick)tag).getPosChain(), ((ReportViewClick)tag).getPageBean(), ((ReportViewClick)tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Always throws. The cast to T keeps checked exceptions, such as the reflective lookup's,
     * unwrapped when they leave onClick.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
