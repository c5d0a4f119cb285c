/*
 * Handles a click on the home tab by asking the home fragment to handle a reselect when it is
 * already shown, or by switching to tab 0 otherwise, gated by a click-interval check. onClick
 * builds an AspectJ join point for itself, gets the ClickIntervalAop aspect and the cached
 * ClickInterval annotation, and passes them to aspectToIntercept. That method asks the aspect's
 * check, calls openHomeTab, then creates click report data from a ReportViewClick tag on the
 * clicked view.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.MainActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    // Hook 入口处
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // makeJP below uses the listener as both this and target with v as the only argument; any
        // throwable in this block goes to rethrow.
        try {
            // Hook 方法执行前处理
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is cached in a static field, so reflection happens on the first click
            // only and all instances share it.
            Annotation annotation = clickAnnotation;
            // 首次点击时通过反射读取注解并缓存
            if (annotation == null) {
                annotation = MainClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aspectToIntercept(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void aspectToIntercept(MainClickListener mainClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // delta is 500 from the annotation on onClick and is passed with the target to the
        // aspect's check.
        long delta = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result drops the click: neither openHomeTab nor the report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, delta, target)) {
            try {
                //合法的链接继续点击
                //如果验证通过（即超出了点击间隔时间），
                //则让方法继续执行（即用户可以正常点击了）
                if (null != proceedingJoinPoint.getArgs()) {
                    // The view comes from the join point arguments that onClick set to v; v itself
                    // is the fallback only when getArgs returns null.
                    openHomeTab(mainClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openHomeTab(mainClickListener, v, proceedingJoinPoint);
                }
                //添加上报代码
                try {
                    // Reporting runs after the tab action, needs a ReportViewClick tag on the
                    // view, and swallows its own exceptions.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(),
                                    reportViewClick.getFromPage(),
                                    reportViewClick.getPosChain(), reportViewClick.getPageBean(),
                                    reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MainActivity.java", MainClickListener.class);
        // Runs once from the static block, so clickJoinPoint exists before any click.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.MainActivity$3", "android.view.View", "v", "", "void"), 228);
    }

    static {
        ajc$preClinit();
    }

    public static final void openHomeTab(MainClickListener mainClickListener, View v, JoinPoint joinPoint) {
        // The current fragment is compared with the home fragment by identity; when it is null or
        // another fragment the else branch switches to tab 0 instead.
        if (MainActivity.getCurrentFragment(mainClickListener.activity) != null && MainActivity.getCurrentFragment(mainClickListener.activity) == MainActivity.getHomeFragment(mainClickListener.activity)) {
            MainActivity.getCurrentFragment(mainClickListener.activity).onTabReselected();
        } else {
            mainClickListener.activity.switchTab(0);
        }
    }

    public static JoinPoint.StaticPart clickJoinPoint;
    //防止重复执行
    public static Annotation clickAnnotation = null;

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast throws the throwable unchanged; the RuntimeException return type lets
        // callers write throw rethrow(...).
        throw (T) throwable;
    }
}
