/*
 * Hides the ad cover container of a search result when it is clicked, with the click going through
 * the click-interval aspect. onClick builds an AspectJ join point for this listener and the
 * clicked view, loads the ClickInterval annotation once, and calls the advice method. The advice
 * runs the body only if ClickIntervalAop's check passes. It then reports the click when the view
 * carries a ReportViewClick tag. The join point description is static, built once at class load
 * and shared by all instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.SearchAdCoverBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class SearchResultClickListener3 implements View.OnClickListener {
    /**
     * Static description of the onClick execution, built by initStaticPart and reused for the join
     * point of every click.
     */
    public static JoinPoint.StaticPart methodPointcut = null;
    /**
     * ClickInterval of onClick, read by reflection on the first click and cached for the rest.
     */
    public static Annotation clickIntervalAnnotation;
    public final SearchResultAdapter adapter;
    /**
     * Binding whose container view the click hides.
     */
    public final SearchAdCoverBinding holder;

    static {
        // Runs at class load, so the join point description exists before any click.
        initStaticPart();
    }

    public SearchResultClickListener3(SearchResultAdapter adapter, SearchAdCoverBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static void initStaticPart() {
        Factory joinPointFactory = new Factory("SearchResultAnimationAdapter.java", SearchResultClickListener3.class);
        methodPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchResultAnimationAdapter$6", "android.view.View", "v", "", "void"), 234);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The listener is both this and target, and v the only argument, so the advice reads v
            // back from getArgs.
            JoinPoint joinPoint = Factory.makeJP(methodPointcut, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // A throwable from this lookup is rethrown unchanged through sneakyThrow.
                annotation = SearchResultClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            methodAnnotated_aroundBody1$advice(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void methodAnnotated_aroundBody1$advice(SearchResultClickListener3 listener, View v, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 500, from the ClickInterval(500L) on onClick.
        long value = clickInterval.value();
        Object target;
        try {
            // The target is this listener; if reading it fails, the check receives null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // the click only runs when the aspect allows it for the annotated interval
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {

            try {
                // getArgs carries v from makeJP, so both branches hand the body the same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    methodAnnotated_aroundBody0(listener, ((View) proceedingJoinPoint.getArgs()[0]), proceedingJoinPoint);
                } else {
                    methodAnnotated_aroundBody0(listener, v, proceedingJoinPoint);
                }
                // reports the click described by the clicked view's report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // Reports only when the first argument is a view whose
                        // report_event_click_tag tag is a ReportViewClick.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            // The report is made only after the container was hidden without
                            // error, and a failure while reporting is swallowed silently.
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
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
                // Exceptions from the body are printed and not thrown on.
                e.printStackTrace();
            }
        }
    }

    public static final void methodAnnotated_aroundBody0(SearchResultClickListener3 clickListener, View view, JoinPoint joinPoint) {
        // With View.GONE, the container is hidden and frees its layout space.
        clickListener.holder.container.setVisibility(View.GONE);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
