/*
 * Hides a search result ad cover's container when it is clicked and then reports the click.
 * onClick creates a join point with itself as the target and caches its @ClickInterval annotation.
 * It calls dispatchClick, which runs hideView only when ClickIntervalAop's check passes. hideView
 * acts on the SearchAdCoverBinding given to the constructor; the adapter is stored but not used.
 * Afterwards a ReportViewClick tag on the view, if present, is sent to ReportData. joinPoint$cut
 * is built during class initialization.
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

public class SearchResultHideClick2 implements View.OnClickListener {
    /**
     * Static part of the join point, shared by every instance and set once in ajc$preClinit.
     */
    public static JoinPoint.StaticPart joinPoint$cut;
    /**
     * Lazily cached ClickInterval annotation of onClick; null before the first click.
     */
    public static Annotation ajc$anno$$0;
    public final SearchResultAdapter2 adapter;
    public final SearchAdCoverBinding holder;

    public SearchResultHideClick2(SearchResultAdapter2 searchResultCartoonAdapter, SearchAdCoverBinding searchAdCoverBinding) {
        this.adapter = searchResultCartoonAdapter;
        this.holder = searchAdCoverBinding;
    }

    static {
        // Initializes joinPoint$cut so the first onClick can build its join point.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SearchResultCartoonAdapter.java", SearchResultHideClick2.class);
        joinPoint$cut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchResultCartoonAdapter$6", "android.view.View", "v", "", "void"), 233);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // Built with this listener as both the executing object and the target, and with v as
            // the sole argument.
            JoinPoint joinPoint = Factory.makeJP(joinPoint$cut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$$0;
            // Only the first click does this reflective lookup; the result is then kept in the
            // static field.
            if (annotation == null) {
                annotation = SearchResultHideClick2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$$0 = annotation;
            }
            dispatchClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Lets any throwable leave unwrapped through the generic helper.
            throw rethrow(thrown);
        }
    }

    public static final void dispatchClick(SearchResultHideClick2 searchResultHideClick2, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // onClick is annotated with ClickInterval(500), so the interval passed on is 500.
        long interval = annotation.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed, and the check then runs with a null target.
            target = null;
        }
        // When the check fails the container stays as it is and nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The join point's args hold the v given to makeJP, so both branches pass the
                    // same view.
                    hideView(searchResultHideClick2, (View) (proceedingJoinPoint.getArgs())[0], proceedingJoinPoint);
                } else {
                    hideView(searchResultHideClick2, v, proceedingJoinPoint);
                }
                // Follows a successful hide only; exceptions raised while reporting are swallowed.
                try {
                    Object[] objArr = proceedingJoinPoint.getArgs();
                    if (objArr != null && objArr.length > 0 && objArr[0] != null && (objArr[0] instanceof View)) {
                        // Only a ReportViewClick stored on the view under report_event_click_tag
                        // leads to click data.
                        Object tag = ((View) objArr[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // Throwables from hideView are printed and go no further.
                th.printStackTrace();
            }
        }
    }

    public static final void hideView(SearchResultHideClick2 searchResultHideClick2, View v, JoinPoint joinPoint) {
        // With View.GONE, the container is hidden and takes no layout space. The clicked view v
        // is not used.
        searchResultHideClick2.holder.container.setVisibility(View.GONE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast checks nothing, so the original throwable is thrown without a
        // throws clause.
        throw (T) thrown;
    }
}
