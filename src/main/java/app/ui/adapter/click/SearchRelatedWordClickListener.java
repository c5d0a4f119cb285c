/*
 * Handles a tap on a related search word, gated by the click-interval aspect and then reported.
 * Each instance records the adapter and the row position it was created for. onClick builds a join
 * point, gets the aspect and the cached @ClickInterval annotation, then calls handleIntervalClick.
 * If the aspect's check passes, the word at the stored position in the adapter's related-word list
 * goes to the adapter's item click listener, and any ReportViewClick tag on the view is sent to
 * ReportData. The static part and the annotation cache are static fields shared across instances.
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

public class SearchRelatedWordClickListener implements View.OnClickListener {

    /**
     * Created once in the static initializer and used by every join point built in onClick.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Filled by reflection on the first click; stays null before that.
     */
    public static Annotation cachedClickAnnotation;
    public final SearchRelatedAdapter adapter;
    /**
     * Fixed when the listener is created; the word is looked up at this index only when the click
     * is delivered.
     */
    public final int position;

    static {
        initClickStaticPart();
    }

    public SearchRelatedWordClickListener(SearchRelatedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static void initClickStaticPart() {
        Factory factory =
                new Factory("SearchRelatedWordAdapter.java", SearchRelatedWordClickListener.class);
        clickStaticPart =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig(
                                "1",
                                "onClick",
                                "com.xiaomi.evrifen.view.adapter.SearchRelatedWordAdapter$1",
                                "android.view.View",
                                "v",
                                "",
                                "void"),
                        57);
    }

    public static final void handleIntervalClick(final SearchRelatedWordClickListener ajc$this, View view,
                                                 JoinPoint joinPoint
            , ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The aspect's check gets the annotation's interval value and the join point target; if
        // the target cannot be read, the error is printed and null is passed.
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                // Takes the view from the join point's arguments when present, else from the
                // parameter. Should notification throw, the outer catch prints it and the report
                // below never runs.
                if (proceedingJoinPoint.getArgs() != null) {
                    notifyRelatedWordClick(ajc$this, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    notifyRelatedWordClick(ajc$this, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // A report is made only for a non-null View first argument with a
                    // ReportViewClick under report_event_click_tag; otherwise the method returns,
                    // and exceptions during reporting are ignored.
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag == null || !(tag instanceof ReportViewClick)) {
                            return;
                        }
                        ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                ((ReportViewClick) tag).getEventBean());
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedClickAnnotation;
            // The lookup runs only while the cache is empty; later clicks reuse the annotation
            // with value 500.
            if (annotation == null) {
                annotation = SearchRelatedWordClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickAnnotation = annotation;
            }
            handleIntervalClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // rethrow always throws, so control never reaches this throw; it only gives the catch
            // a throw statement.
            RuntimeException rethrow = rethrow(throwable);
            throw rethrow;
        }
    }

    public static final void notifyRelatedWordClick(SearchRelatedWordClickListener listener, View view, JoinPoint joinPoint) {
        // Does nothing without an item click listener. Otherwise the word is read from the
        // adapter's current related-word list at the stored position, so a list refreshed since
        // binding yields the word now at that index.
        if (SearchRelatedAdapter.getItemClickListener(listener.adapter) != null) {
            SearchRelatedAdapter.getItemClickListener(listener.adapter).onItemClick(SearchRelatedAdapter.getRelatedWords(listener.adapter).get(listener.position));
        }
    }

    // 不声明地重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check and the original throwable, checked or not,
        // leaves unchanged while callers see an unchecked type.
        throw (T) thrown;
    }

}
