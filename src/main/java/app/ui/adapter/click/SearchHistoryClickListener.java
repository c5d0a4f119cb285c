/*
 * Hands a tapped search history entry to the adapter's item click listener through onHistoryClick,
 * but only when a click-interval check allows it. onClick wraps itself in an AspectJ join point,
 * caches its own @ClickInterval annotation on first use and calls runIntervalChecked. That method
 * asks ClickIntervalAop whether to proceed and runs deleteSearchHistory. It then records a click
 * event if the view has a ReportViewClick tag.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.db.SearchHistory;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchHistoryClickListener implements View.OnClickListener {

    public final SearchHistoryAdapter adapter;
    /**
     * The history entry bound at construction; it is passed as is on each allowed click.
     */
    public final SearchHistory searchHistory;

    public SearchHistoryClickListener(SearchHistoryAdapter adapter, SearchHistory searchHistory) {
        this.adapter = adapter;
        this.searchHistory = searchHistory;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The join point holds this listener as target and v as its single argument, which
            // runIntervalChecked reads back through getArgs.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // Reflection happens only while the static cache is empty, so repeated taps reuse
                // one annotation object.
                annotation = SearchHistoryClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            runIntervalChecked(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Declared with = null before the static block, so the assignment made in the block is the
     * value that stays.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory fac = new Factory("SearchHistoryLocalAdapter.java", SearchHistoryClickListener.class);
		clickJoinPoint = fac.makeSJP("method-execution", 
            fac.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchHistoryLocalAdapter$1", "android.view.View", "v", "", "void"), 33);
    }

    public static Annotation cachedAnnotation;

    /**
     * Forwards the stored entry to onHistoryClick and does nothing else; with no listener
     * registered the tap has no effect, though the report step still runs.
     */
    public static final void deleteSearchHistory(SearchHistoryClickListener listener, View view, JoinPoint joinPoint) {
        if (SearchHistoryAdapter.getItemClickListener(listener.adapter) != null) {
            SearchHistoryAdapter.getItemClickListener(listener.adapter).onHistoryClick(listener.searchHistory);
        }
    }

    // Runs the click only if the interval check passes, then reports the click tagged on the view
    public static final void runIntervalChecked(SearchHistoryClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // For @ClickInterval(500) on onClick, the check receives 500.
        long intervalValue = interval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a true result continues; otherwise the tap is dropped with no action and no report.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalValue, target);
        if (allowed) {
         	try {
                // Both branches pass v, since it is the only argument given to makeJP; a throw
                // from the action is printed by the outer catch and skips the report.
                if (proceedingJoinPoint.getArgs() != null){
     				deleteSearchHistory(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
     				deleteSearchHistory(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if(args != null && args.length > 0 && args[0] != null && args[0] instanceof android.view.View) {
                         // The tag must be a ReportViewClick stored under report_event_click_tag;
                         // its six getters supply the arguments to createClickData.
                         Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                         if(tag != null && tag instanceof ReportViewClick){
                             ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                         }
                     }
                 } catch (Exception e) { }
         	} catch(Throwable e){
				e.printStackTrace();
			}
        }
    }

    // Lets the checked exceptions of the reflective lookup pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
