/*
 * Search button handler that runs a search on the trimmed input text, throttled by the click
 * interval aspect. onClick builds an AspectJ join point from the static part made in the static
 * initializer and reads the ClickInterval annotation once by reflection, storing it in a static
 * field. It hands off to handleclickhandle. That method asks ClickIntervalAop to check the
 * interval for the target. Only a passing check runs the search and then records a click report
 * from the view's tag.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.SearchActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class SearchClickListener implements View.OnClickListener {
    /**
     * The search screen whose input text and search routine the click uses.
     */
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // clickPointCut is already in place, because the static initializer finishes before
            // any instance is created.
            JoinPoint joinPoint = Factory.makeJP(clickPointCut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotationObj = clickAnnotation;
            // Reflection happens only on the first click; later clicks read the cached annotation.
            if (annotationObj == null) {
                annotationObj = SearchClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotationObj;
            }
            handleclickhandle(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotationObj);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown untouched through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static Annotation clickAnnotation;
    /**
     * Shared static part for the intercepted onClick, set once by createClickPointcutRef.
     */
    public static JoinPoint.StaticPart clickPointCut = null;

    public static void createClickPointcutRef() {
        Factory factory = new Factory("SearchActivity.java", SearchClickListener.class);
        // The signature arguments are handed to the factory as they stand.
        clickPointCut = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.SearchActivity$6", "android.view.View", "v", "", "void"), 195);
    }

    static {
        createClickPointcutRef();
    }

    public static final void handleclickhandle(SearchClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // The annotation on onClick supplies 500.
        long intervalValue = interval.value();
        Object target;

        // An error while reading the target is printed, and the check continues with null.
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // When the check fails, no search runs and no click is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, intervalValue, target)) {
            try {
                // The join point's first argument is the v that onClick passed to makeJP.
                if (proceedingJoinPoint.getArgs() != null) {
                    submitSearch(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    submitSearch(listener, v, proceedingJoinPoint);
                }

                // Reporting follows the search and cannot disturb it, because its exceptions are
                // caught and dropped.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        // Views lacking a ReportViewClick tag under report_event_click_tag are not
                        // reported.
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick click = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(), click.getPosChain(), click.getPageBean(), click.getPosBean(), click.getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // click reporting failures are ignored
                }
            } catch (Throwable e) {
                // Failures from the search call are printed and swallowed, so onClick does not
                // throw.
                e.printStackTrace();
            }

        }
    }

    public static final void submitSearch(SearchClickListener listener, View v, JoinPoint joinPoint) {
        SearchActivity searchActivity = listener.activity;
        // Surrounding whitespace is trimmed, so a blank box yields an empty query, which is still
        // passed to performSearch.
        String query = SearchActivity.getBinding(searchActivity).searchInput.getText().toString().trim();
        // The true and null arguments are passed as they stand; the editor action listener makes
        // the same call.
        SearchActivity.performSearch(searchActivity, query, true, null);
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without a throws clause; the
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
