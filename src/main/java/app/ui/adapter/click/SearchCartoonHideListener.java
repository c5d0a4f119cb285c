/*
 * Rate-limits taps handled for a search result row and, for accepted taps, hides the ad container
 * of the bound row binding. onClick builds a join point around the tapped view, caches the
 * ClickInterval annotation statically on first use and calls aroundClick. aroundClick runs
 * hideHolderView only when ClickIntervalAop's check lets the tap through, then reports the tap if
 * the view carries a ReportViewClick tag.
 */
package app.ui.adapter.click;

import android.view.View;

import app.databinding2.AdPictureOneItemBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class SearchCartoonHideListener implements View.OnClickListener {

    /**
     * Static and shared: the block below fills it after this null initializer runs, and every
     * makeJP call reuses it.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final SearchResultAdapter2 adapter;
    /**
     * The binding captured at construction; its adContainer is the view hidden on each accepted
     * tap, regardless of which view was tapped.
     */
    public final AdPictureOneItemBinding holder;

    public SearchCartoonHideListener(SearchResultAdapter2 adapter, AdPictureOneItemBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("SearchResultCartoonAdapter.java", SearchCartoonHideListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchResultCartoonAdapter$5", "android.view.View", "v", "", "void"), 210);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) clickJoinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Done once; the static cache then serves all later taps. If onClick lost its
                // annotation, value() in aroundClick would throw and reach the catch below.
                annotation = SearchCartoonHideListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, v, clickJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    public static Annotation clickAnnotation;

    public static final void aroundClick(SearchCartoonHideListener searchCartoonHideListener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Taken from the annotation, here 500, and given to the aspect's check with the target.
        long value = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // Proceeding with a null target keeps a failing getTarget from dropping the tap.
            target = null;
        }
        // The click only runs when the interval check lets it through
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The tapped view is forwarded, but hideHolderView ignores it.
                    hideHolderView(searchCartoonHideListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    hideHolderView(searchCartoonHideListener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // All four guards protect the cast below; failing any of them just skips the
                    // report.
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // A failure in hiding or in the cast above is printed here; the tap then returns
                // normally without a report.
                th.printStackTrace();
            }
        }
    }

    public static final void hideHolderView(SearchCartoonHideListener searchCartoonHideListener, View view, JoinPoint thisJoinPoint) {
        // With View.GONE, the whole row stops taking layout space, not just its content. The
        // holder is the one bound when the listener was made.
        searchCartoonHideListener.holder.adContainer.setVisibility(View.GONE);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked and erased, so the throwable leaves unchanged and the caller's throw keyword
        // is never reached.
        throw (T) thrown;
    }
}
