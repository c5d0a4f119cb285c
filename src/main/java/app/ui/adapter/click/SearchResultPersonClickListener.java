/*
 * Sends the person at a fixed index of the search result adapter's data to the adapter's click
 * listener as onUserInfoClick, but only when a click-interval check lets the tap through. onClick
 * builds an AspectJ join point and reads this method's ClickInterval annotation. It caches the
 * annotation in a static field for later clicks, then calls onClickAroundAdvice. That advice runs
 * onClickBody only when ClickIntervalAop's check passes. It then creates a ReportData click record
 * from any ReportViewClick tag on the tapped view. The join point's static part and the annotation
 * cache are static and shared by every instance.
 */
package app.ui.adapter.click;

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

public class SearchResultPersonClickListener implements android.view.View.OnClickListener {

    /**
     * Set by the static initializer before any click; each onClick makes its join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Empty until the first click reads the annotation by reflection; reused afterwards.
     */
    public static Annotation clickIntervalAnnotation;

    public final SearchResultPersonAdapter adapter;

    /**
     * Index into the adapter's data, fixed when the listener is created.
     */
    public final int position;

    static {
        initJoinPoints();
    }

    public SearchResultPersonClickListener(SearchResultPersonAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    // Builds the static join point describing onClick for the click-interval aspect.
    public static void initJoinPoints() {
        Factory factory = new Factory("SearchResultPersonAdapter.java", SearchResultPersonClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchResultPersonAdapter$1",
                        "android.view.View", "v", "", "void"), 56);
    }

    /**
     * The 500 on this method is the interval the aspect's check is given.
     */
    @Override
    @ClickInterval(500L)
    public void onClick(android.view.View view) {
        try {
            // The listener is passed as both this and target, and the clicked view is the single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Reflection happens only on the first click; its result serves all instances.
            if (annotation == null) {
                annotation = SearchResultPersonClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the throwable unchanged and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the click body only when the interval check passes, then reports the click.
    public static final void onClickAroundAdvice(SearchResultPersonClickListener listener, View view, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // A failure to get the target is printed, and the check runs with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // If the check returns false for this interval and target, neither the call nor the report
        // happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, view, proceedingJoinPoint);
                }
                try {
                    // The report is made only after the body succeeds, and its exceptions are
                    // swallowed.
                    Object[] args = proceedingJoinPoint.getArgs();

                    if ((args != null) && (args.length > 0) && (args[0] != null) && ((args[0] instanceof View))) {
                        // A view without a ReportViewClick under this tag key gets no report.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if ((tag != null) && ((tag instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (java.lang.Exception ignored) {
                }
            } catch (Throwable e) {
                // A body failure, such as a bad index, is printed and not rethrown, and the report
                // is skipped.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(SearchResultPersonClickListener listener, View view, JoinPoint joinPoint) {
        // The adapter's data is read only when its click listener is set.
        if (SearchResultPersonAdapter.getClickListener(listener.adapter) != null) {
            // The position is fixed when the listener is made, so the click reads whatever entry
            // holds that index in the adapter's data at click time; if the data has shrunk below it,
            // get throws.
            SearchResultPersonAdapter.getClickListener(listener.adapter).onUserInfoClick(SearchResultPersonAdapter.getData(listener.adapter).get(listener.position));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
