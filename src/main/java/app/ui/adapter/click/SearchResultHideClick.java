/*
 * Hides the ad container of a search result row's binding with View.GONE, for clicks the
 * ClickIntervalAop check admits. onClick wraps the view in a join point and calls onClickAround
 * with the ClickInterval annotation, cached in a static field after the first lookup.
 * onClickAround asks the aspect's check, runs hideView, then records click data if the view is
 * tagged. The join point's static part is built when the class loads and shared by every instance,
 * and failures in hideView or reporting are printed and dropped.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.AdVideoItemBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class SearchResultHideClick implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public static Annotation onClickAnnotation;
    public final SearchResultAdapter2 adapter;
    /**
     * Captured at construction; the click acts on this binding's container, not on the clicked
     * view.
     */
    public final AdVideoItemBinding binding;

    public SearchResultHideClick(SearchResultAdapter2 adapter, AdVideoItemBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    // The click is routed through ClickIntervalAop, which drops clicks that come too quickly
    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            // this serves as caller and target, and v as the sole argument that getArgs later
            // returns.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // Reflection runs only while the static cache is null.
                annotation = SearchResultHideClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            onClickAround(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Carries out setup failures, such as value() on a null annotation, unchanged; errors
            // inside hideView are handled in onClickAround.
            throw sneakyThrow(throwable);
        }
    }

    public static void initPointcut() {
        Factory factory = new Factory("SearchResultCartoonAdapter.java",
                SearchResultHideClick.class);
        // The descriptor has no per-click data, so one copy built here serves every click.
        onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.adapter.SearchResultAdapter2$2",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                ),
                138
        );
    }

    static {
        initPointcut();
    }

    public final static void hideView(SearchResultHideClick listener, View v, JoinPoint joinPoint) {
        // GONE releases the container's layout space as well as hiding it; nothing here shows it
        // again.
        listener.binding.adContainer.setVisibility(View.GONE);
    }

    public final static void onClickAround(SearchResultHideClick listener, View view, JoinPoint thisJoinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 500 for the annotation as declared; the aspect's check gets it unchanged.
        long delayed = clickInterval.value();
        Object target = null;
        try {
            // If the target cannot be read, it stays null and the check still runs with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result drops the click: the container stays visible and nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check( aop,  delayed, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    hideView(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    hideView(listener, view, proceedingJoinPoint);
                }
                // Report the click when the clicked view carries a report tag
                try {
                    // Only reached after hideView returns; an Exception here is swallowed so
                    // reporting cannot affect the click.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(),
                                    ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(),
                                    ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean()
                            );
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called and the cast is erased, so
        // checked throwables pass through undeclared and unwrapped.
        throw (T) thrown;
    }
}
