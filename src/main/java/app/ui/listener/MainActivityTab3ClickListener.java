/*
 * Switches the main screen to tab 3 when its button is tapped, behind a click-interval check. The
 * static block builds the join-point descriptor once for the class. onClick wraps the tap in a
 * join point, caches the @ClickInterval annotation on first use, and passes everything to
 * onClickAdvice. The advice consults the aspect, performs the switch, and then files a click
 * report if the tapped view carries one. Exceptions from the switch are printed rather than
 * thrown.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class MainActivityTab3ClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityTab3ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Compares fragments by reference. A null current fragment also leads to switchTab(3), while a
     * tap on tab 3 when it is already shown does nothing.
     */
    public static final void switchToTab3(MainActivityTab3ClickListener listener, View view, org.aspectj.lang.JoinPoint thisJoinPoint) {
        if(MainActivity.getCurrentFragment(listener.activity) == null || (MainActivity.getCurrentFragment(listener.activity) != MainActivity.getTab3(listener.activity))){
            //仅当第三页不是当前页时切换
            listener.activity.switchTab(3);
        }
    }

    /**
     * Set by reflection on the first click and shared by all instances after that.
     */
    public static Annotation clickAnnotation;
    static {
        initStaticPart();
    }
    /**
     * Invoked by the static block so staticPart is ready before onClick first calls makeJP.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("MainActivity.java", MainActivityTab3ClickListener.class);
        staticPart = factory
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.MainActivity$6", "android.view.View", "v", "", "void"), 261);
    }

    public static org.aspectj.lang.JoinPoint.StaticPart staticPart;

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The view becomes the join point's single argument, which the advice reads back for
            // both the switch and the report.
            org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            // Valid because join points from the AspectJ runtime factory also implement
            // ProceedingJoinPoint.
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if(annotation == null) {
                annotation = MainActivityTab3ClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Re-raises checked throwables, such as NoSuchMethodException from the lookup, without
            // wrapping them.
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(MainActivityTab3ClickListener listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target;
        // Comes from the annotation, 500 for this onClick, and is given to the aspect's check with
        // the target.
        long value = clickInterval.value();
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A target lookup failure only means the check is given null.
            target = null;
        }
        // If the check returns false, neither the switch nor the report happens.
        if(ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target)) {
            try {
                // Uses the first argument, the v stored in onClick, and falls back to v directly
                // when no argument array exists.
                if(proceedingJoinPoint.getArgs() != null) {
                    switchToTab3(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    switchToTab3(listener, v, proceedingJoinPoint);
                }
                // Placed after the switch in the same try, so an exception from switchToTab3 skips
                // reporting.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if(args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        // Only ReportViewClick tags lead to click data; reporting errors are
                        // swallowed so they cannot affect the tap.
                        if(tag != null && (tag instanceof ReportViewClick)) {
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
        // Unchecked under erasure, so the throwable is rethrown unchanged; the declared return
        // type only permits the throw rethrow(...) form.
        throw (T) thrown;
    }
}
