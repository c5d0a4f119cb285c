/*
 * Resets the search screen's view model when clicked, after the click-interval aspect accepts the
 * click. It then records a click report for the view if it is tagged for one. onClick wraps the
 * click in an AspectJ join point, gets the aspect and the cached ClickInterval annotation, and
 * calls onViewClick. onViewClick runs resetSearch and then doClickReport. The join-point
 * description and the annotation cache are static and shared across instances.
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
 * 重置搜索
 */
public class SearchResetClick implements View.OnClickListener {
    /**
     * Set by the static block at class load, so every onClick can build its join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Empty until the first click reads it reflectively; it is kept for every later click.
     */
    public static Annotation clickIntervalAnnotation;
    public final SearchActivity activity;

    static {
        initStaticParts();
    }

    public SearchResetClick(SearchActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("SearchActivity.java", SearchResetClick.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.SearchActivity$9",
                        "android.view.View", "v", "", "void"), 219);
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
                // Only the first click uses reflection. A NoSuchMethodException from the lookup
                // falls into the catch below and is rethrown unwrapped.
                annotation = SearchResetClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onViewClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 重置执行搜索
     */
    public static final void resetSearch(SearchResetClick self, View view, JoinPoint joinPoint) {
        // The reset acts through the activity's view model alone.
        SearchActivity.getViewModel(self.activity).reset();
    }

    public static final void onViewClick(SearchResetClick self, View view, JoinPoint joinPoint, ClickIntervalAop aop,
            ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target;
        try {
            // On failure the error is printed and the check gets null instead of ending the click.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A click the aspect rejects neither resets nor reports.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                // getArgs carries the single view from makeJP, so element 0 is the clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    resetSearch(self, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    resetSearch(self, view, proceedingJoinPoint);
                }

                // Runs only after resetSearch returns. Any Throwable from either call is printed,
                // not rethrown.
                doClickReport(proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 点击事件的数据上报
     *
     * @param proceedingJoinPoint 连接点，提供目标方法的上下文信息
     */
    private static void doClickReport(JoinPoint proceedingJoinPoint) {
        try {
            Object[] args = proceedingJoinPoint.getArgs();
            // Reports only for a non-null View first argument whose report_event_click_tag holds a
            // ReportViewClick. Any exception is ignored.
            if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                Object tag = ((View)args[0]).getTag(R.id.report_event_click_tag);
                if (tag != null && tag instanceof ReportViewClick) {
                    ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(), ((ReportViewClick)tag).getFromPage(), ((ReportViewClick)tag).getPosChain(), ((ReportViewClick)tag).getPageBean(), ((ReportViewClick)tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                }
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Always throws. The generic cast lets checked throwables pass out of onClick unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
