/*
 * Sends a clicked search hot word's track name and report position to the adapter's item click
 * listener, after a click-interval check, then reports the click from the view's tag. onClick
 * wraps the click in an AspectJ join point, caches onClick's ClickInterval annotation in a static
 * field on the first call, and hands off to weaveJointPoint. There ClickIntervalAop decides
 * whether the click counts, click forwards it, and any ReportViewClick on the view is passed to
 * ReportData. prepareJoinPoints runs from the static initializer, so clickJoinPoint is set before
 * the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchHistoryHotWordClickListener implements View.OnClickListener {
    public final SearchHotTagAdapter owner;

    /**
     * Track name forwarded to the item click callback; it is fixed when the listener is built.
     */
    public final String trackName;

    /**
     * Report position passed unchanged to the callback together with trackName.
     */
    public final ReportPosInfo posInfo;

    public SearchHistoryHotWordClickListener(SearchHotTagAdapter adapter, String mTrackName, ReportPosInfo reportPosInfo) {
        owner = adapter;
        trackName = mTrackName;
        posInfo = reportPosInfo;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // Reflection is used only while the cache is empty; after the first click the cached
            // annotation supplies the 500 ms interval to the check.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = SearchHistoryHotWordClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            weaveJointPoint(this, v, thisJoinPoint, aspect, joinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions, such as NoSuchMethodException from
            // getDeclaredMethod, propagate from onClick unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Static initializers run in the order written, so this "= null" must stay above the static
     * block, or it would clear the join point that prepareJoinPoints stores.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Builds the method-execution StaticPart that makeJP combines with this listener and the
     * clicked view on every click.
     */
    public static void prepareJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("SearchHistoryHotWordAdapter.java", SearchHistoryHotWordClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.xiaomi.evrifen.view.adapter.SearchHistoryHotWordAdapter$1",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                55);
    }

    static {
        prepareJoinPoints();
    }

    public static Annotation clickAnnotation;

    // Inlined ClickIntervalAop around advice: skips clicks inside the interval, then reports the click.
    public static final void weaveJointPoint(SearchHistoryHotWordClickListener listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long timeInterval = clickInterval.value();
        Object target = null;
        try {
            // A failed getTarget is printed, leaving target null, and the check still runs.
            target = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isEnable = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, timeInterval, target);
        // A click the check refuses ends here, with no callback and no report.
        if (!isEnable) {
            return;
        }

        try {
            // v was the only argument given to makeJP, so click receives the same view on either
            // branch.
            if (joinPoint.getArgs() != null) {
                click(listener, (View) joinPoint.getArgs()[0], joinPoint);
            } else {
                click(listener, view, joinPoint);
            }
            try {
                // The report comes after the callback and reflects any tag change it made; without
                // a ReportViewClick tag nothing is sent, and errors while reporting are dropped.
                Object[] args = joinPoint.getArgs();
                if (args != null && args.length > 0
                        && args[0] != null
                        && args[0] instanceof View) {
                    final Object tagDataObject = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tagDataObject != null && tagDataObject instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tagDataObject).getEvent(),
                                ((ReportViewClick) tagDataObject).getFromPage(), ((ReportViewClick) tagDataObject).getPosChain(),
                                ((ReportViewClick) tagDataObject).getPageBean(),
                                ((ReportViewClick) tagDataObject).getPosBean(),
                                ((ReportViewClick) tagDataObject).getEventBean());
                    }
                }
            } catch (Exception ignored) {
            }
        } catch (Throwable throwable) {
            // A throwable from click is printed and swallowed, so onClick returns normally and
            // this click is not reported.
            throwable.printStackTrace();
        }

    }

    public static final void click(SearchHistoryHotWordClickListener listener, View view, JoinPoint joinPoint) {
        // With no item click listener on the adapter the click only gets reported; otherwise
        // trackName and posInfo go to its click method.
        if (SearchHotTagAdapter.getItemClickListener(listener.owner) != null) {
            SearchHotTagAdapter.getItemClickListener(listener.owner).click(listener.trackName, listener.posInfo);
        }
    }

    /**
     * The cast to T is erased, so the throwable leaves unchanged; returning RuntimeException just
     * lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
