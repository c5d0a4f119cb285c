/*
 * Re-publishes the rank currently selected in the view model when the title is clicked, so
 * observers of that selection run again. The click is gated and reported through the
 * click-interval aspect. onClick wraps the click in an AspectJ join point and passes it, the
 * aspect and the ClickInterval annotation to onViewClick. onViewClick runs doClick and then
 * doClickReport. The join-point description and the annotation cache are static and shared by all
 * instances.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.DiscoverRankDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * 重新发送当前选中的值
 */
public class DiscoverRankTitleCopyClick implements View.OnClickListener {
    /**
     * Built once by the static block; every join point made in onClick refers to it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Null until the first click, then it holds the annotation for all later clicks.
     */
    public static Annotation clickIntervalAnnotation;
    public final DiscoverRankDetailActivity activity;

    static {
        initStaticParts();
    }

    public DiscoverRankTitleCopyClick(DiscoverRankDetailActivity activity) {
        this.activity = activity;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("DiscoverRankDetailActivity.java", DiscoverRankTitleCopyClick.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.DiscoverRankDetailActivity$5",
                        "android.view.View", "v", "", "void"), 200);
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
                // Reflection runs only while the cache is empty. A NoSuchMethodException from the
                // lookup reaches the catch below and is rethrown unchanged.
                annotation = DiscoverRankTitleCopyClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onViewClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void doClick(DiscoverRankTitleCopyClick self, View view, JoinPoint joinPoint) {
    // A null or empty selection is left alone. Setting the same value again still notifies active
    // LiveData observers, which is what turns this into a refresh.
    if (!TextUtils.isEmpty(DiscoverRankDetailActivity.getViewModel(self.activity).getSelectedIdLive().getValue())) {
        DiscoverRankDetailActivity.getViewModel(self.activity).getSelectedIdLive().setValue(DiscoverRankDetailActivity.getViewModel(self.activity).getSelectedIdLive().getValue());
    }
    }

    public static final void onViewClick(DiscoverRankTitleCopyClick self, View view, JoinPoint joinPoint, ClickIntervalAop aop,
            ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target;
        try {
            // If the target cannot be read, the error is printed and the check receives null, so
            // the click is still considered.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A click the aspect rejects skips both the action and the report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                // The join point was built from the single clicked view, so element 0 is that
                // view.
                if (proceedingJoinPoint.getArgs() != null) {
                    doClick(self, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(self, view, proceedingJoinPoint);
                }
                // Runs only when doClick returned normally. Any Throwable from either call is
                // printed and dropped rather than propagated.
                doClickReport(proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static void doClickReport(JoinPoint joinPoint) {

        try {
            Object[] args = joinPoint.getArgs();
            // A report is made only when the first argument is a View tagged with a
            // ReportViewClick under report_event_click_tag. Other cases and any exception produce
            // nothing.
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
     * The unchecked cast to T lets any Throwable, checked or not, leave onClick unwrapped. The
     * method always throws, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
