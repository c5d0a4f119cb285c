/*
 * Handles a click on the search screen, passed through ClickIntervalAop before it acts. onClick
 * builds the join point and reads the ClickInterval annotation once; handleClickAspect asks the
 * aspect's check, calls toggleSearchPanel and then sends a click report if the view is tagged for
 * one. toggleSearchPanel reads the activity's binding and search adapter and calls
 * SearchActivity's static helpers to change what is shown.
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

public class SearchClickListener2 implements View.OnClickListener {
    /**
     * Built in the static block below; it describes the onClick execution to the aspect.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Caches the reflective lookup, so only the first click pays for getDeclaredMethod.
     */
    public static Annotation onClickAnnotation;
    public final SearchActivity activity;

    static {
        initStaticParts();
    }

    public SearchClickListener2(SearchActivity activity) {
        this.activity = activity;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // The join point has this listener as both this and target, and v as its one argument.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = SearchClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            // Errors thrown outside handleClickAspect's own catches come back here and are
            // rethrown unchanged. Examples are a failed lookup, or a null annotation that fails at
            // annotation.value().
            handleClickAspect(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final void handleClickAspect(SearchClickListener2 listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        Object target;
        View view;
        long invokeTime = annotation.value();
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // With a null target the check still runs; what it decides then is up to the aspect.
            target = null;
        }
        // only runs the click when the interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, invokeTime, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    view = (View) proceedingJoinPoint.getArgs()[0];
                } else {
                    view = v;
                }
                // Runs the search action first; if it throws, the error is printed below and the
                // report is skipped.
                toggleSearchPanel(listener, view, proceedingJoinPoint);
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0) {
                        Object firstArg = args[0];
                        if (firstArg != null && (firstArg instanceof View)) {
                            // Only a view tagged with a ReportViewClick produces a report, built
                            // from the tag's event, page, position chain and bean fields.
                            Object reportTag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (reportTag != null && (reportTag instanceof ReportViewClick)) {
                                ReportData.getInstance().createClickData(((ReportViewClick) reportTag).getEvent(), ((ReportViewClick) reportTag).getFromPage(), ((ReportViewClick) reportTag).getPosChain(), ((ReportViewClick) reportTag).getPageBean(), ((ReportViewClick) reportTag).getPosBean(), ((ReportViewClick) reportTag).getEventBean());
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * With the container visible, the click shows the related-word list again, and only when the
     * adapter has items. With no items it does nothing. With the container not visible, it turns
     * the search state on.
     */
    public static final void toggleSearchPanel(SearchClickListener2 listener, View v, JoinPoint joinPoint) {
        if (SearchActivity.getBinding(listener.activity).scrollContainer.getVisibility() == View.VISIBLE) {
            if (SearchActivity.getSearchAdapter(listener.activity).getItemcount() > 0) {
                SearchActivity.showSearchList(listener.activity);
            }
        } else {
            SearchActivity.setSearchState(listener.activity, true);
        }
    }

    public static void initStaticParts() {
        Factory factory = new Factory("SearchActivity.java", SearchClickListener2.class);
        // Records a public void onClick(View v) execution and the source file named above for the
        // join point.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.SearchActivity$10", "android.view.View", "v", "", "void"), 226);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is not checked at run time, so the original Throwable leaves unwrapped
        // even if it is checked.
        throw (T) th;
    }
}
