/*
 * Opens the search page from the cartoon finder, behind a click-interval check. The static block
 * prepares the join-point descriptor once. Each onClick wraps the tapped view in a join point,
 * caches the @ClickInterval annotation on the first use, and calls onClickAdvice. The advice lets
 * the aspect decide whether the tap proceeds, opens search as a shared-element transition from the
 * search icon, and then reports the click if the view is tagged for it. Failures in either step
 * are contained inside the advice.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;
import com.xiaomi.evrifen.view.activity.SearchActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class FindCartoonSearchClickListener implements View.OnClickListener{
    public final FindCartoonActivity activity;

    public FindCartoonSearchClickListener(FindCartoonActivity activity) {
        this.activity = activity;
    }
    /*此方法实现点击事件的逻辑  --- 打开动画搜索页面*/
    public static final void openSearch(FindCartoonSearchClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        //跳转至搜索页面
        listener.activity.startSharedElementActivity(new Intent(listener.activity,SearchActivity.class),FindCartoonActivity.getBinding(listener.activity).searchIcon,"icon_search");
    }

    /**
     * Holds the annotation read from onClick; it stays null until the first tap and is reused
     * after that.
     */
    public static Annotation clickAnnotation;

    static {
        initStaticPart();
    }

    /**
     * Runs once, from the static block, before any instance exists; staticPart must be set before
     * makeJP can use it in onClick.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("FindCartoonActivity.java", FindCartoonSearchClickListener.class);
        staticPart = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.FindCartoonActivity$6", "android.view.View", "v", "", "void"), 225);
    }

    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // Passing v as the sole argument is what lets the advice later recover the tapped view
            // and its report tag.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            // The AspectJ runtime factory returns join points that also implement
            // ProceedingJoinPoint, so this cast succeeds.
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = FindCartoonSearchClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Lets checked throwables from the reflective lookup escape a method that declares
            // none.
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(FindCartoonSearchClickListener listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aop, org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target;
        // 500 here, taken from the annotation on onClick and handed to the aspect's check.
        long value = clickInterval.value();
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // If the target cannot be obtained, the check still runs, with null.
            target = null;
        }
        // A false result ends the tap here, with no navigation and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                // Normally picks the view stored as the first argument in onClick; v is the
                // fallback when there is no argument array.
                if (proceedingJoinPoint.getArgs() != null) {
                    openSearch(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openSearch(listener, v, proceedingJoinPoint);
                }
                // Runs only after openSearch returned normally; an exception there skips straight
                // to the outer catch, so no report is made.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        // Only a ReportViewClick tag produces click data, and errors while
                        // reporting are silently ignored.
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets the original throwable be thrown unchanged; the return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
