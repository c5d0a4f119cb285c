/*
 * Hides the ad container of a search result item when its view is clicked. onClick turns the click
 * into an AspectJ join point and passes it to aroundOnClick with the ClickIntervalAop aspect and
 * the @ClickInterval(500) annotation. If the aspect check allows the click, hideView runs, and
 * then any ReportViewClick tag on the clicked view is sent to ReportData as a click report. The
 * binding is captured when the listener is created, so each instance acts on one item's container.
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

public class SearchResultHideClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Read once by reflection on the first click and kept for every later one.
     */
    public static Annotation ajc$anno$0;
    public final SearchResultAdapter adapter;
    /**
     * The binding whose adContainer is hidden; it is fixed at construction.
     */
    public final AdVideoItemBinding holder;

    public SearchResultHideClickListener(SearchResultAdapter adapter, AdVideoItemBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // Recording v here is what makes getArgs()[0] in aroundOnClick the clicked view.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = SearchResultHideClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            // Failures, including reflection errors from the annotation lookup, leave through
            // rethrow without wrapping.
            aroundOnClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Runs the click only when the click interval check passes, then reports the click.
    public static final void aroundOnClick(SearchResultHideClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval anno) {
        // Here the interval is 500, read from the annotation.
        long value = anno.value();
        Object target = null;
        try {
            // If this throws, the stack trace is printed and null goes to the check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check fails the container stays visible and nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    hideView(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    hideView(listener, v, proceedingJoinPoint);
                }
                try {
                    // Reporting only happens once hideView has completed; Exceptions from this
                    // block are dropped so the hide stays in effect.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (!(tag == null || !(tag instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static final void hideView(SearchResultHideClickListener listener, View v, JoinPoint joinPoint) {
        // With View.GONE, the container is hidden and also takes no layout space. The view
        // passed in is not used.
        listener.holder.adContainer.setVisibility(View.GONE);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SearchResultAnimationAdapter.java", SearchResultHideClickListener.class);
        // Prepared once when the class loads; onClick relies on it through ajc$tjp_0.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchResultAnimationAdapter$2", "android.view.View", "v", "", "void"), 139);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Being last in the class, this runs after the field initializers, so the assignment in
        // ajc$preClinit is the one that sticks.
        ajc$preClinit();
    }

}
