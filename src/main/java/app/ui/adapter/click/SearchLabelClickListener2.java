/*
 * Handles a click on a search label by giving the adapter's item click listener the
 * CommunityTagBean at this listener's position in the adapter's tag list. onClick builds an
 * AspectJ join point from this listener and the view and hands it to interceptClick.
 * interceptClick calls performLabelClick only if ClickIntervalAop's check passes, then reports the
 * view's ReportViewClick tag through ReportData. The static join point is set at class load, and
 * the @ClickInterval annotation is cached after its first lookup.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchLabelClickListener2 implements View.OnClickListener {
    public final SearchLabelAdapter adapter;
    /**
     * Index into the adapter's tag list, read at click time. A position at or past the list's size
     * makes get throw, and interceptClick prints that error.
     */
    public final int position;

    public SearchLabelClickListener2(SearchLabelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    static {
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPoint;
    public static void initJoinPoints() {
        Factory factory = new Factory("SearchLabelAdapter.java", SearchLabelClickListener2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchLabelAdapter$2", "android.view.View", "v", "", "void"), 81);
    }
    /**
     * Shared cache; null means the annotation has not been looked up yet.
     */
    public static Annotation cachedAnnotation;
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(SearchLabelClickListener2.joinPoint, this, this, v);
            // The aspect instance whose check decides whether this click proceeds.
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation cachedAnnotation = SearchLabelClickListener2.cachedAnnotation;
            if (cachedAnnotation == null) {
                cachedAnnotation = SearchLabelClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                SearchLabelClickListener2.cachedAnnotation = cachedAnnotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) cachedAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Runs the click only when the interval check passes, then reports the view's click tag.
    public static final void interceptClick(SearchLabelClickListener2 clickListener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // Read from the cached annotation; together with the target it is passed to check.
        long value = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    performLabelClick(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performLabelClick(clickListener, v, proceedingJoinPoint);
                }
                // Reporting needs a View as the first argument carrying a ReportViewClick tag;
                // otherwise nothing is recorded.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                // Errors from the label click are printed and not rethrown.
                throwable.printStackTrace();
            }
        }
    }

    public static final void performLabelClick(SearchLabelClickListener2 clickListener, View v, JoinPoint joinPoint) {
        if (SearchLabelAdapter.getItemClickListener(clickListener.adapter) != null) {
            // Skipped when no listener is set. The tag is looked up by position and cast to
            // CommunityTagBean, so an entry of another type throws ClassCastException, which
            // interceptClick prints.
            SearchLabelAdapter.getItemClickListener(clickListener.adapter).click((CommunityTagBean) SearchLabelAdapter.getTags(clickListener.adapter).get(clickListener.position));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable proceed) throws T {
        // Never returns normally; the return type lets onClick write throw rethrow(t).
        throw (T) proceed;
    }
}
