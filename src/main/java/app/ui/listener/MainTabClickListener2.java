/*
 * Handles one tab button on the main screen. A click is wrapped in an AspectJ join point and
 * passed to onClickAroundAdvice, which runs it only if the ClickIntervalAop check with the 500 ms
 * ClickInterval value passes. clickOn then either tells the user fragment it was reselected or
 * asks the activity to select tab 2, after which the click is reported from the view's tag. The
 * static part and cached annotation are shared by all instances.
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

/**
 * 视图点击监听
 */
public class MainTabClickListener2 implements View.OnClickListener {

    public final MainActivity activity;

    public MainTabClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * When the user fragment exists and is already the current fragment, a tap calls
     * onTabReselected instead of selecting the tab again. In every other case, including when the
     * user fragment is null, selectTab(2) runs.
     */
    public static final void clickOn(MainTabClickListener2 listener, View view, JoinPoint joinPoint) {
        if (MainActivity.getUserFragment(listener.activity) != null && MainActivity.getUserFragment(listener.activity) == MainActivity.getCurrentFragment(listener.activity)) {
            MainActivity.getUserFragment(listener.activity).onTabReselected();
        } else {
            listener.activity.selectTab(2);
        }
    }

    // 点击间隔检查通过后执行点击并上报点击事件
    public static final void onClickAroundAdvice(MainTabClickListener2 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickInsideCheckAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Passes the annotation's 500 and the join point's target, this listener, to the interval
        // check.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickInsideCheckAop, interval, target)) {
            try {
                // onClick stored the clicked view as the join point's sole argument, so both
                // branches use the same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    clickOn(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    clickOn(listener, view, proceedingJoinPoint);
                }
                try {
                    // The click is reported only after the tab action and only when the view holds
                    // a ReportViewClick tag. Exceptions from reporting are swallowed.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // A failure in the tab action is printed rather than rethrown, and reporting is
                // skipped.
                e.printStackTrace();
            }
        }
    }

    static {
        // Initialises the static part when the class loads, before any click.
        initPointcut();
    }

    public static void initPointcut() {
        Factory factory = new Factory("MainActivity.java", MainTabClickListener2.class);
        // Builds the static part for a void onClick(View), shared by every join point from this
        // class.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.MainActivity$5", "android.view.View", "v", "", "void"), 250);
    }

    public static JoinPoint.StaticPart clickStaticPart;
    /**
     * Filled on the first click through reflection and reused afterwards.
     */
    public static Annotation clickIntervalAnnotation;

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        // The join point gets this listener as this-object and target and the clicked view as its
        // only argument.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        try {
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Reads the ClickInterval(500) annotation from this class's own onClick.
            if (annotation == null) {
                annotation = MainTabClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAroundAdvice(this, view, joinPoint, ClickIntervalAop.aspectOf(), proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // Rethrows the Throwable unchanged, whether it is checked or not.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler accept the throw. The RuntimeException return
        // type only allows the throw rethrow(e) form.
        throw (T) thrown;
    }

}
