/*
 * Restarts loading of the kinds list on FindCartoonActivity when the view is clicked, ignoring any
 * click that ClickIntervalAop rejects under the @ClickInterval value of 500. The click passes
 * through an AspectJ join point whose static part is built once in the static initializer. onClick
 * caches the reflected annotation and calls handleInterval, which asks the aspect's check, then
 * runs reloadCartoon and sends a click report when the view has a ReportViewClick tag.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class FindCartoonClickListener implements View.OnClickListener {
    public final FindCartoonActivity activity;

    public FindCartoonClickListener(FindCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
            Annotation annotation;
            // The field is null only until the first click stores the annotation read by
            // reflection.
            if ((annotation = FindCartoonClickListener.clickAnnotation) == null) {
                annotation = FindCartoonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                FindCartoonClickListener.clickAnnotation = annotation;
            }
            handleInterval(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval)annotation);

        } catch (Throwable t) {
            // Checked exceptions from the reflective lookup leave onClick unwrapped, through
            // rethrow.
            throw rethrow(t);
        }
    }

    /**
     * The join point static part is set by initJoinPoint when the class loads; every onClick
     * depends on it being non-null.
     */
    public static JoinPoint.StaticPart clickJoinPoint;
    public static Annotation clickAnnotation;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint(){
        Factory factory = new Factory("FindCartoonActivity.java", FindCartoonClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.FindCartoonActivity$4", "android.view.View", "v", "", "void"), 209);
    }

    public static final void handleInterval(FindCartoonClickListener listener, View view,  JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The interval comes from the annotation, 500 here. A failed target lookup is printed and
        // leaves target null, and the check is still made with that null.
        long value = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //间隔检查通过才执行点击
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                View argView = null;
                if (proceedingJoinPoint.getArgs() != null) {
                    // The clicked view is read back from the join point, which carries the v given
                    // to makeJP. The view parameter is only the fallback when there are no
                    // arguments.
                    argView = (View) proceedingJoinPoint.getArgs()[0];
                }
                if (argView != null) {
                    reloadCartoon(listener, argView, proceedingJoinPoint);
                }
                else {
                    reloadCartoon(listener, view, proceedingJoinPoint);
                }

                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0) {
                        if (args[0] != null) {
                            if (args[0] instanceof View) {
                                // Only a ReportViewClick stored under report_event_click_tag
                                // produces a click report, and its six fields are passed through
                                // unchanged.
                                Object tag = ((View)args[0]).getTag(R.id.report_event_click_tag);
                                if (tag != null) {
                                    if (tag instanceof ReportViewClick) {
                                        ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(), ((ReportViewClick)tag).getFromPage(), ((ReportViewClick)tag).getPosChain(), ((ReportViewClick)tag).getPageBean(), ((ReportViewClick)tag).getPosBean(), ((ReportViewClick)tag).getEventBean());
                                    }
                                }
                            }
                        }
                    }

                    // Reporting errors end here silently, while errors from reloadCartoon are
                    // printed by the outer catch, so neither kind reaches onClick.
                    return;
                } catch (Exception ex) {}
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    public static final  void reloadCartoon(FindCartoonClickListener listener, View view, JoinPoint joinPoint) {
        // The loading view is started before loadKinds is requested, so the indicator is already
        // running when the request is made.
        FindCartoonActivity.getBinding(listener.activity).loadingView.startLoading();
        FindCartoonActivity.getViewModel(listener.activity).loadKinds();
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so any Throwable escapes without
        // wrapping; the method never returns normally.
        throw (T) thrown;
    }
}
