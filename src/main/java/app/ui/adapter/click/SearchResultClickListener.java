/*
 * Passes the item at a fixed position in the search result adapter to its item click listener when
 * clicked, gated by the click-interval aspect. onClick builds an AspectJ join point with itself as
 * this and target and the view as its argument, gets the ClickIntervalAop singleton and the
 * @ClickInterval annotation (cached after the first lookup), and calls the advice. When the
 * aspect's check passes, the body runs, followed by a click report from the view's report tag.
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
import java.lang.reflect.Method;

/**
 * 番款item点击
 */
public class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    /**
     * Fixed at construction; the item is looked up in getAnimations() at click time, so the list
     * must still hold this index then.
     */
    public final int position;

    public SearchResultClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // Depends on clickStaticPart already being set by the static initializer.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // Looked up once by reflection, then reused by all instances through the static field.
            if (annotation == null) {
                Method method = SearchResultClickListener.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aspectOf, pjp, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Passes the throwable on with its original type, even when it is checked.
            throw sneakyThrow(thrown);
        }
    }

    public static JoinPoint.StaticPart clickStaticPart = null;
    public static Annotation clickAnnotation;

    public static void initJoinPoints() {
        Factory factory = new Factory("SearchResultAnimationAdapter.java",
                SearchResultClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchResultAnimationAdapter$1",
                        "android.view.View", "v", "", "void"), 94);
    }

    static {
        // Runs once at class load, so every click finds the static part ready.
        initJoinPoints();
    }

    /**
     * No-op when clickItemListener is null; an index past the end of getAnimations() throws, and
     * the advice prints the error and drops it.
     */
    public static final void onClick_aroundBody0(SearchResultClickListener listener, View v, JoinPoint joinPoint) throws NoSuchMethodException {
        if (listener.adapter.clickItemListener != null) {
            listener.adapter.clickItemListener.onItemClick(listener.adapter.getAnimations().get(listener.position));
        }
    }

    public static final void onClick_aroundBody1$advice(SearchResultClickListener listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint pjp, ClickInterval intervals) {
        long interval = intervals.value();
        Object target = null;
        try {
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check receives interval 500 and the target; a rejected click does nothing at all.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                interval, target)) {
            try {
                //有参数时以第一个参数作为点击的View
                if (pjp.getArgs() != null) {
                    // pjp.getArgs()[0] is the same v, since onClick supplied it as the only
                    // argument.
                    onClick_aroundBody0(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    onClick_aroundBody0(listener, v, pjp);
                }

                //上报view点击事件
                try {
                    // A ReportViewClick stored under R.id.report_event_click_tag on the clicked
                    // view triggers a click report; anything else sends nothing, and errors are
                    // dropped.
                    if (pjp.getArgs() != null && pjp.getArgs().length > 0 && pjp.getArgs()[0] != null) {
                        if (pjp.getArgs()[0] instanceof View) {
                            Object object = ((View) pjp.getArgs()[0]).getTag(R.id.report_event_click_tag);
                            if (object != null && object instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(),
                                        ((ReportViewClick) object).getFromPage(),
                                        ((ReportViewClick) object).getPosChain(),
                                        ((ReportViewClick) object).getPageBean(),
                                        ((ReportViewClick) object).getPosBean(),
                                        ((ReportViewClick) object).getEventBean());
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            } catch (Throwable throwable) {
                // The body and the report share one try, so a failing body skips the report and
                // nothing escapes onClick.
                throwable.printStackTrace();
            }

        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E becomes RuntimeException at the call site, so the original throwable leaves with no
        // throws clause and is not wrapped.
        throw (E) thrown;
    }

}
