/*
 * Retries the person search on click: onClick builds a join point and caches the 500 interval
 * annotation. onClickAdvice runs refreshPersonList and the click report only if the
 * ClickIntervalAop check passes. Static fields hold the join point part and annotation for all
 * instances.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class SearchPersonClickListener implements View.OnClickListener {

    public final SearchResultPersonFragment fragment;

    public SearchPersonClickListener(SearchResultPersonFragment fragment) {
        this.fragment = fragment;
    }

    //-- 生成的 AspectJ 代码
    public static Annotation clickAnnotation;
    /**
     * Must stay before the static block so its null is assigned first and the value set by
     * initClickPoint is kept.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Invoked once from the static initializer when the class loads.
     */
    public static void initClickPoint() {
        Factory factory = new Factory("SearchResultPersonFragment.java", SearchPersonClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.SearchResultPersonFragment$2", "android.view.View", "v", "", "void"), 90);
    }

    static {
        initClickPoint();
    }

    /**
     * A failing getTarget is printed, and the check still runs with a null target.
     */
    public static final void onClickAdvice(SearchPersonClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
            try {
                // Takes the clicked view from the join point's arguments when they exist and
                // otherwise uses the view parameter.
                if (proceedingJoinPoint.getArgs() != null) {
                    View actionView = (View) proceedingJoinPoint.getArgs()[0];
                    refreshPersonList(listener, actionView, proceedingJoinPoint);
                } else {
                    refreshPersonList(listener, view, proceedingJoinPoint);
                }
                try {
                    // Click reporting needs a ReportViewClick tag on the view; any exception in it
                    // is dropped so the refresh already started stands.
                    Object[] obs = proceedingJoinPoint.getArgs();
                    if (obs != null && obs.length > 0 && obs[0] != null && obs[0] instanceof View) {
                        Object object = ((View) obs[0]).getTag(R.id.report_event_click_tag);
                        if (object != null && object instanceof ReportViewClick)
                            ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(), ((ReportViewClick) object).getFromPage(), ((ReportViewClick) object).getPosChain(), ((ReportViewClick) object).getPageBean(), ((ReportViewClick) object).getPosBean(), ((ReportViewClick) object).getEventBean());
                    }
                } catch (Exception exception) {
                }
            } catch (Throwable th) {
                // Refresh errors are printed and not rethrown.
                th.printStackTrace();
            }
        }
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickIntervalAop aoaClickAspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            // The first click reads the annotation by reflection and stores it; later clicks read
            // the static field.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = SearchPersonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aoaClickAspect, pjp, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Any Throwable leaves onClick as it is, without a wrapping exception.
            throw rethrow(th);
        }
    }

    /**
     * Shows the loading view before the view model refresh, so the spinner is already showing when
     * the reload starts.
     */
    public static final void refreshPersonList(SearchPersonClickListener listener, View view, JoinPoint joinPoint) {
        SearchResultPersonFragment.getBinding(listener.fragment).loadingView.startLoading();
        SearchResultPersonFragment.getViewModel(listener.fragment).refresh();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
