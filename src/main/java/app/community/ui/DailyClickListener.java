/*
 * Handles a click for DailyFragment that restarts its list by showing loading and resetting the
 * view model's page. The click passes through ClickIntervalAop first. onClick builds a join point
 * carrying the clicked View, reads its ClickInterval annotation once by reflection, and calls
 * handleClickInterval. That method runs refreshDaily only when the aspect's check allows. After
 * the refresh, a ReportViewClick tag on the clicked View produces click data. Errors in the
 * refresh are printed, errors in the report are swallowed, and set-up errors are rethrown
 * unchecked.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.fragment.DailyFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DailyClickListener implements View.OnClickListener {

    public final DailyFragment fragment;
    /**
     * The static initializer builds this once. The annotation cache starts null and is filled on
     * the first click.
     */
    public static JoinPoint.StaticPart ajc$initializedPointcut = null;
    public static Annotation ajc$cachedAnnotationClickInterval;

    static {
        ajc$initPointcuts();
    }

    public DailyClickListener(DailyFragment fragment) {
        this.fragment = fragment;
    }

    public static void ajc$initPointcuts() {
        Factory factory = new Factory(
                "DailyFragment.java", DailyClickListener.class);
        ajc$initializedPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.fragment.DailyFragment$1",
                        "android.view.View", "v", "", "void"),
                108);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Unlike the paging callbacks, this join point carries v as an argument, so getArgs
            // later returns it as its first element.
            JoinPoint joinPoint = Factory.makeJP(ajc$initializedPointcut, (Object) this, (Object) this, (Object) v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // Reflection runs only while the cache is null; later clicks reuse the stored
            // annotation.
            Annotation annotation = ajc$cachedAnnotationClickInterval;
            if (annotation == null) {
                annotation = DailyClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$cachedAnnotationClickInterval = (ClickInterval) annotation;
            }
            handleClickInterval(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The interval is the annotation's value, 500 here, and the target given to check is this
     * listener. A false result means neither the refresh nor the click report happens.
     */
    public static final void handleClickInterval(DailyClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object proceedResult;
        long value = clickInterval.value();
        try {
            proceedResult = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            proceedResult = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, proceedResult)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The view is taken from the join point's arguments, which hold the same v;
                    // the fallback branch uses the parameter directly.
                    refreshDaily(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    refreshDaily(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // A click is reported only when the first argument is a View whose report tag
                    // is a ReportViewClick. An untagged view reports nothing. Any exception here
                    // is swallowed, so a failed report leaves the refresh intact.
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tagObject = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tagObject != null && (tagObject instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tagObject).getEvent(), ((ReportViewClick) tagObject).getFromPage(), ((ReportViewClick) tagObject).getPosChain(), ((ReportViewClick) tagObject).getPageBean(), ((ReportViewClick) tagObject).getPosBean(), ((ReportViewClick) tagObject).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Exceptions from the refresh are printed and go no further.
                e.printStackTrace();
            }
        }
    }

    public static final void refreshDaily(DailyClickListener listener, View v, JoinPoint joinPoint) {
        // Puts the fragment into its loading state first, then resets the view model's paging.
        listener.fragment.startLoading2();
        DailyFragment.getViewModel(listener.fragment).resetPage();
    }

    /**
     * Throws the Throwable unchanged through an unchecked cast to T. The return type only lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
