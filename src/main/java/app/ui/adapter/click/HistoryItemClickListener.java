/*
 * Opens the reader for a browsing-history entry: on a tap it builds a reader intent from the
 * stored record and hands it to the history adapter's start-activity listener. The call is gated
 * by an AspectJ click-interval check and followed by optional click reporting. onClick wraps the
 * clicked view in a join point, caches the @ClickInterval annotation statically after one
 * reflective lookup, and calls onClickAdvice. onClickAdvice runs onClickBody only when the
 * aspect's interval check allows it, then records a report event from the view's tag. The static
 * initializer prepares the join-point description every click needs.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HistoryItemClickListener implements View.OnClickListener {
    /**
     * Assigned by initStaticParts when the class loads; every onClick builds its join point from
     * it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Static annotation cache, null until the first click and then reused by all instances.
     */
    public static Annotation clickIntervalAnnotation;
    public final HistoryComicAdapter adapter;
    /**
     * History entry bound at construction; its comic id, collection state and browsing record feed
     * the reader intent.
     */
    public final BrowsingRecordList records;

    public HistoryItemClickListener(HistoryComicAdapter historyAdapter, BrowsingRecordList records) {
        this.adapter = historyAdapter;
        this.records = records;
    }

    /**
     * Nothing is built when the adapter has no start-activity listener. Otherwise the intent is
     * created with the adapter's context.
     */
    public static final void onClickBody(HistoryItemClickListener clickListener, View view, JoinPoint joinPoint) {
        if (HistoryComicAdapter.getStartActivityListener(clickListener.adapter) != null) {
            // The numeric comic id is turned into a string, so 42 becomes "42". The mode argument
            // is 1 for a collected entry and 2 otherwise. Chapter id, picture number and end come
            // from the same browsing record.
            HistoryComicAdapter.getStartActivityListener(clickListener.adapter).onStartActivity(CartoonReaderActivity.createIntent(HistoryComicAdapter.getAdapterContext(clickListener.adapter), String.valueOf(clickListener.records.getComicsId()), clickListener.records.getBrowsingRecord().getChapterId(), clickListener.records.isCollected() ? 1 : 2, clickListener.records.getBrowsingRecord().getPicNum(), clickListener.records.getBrowsingRecord().getEnd()));
        }
    }

    // Builds the AspectJ static part describing onClick
    public static void initStaticParts() {
        Factory factory = new Factory("HistoryAdapter.java", HistoryItemClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.HistoryAdapter$3", "android.view.View", "v", "", "void"), 160);
    }

    static {
        initStaticParts();
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // The listener is both this and target and the view is the single argument, matching
            // what getTarget and getArgs return in the advice.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Looked up by reflection only on the first click; the annotation found has the
                // value 500.
                annotation = HistoryItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective lookup propagate without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static final void onClickAdvice(HistoryItemClickListener clickListener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval, 500 here, and the target go to the aspect's check. Only a true result
        // leads to building the intent and reporting.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The join point's argument is the clicked view, so either branch passes that
                    // view on.
                    onClickBody(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(clickListener, view, proceedingJoinPoint);
                }
                // Reports the click when the clicked view carries report data
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // A ReportViewClick under the report tag id is needed for a report to be
                        // created; otherwise nothing is recorded.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception unused) {
                    // reporting errors are ignored
                }
            } catch (Throwable th) {
                // A throwable from building or starting the intent is printed and swallowed, so
                // the click itself never fails outward.
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and has no effect; the throwable is rethrown
        // unchanged and the compiler demands no throws clause.
        throw (T) thrown;
    }
}
