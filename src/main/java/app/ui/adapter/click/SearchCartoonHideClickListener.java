/*
 * Hides the container of a search-result ad row when its close control is clicked, and lets the
 * click through only when a click-interval check allows it. onClick builds an AspectJ join point
 * from the static part created when the class loads. It looks up its ClickInterval annotation once
 * and caches it, then calls the advice method. The advice asks ClickIntervalAop for permission,
 * runs onClick_aroundBody0 and afterwards records a click report if the view holds a
 * ReportViewClick tag. The adapter is stored but is not used by the body.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.SearchResultAdPictureTwoBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class SearchCartoonHideClickListener implements View.OnClickListener{
    /**
     * Set by ajc$preClinit when the class loads; every click needs it for makeJP.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Caches onClick's ClickInterval annotation after the first reflective lookup.
     */
    public static Annotation ajc$anno$0;
    public final SearchResultAdapter2 adapter;
    /**
     * Binding whose container view is hidden on click.
     */
    public final SearchResultAdPictureTwoBinding holder;

    public SearchCartoonHideClickListener(SearchResultAdapter2 adapter, SearchResultAdPictureTwoBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            // The listener is both this and target, and v is the only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = SearchCartoonHideClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch(Throwable throwable) {
            // rethrow lets checked throwables such as NoSuchMethodException leave onClick, which
            // declares none.
            throw rethrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SearchResultCartoonAdapter.java", SearchCartoonHideClickListener.class);
        // These descriptive strings are not read by the advice and do not change what a click
        // does.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.SearchResultAdapter2$4",
                        "android.view.View", "v", "", "void"), 187);
    }

    // Runs the click only when the interval check passes, then reports it if the view carries a report tag.
    public static final void onClick_aroundBody1$advice(SearchCartoonHideClickListener listener, View v,
            JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint,
            ClickInterval interval) {
        // The value 500 from onClick's annotation becomes the interval passed to the check.
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // If the check refuses, the container stays visible and no report is filed.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, v, proceedingJoinPoint);
                }
                // The report follows only a body that returned normally, and reporting errors are
                // swallowed.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick click = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(),
                                    click.getPosChain(), click.getPageBean(), click.getPosBean(),
                                    click.getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                // Any failure while hiding the container is printed, not propagated.
                e.printStackTrace();
            }
        }
    }

    public static final void onClick_aroundBody0(SearchCartoonHideClickListener listener, View v, JoinPoint joinPoint) {
        // GONE removes the container from layout as well as hiding it, so the space it took is
        // freed. Nothing here makes it visible again.
        listener.holder.container.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable is thrown exactly as it was received.
        throw (T) thrown;
    }
}
