/*
 * Starts a reload of a community detail screen when its retry control is clicked, shielded by a
 * repeat-click gate. onClick makes an AspectJ join point from a pointcut prepared during class
 * initialization, caches the ClickInterval annotation statically, and hands off to handleClick.
 * handleClick lets ClickIntervalAop decide, then calls loadDetail, which shows the loading view
 * and asks the activity's view model to load the detail, and finally reports click data from a
 * ReportViewClick tag on the view.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityDetailClickListener2 implements View.OnClickListener {
    public static Annotation clickIntervalAnnotation;
    /**
     * Static pointcut set once by initFactory when the class initializes; every click's join point
     * is built from it.
     */
    public static JoinPoint.StaticPart clickPointcut = null;

    /**
     * Activity whose binding and view model are used on each click.
     */
    public final CommunityDetailActivity activity;

    static {
        // Runs before the first instance is created, so onClick never sees clickPointcut still
        // null.
        initFactory();
    }

    public CommunityDetailClickListener2(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    public static void initFactory() {
        /** Factory类用于生成 JoinPoint */
        Factory factory = new Factory("CommunityDetailActivity.java", CommunityDetailClickListener2.class);
        /** "method-execution"：连接点类型；"1"：方法修饰符（public） */
        clickPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", //onClick 是要拦截的方法
                        "com.xiaomi.evrifen.view.activity.CommunityDetailActivity$9", //方法所在的全路径
                        "android.view.View",//传入参数类型（全路径，用逗号隔开）
                        "v",//传入参数对应到方法上的参数名称，按顺序用逗号隔开
                        "",//要抛出的异常（全称，逗号隔开）
                        "void"),//方法返回值

                308);//源文件中的行号
    }

    @Override
    @ClickInterval(500L)
    public void onClick(final View view) {
        try {
            /** 获取 JoinPoint */
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
            /** 获取切片 */
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            /** 获取 PreceedingJoinPoint */
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            /** 获取注解信息 */
            Annotation clickAnnotation = clickIntervalAnnotation;
            // Reflection is used only until the static field holds the annotation; all instances
            // then share it.
            if (clickAnnotation == null) {
                clickAnnotation = CommunityDetailClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = clickAnnotation;
            }
            handleClick(this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) clickAnnotation);
        } catch (Throwable throwable) {
            // rethrow passes the throwable on unchanged, even a checked one, instead of wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    public static final void handleClick(CommunityDetailClickListener2 listener, final View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Interval value from the annotation, 500 for onClick, sent to the aspect's check.
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If getTarget fails, target stays null and the check still runs with it.
        boolean isValid = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target);
        // On a false check the detail is not reloaded and no click is reported.
        if (isValid) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The view from the join point's arguments is preferred; the parameter is used
                    // only when there are none.
                    loadDetail(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    loadDetail(listener, view, proceedingJoinPoint);
                }
                // Runs only after loadDetail returned normally; any exception in this block is
                // silently dropped.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object viewTag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        // The report uses the ReportViewClick stored under the click tag id, if
                        // the view has one.
                        if (viewTag != null && viewTag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) viewTag).getEvent(), ((ReportViewClick) viewTag).getFromPage(), ((ReportViewClick) viewTag).getPosChain(), ((ReportViewClick) viewTag).getPageBean(), ((ReportViewClick) viewTag).getPosBean(), ((ReportViewClick) viewTag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Errors from loadDetail are printed and do not leave handleClick.
                e.printStackTrace();
            }
        }
    }

    public static final void loadDetail(CommunityDetailClickListener2 listener, final View view, JoinPoint joinPoint) {
        // The loading view starts before the request so the indicator is already showing when the
        // view model begins loading.
        CommunityDetailActivity.getBinding(listener.activity).loadingView.startLoading();
        CommunityDetailActivity.getViewModel(listener.activity).loadDetail();
    }

    /**
     * The erased generic cast rethrows the original exception; the return type only lets onClick
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
