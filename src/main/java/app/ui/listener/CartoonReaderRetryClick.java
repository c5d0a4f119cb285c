/*
 * Reloads the comic on the reader page when the retry view is clicked, behind a click-interval
 * check and followed by click reporting. onClick builds a join point from the static part created
 * once in the static initializer. It caches the ClickInterval annotation read off its own onClick,
 * then calls onClickAdvice. That method asks ClickIntervalAop whether the click may run. Only then
 * does reloadCartoon pass the stored bundle to the activity's loadCartoon. After that, a
 * ReportViewClick tag on the clicked view is turned into click data.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Reloads the cartoon of the reader page.
 */
public class CartoonReaderRetryClick implements android.view.View.OnClickListener {

    /**
     * Assigned by initJoinPoint when the class loads, so it is in place before any onClick. Every
     * instance's join points share it.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    static {
        initJoinPoint();
    }

    public final CartoonReaderActivity activity;
    /**
     * Bundle passed to loadCartoon on each click that the interval check lets through.
     */
    public final Bundle bundle;

    /**
     * Instantiates a new cartoon reader retry click.
     *
     * @param activity the activity
     * @param bundle   the bundle
     */
    public CartoonReaderRetryClick(CartoonReaderActivity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("CartoonReaderActivity.java", CartoonReaderRetryClick.class);
        clickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.CartoonReaderActivity$5", "android.view.View", "v", "", "void"), 339);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // The clicked view is the join point's only argument, and onClickAdvice later reads it
        // back from there.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
        try {
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The reflective lookup happens only while the cache is null, which means on the first
            // click. Later clicks reuse the stored annotation.
            if (annotation == null) {
                annotation = CartoonReaderRetryClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Lets any throwable from the advice leave onClick as is, checked exceptions included,
            // without wrapping it.
            throw rethrow(th);
        }
    }
    public static Annotation clickAnnotation;

    // Runs the click only when the interval check allows it, then reports the click if the view is tagged.
    public static final void onClickAdvice(CartoonReaderRetryClick listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The annotation's value, 500 here, is passed with the target to ClickIntervalAop's check,
        // which decides whether this click runs.
        long value = clickInterval.value();
        Object target = null;
        try {
            // If the target cannot be read, the trace is printed and the check runs with a null
            // target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                // The view taken from the join point's arguments is used first. It is the same
                // view onClick received.
                if (proceedingJoinPoint.getArgs() != null) {
                    reloadCartoon(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    reloadCartoon(listener, v, proceedingJoinPoint);
                }
                // Reporting has its own try block, so a missing tag, a wrong tag or a reporting
                // error is ignored after the reload has already run.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                // A failure in the reload or reporting is printed here instead of being thrown out
                // of onClick.
                th.printStackTrace();
            }
        }
    }

    /**
     * Uses only the listener's activity and bundle; the view and join point parameters are not
     * read.
     */
    public static final void reloadCartoon(CartoonReaderRetryClick listener, View v, JoinPoint joinPoint) {
        listener.activity.loadCartoon(listener.bundle);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
