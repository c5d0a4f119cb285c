/*
 * Handles a click on the search results' empty/loading view by showing its loading state and
 * asking the view model to retry, gated by a click-interval check. onClick builds a join point
 * from the static part prepared in the static initializer, caches onClick's ClickInterval
 * annotation the first time, and passes both to applyClickInterval. That method lets
 * ClickIntervalAop decide whether to go on. It then calls retryOnClick and afterwards reports the
 * click when the view carries a ReportViewClick tag.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.FragmentSearchResultCommunityBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Retry click listener of the empty/loading view
 */
public class SearchCommunityRetryClickListener implements View.OnClickListener {

    /**
     * Search fragment whose binding and view model retryOnClick reaches through the fragment's
     * static accessors.
     */
    public final SearchResultCommunityFragment searchFragment;

    public SearchCommunityRetryClickListener(SearchResultCommunityFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Passing this as both this and target makes pjp.getTarget() return this listener for
            // the aspect check.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspectObj = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            // Reflection happens only while the shared static cache is empty; every later click on
            // any instance reuses the stored annotation.
            Annotation annotation = cachedClickAnnotation;
            if (annotation == null) {
                annotation = SearchCommunityRetryClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickAnnotation = annotation;
            }
            applyClickInterval(this, v, joinPoint, aspectObj, pjp, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions from join point creation or getDeclaredMethod leave unwrapped;
            // exceptions from the retry itself are caught in applyClickInterval.
            throw rethrow(thrown);
        }
    }

    /**
     * Built once by initJoinPoints in the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Stays null until the first onClick fills it.
     */
    public static Annotation cachedClickAnnotation;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory =
                new Factory("SearchResultCommunityFragment.java", SearchCommunityRetryClickListener.class);
        // Prepares the static part that onClick combines with each clicked view.
        clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.xiaomi.evrifen.view.fragment.SearchResultCommunityFragment$4",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                ),
                246
        );
    }

    // Runs the click body only when the click interval check passes, then reports the click
    public static final void applyClickInterval(SearchCommunityRetryClickListener self, View v, JoinPoint joinPoint, ClickIntervalAop aspectObj, ProceedingJoinPoint pjp, ClickInterval annotation) {
        // The interval, 500 from onClick's annotation, goes to the aspect's check together with
        // the target.
        long interval = annotation.value();
        Object proxy = null;
        try {
            // A failure reading the target is printed and the check proceeds with null.
            proxy = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean shouldProceed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectObj, interval, proxy);
        if (shouldProceed) {
            try {
                // The view comes from the join point arguments, which contain the same v given to
                // makeJP; v is used directly only when no arguments exist.
                if (pjp.getArgs() != null) {
                    retryOnClick(self, (View) pjp.getArgs()[0], pjp);
                } else {
                    retryOnClick(self, v, pjp);
                }
                // Reporting runs only after retryOnClick completes without an exception, and its
                // own errors are ignored.
                try {
                    Object[] objects = pjp.getArgs();
                    if (objects != null && objects.length > 0 && objects[0] != null
                            && objects[0] instanceof View) {
                        // Click data is created only when the view has a ReportViewClick under
                        // report_event_click_tag.
                        Object object = ((View) objects[0]).getTag(R.id.report_event_click_tag);
                        if (object != null && object instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) object).getEvent(),
                                    ((ReportViewClick) object).getFromPage(),
                                    ((ReportViewClick) object).getPosChain(),
                                    ((ReportViewClick) object).getPageBean(),
                                    ((ReportViewClick) object).getPosBean(),
                                    ((ReportViewClick) object).getEventBean()
                            );
                        }
                    }
                } catch (Exception e) {
                    //ignore
                }
            } catch (Throwable throwable) {
                // Exceptions from retryOnClick are printed, not thrown, so onClick returns
                // normally and no report is made.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Switches the empty/loading view to loading before the retry request starts, so the spinner
     * shows while the view model reloads; the getBinding result is cast because the accessor
     * returns the untyped binding.
     */
    public static final void retryOnClick(SearchCommunityRetryClickListener self, View v, JoinPoint joinPoint) {
        ((FragmentSearchResultCommunityBinding) SearchResultCommunityFragment.getBinding(self.searchFragment)).emptyLoadingView.startLoading();
        SearchResultCommunityFragment.getViewModel(self.searchFragment).retry();
    }

    /**
     * Rethrows any throwable as unchecked through a generic cast; it never returns, and the return
     * type only allows throw rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
