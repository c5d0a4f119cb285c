/*
 * Handles a click on a community list item's summary: once a repeat-click gate allows it, the
 * summary text and the item's report position go to the adapter's item click listener. onClick
 * makes an AspectJ join point from the pointcut built in the static initializer, fetches the
 * ClickInterval annotation once into a static cache and passes everything to handleClick.
 * handleClick consults ClickIntervalAop, runs onSummaryClick and then turns a ReportViewClick tag
 * on the clicked view into click data for ReportData.
 */
package app.ui.adapter.click;

import android.text.TextUtils;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityListSummaryClickListener implements View.OnClickListener {
    public static Annotation clickIntervalAnnotation;
    /**
     * Filled once by initFactory during class initialization; every later join point is built from
     * this shared value.
     */
    public static JoinPoint.StaticPart clickPointcut = null;

    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    /**
     * Report position handed to the item click listener together with the summary text.
     */
    public final ReportPosInfo posInfo;

    public CommunityListSummaryClickListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    static {
        initFactory();
    }

    public static void initFactory() {
        /** Factory类用于生成 JoinPoint */
        Factory factory = new Factory("CommunityListAdapter.java", CommunityListSummaryClickListener.class);
        /** "method-execution"：连接点类型；"1"：方法修饰符（public） */
        clickPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", //onClick 是要拦截的方法
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$125", //方法所在的全路径
                        "android.view.View",//传入参数类型（全路径，用逗号隔开）
                        "v",//传入参数对应到方法上的参数名称，按顺序用逗号隔开
                        "",//要抛出的异常（全称，逗号隔开）
                        "void"),//方法返回值

                2101);//源文件中的行号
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
            // The annotation is looked up by reflection only until the static cache holds it;
            // after that every instance reuses it.
            if (clickAnnotation == null) {
                clickAnnotation = CommunityListSummaryClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = clickAnnotation;
            }
            handleClick(this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) clickAnnotation);
        } catch (Throwable throwable) {
            // rethrow lets any throwable, including checked ones, pass through onClick without
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    public static final void handleClick(CommunityListSummaryClickListener listener, final View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object object = null;
        try {
            // If getTarget fails, object stays null and is still passed to the check.
            object = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The interval value (500 here) and the target go to the aspect; a false result ends the
        // click with no handler call and no report.
        boolean isValid = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, object);
        if (isValid) {
            try {
                // The first argument is the view stored in the join point by onClick; the
                // parameter view is used only when there are no arguments.
                if (proceedingJoinPoint.getArgs() != null) {
                    onSummaryClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onSummaryClick(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] objects = proceedingJoinPoint.getArgs();
                    if (objects != null && objects.length > 0 && objects[0] != null && objects[0] instanceof View) {
                        View reporView = (View) objects[0];
                        // The click tag is read from the view that was passed on, so the report
                        // matches the view that was clicked.
                        Object viewTag = reporView.getTag(R.id.report_event_click_tag);
                        if (viewTag != null && viewTag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) viewTag).getEvent(), ((ReportViewClick) viewTag).getFromPage(), ((ReportViewClick) viewTag).getPosChain(), ((ReportViewClick) viewTag).getPageBean(), ((ReportViewClick) viewTag).getPosBean(), ((ReportViewClick) viewTag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Any error from onSummaryClick or from reading arguments is printed here and does
                // not leave handleClick.
                e.printStackTrace();
            }
        }
    }

    public static final void onSummaryClick(CommunityListSummaryClickListener listener, final View view, JoinPoint joinPoint) {
        // TextUtils.isEmpty treats null and an empty string alike, so a summary without text sends
        // nothing, as does a missing summary or listener.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null && listener.item.getSummary() != null && !TextUtils.isEmpty(listener.item.getSummary().getContent())) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item.getSummary().getContent(), listener.posInfo);
        }
    }

    /**
     * T is inferred at the call site and the cast is erased, so the exception is thrown as it is;
     * the RuntimeException return type only satisfies throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
