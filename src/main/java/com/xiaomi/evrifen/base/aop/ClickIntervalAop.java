/*
 * Throttles repeated clicks on methods annotated with ClickInterval. The around advice reads the
 * annotation's interval and the advised object, then asks check whether enough time has passed
 * since that object's last accepted call. Only then does it proceed, and after a successful
 * proceed it sends a click report from the ReportViewClick tag of a View first argument. Accepted
 * times live in one shared static weak map, so all annotated methods of one object share a single
 * timestamp.
 */
package com.xiaomi.evrifen.base.aop;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * @Description: 点击间隔
 */
@Aspect
public class ClickIntervalAop {

    /**
     * Holds the last accepted click time in milliseconds for each advised object; weak keys let an
     * entry disappear once its object is garbage collected.
     */
    public final static Map<Object, Long> datas = new WeakHashMap<Object, Long>();

    /**
     * Interval in milliseconds for woven click handlers that carry no @ClickInterval value.
     */
    private static final long DEFAULT_TIMEM = 500L;

    /**
     * The single aspect instance handed to woven call sites by {@link #aspectOf()}.
     */
    private static final ClickIntervalAop ajc$perSingletonInstance = new ClickIntervalAop();

    public static ClickIntervalAop aspectOf() {
        return ajc$perSingletonInstance;
    }

    /**
     * Accessor the woven call sites use to run {@link #check(long, Object)} inline.
     */
    public static boolean ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(ClickIntervalAop aop, long interval, Object target) {
        return aop.check(interval, target);
    }

    /**
     * Accessor the woven call sites use to read {@link #DEFAULT_TIMEM}.
     */
    public static long ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM() {
        return DEFAULT_TIMEM;
    }

    /**
     * Matches join points that carry ClickInterval and binds the annotation so the advice can read
     * its value.
     */
    @Pointcut("@annotation(clickInterval)")
    public void point(ClickInterval clickInterval) {
    }

    @Around("point(clickInterval)")
    public void clickFilterHookWithClickInterval(ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        // Stays null when there is no target object, as for a static method; check then lets every
        // call through.
        Object target = null;
        try {
            target = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean result = check(interval, target);
        if(result){
            try {
                if (joinPoint.getArgs() != null) {
                    // Runs the original method with its own arguments; a rejected click skips this
                    // and the report below.
                    joinPoint.proceed(joinPoint.getArgs());
                } else {
                    joinPoint.proceed();
                }

                // 埋点上报
                try {
                    Object[] methodParams = joinPoint.getArgs();
                    // Reports only for handlers whose first argument is a View, such as
                    // onClick(View), and only after the method returned normally.
                    if(methodParams != null && methodParams.length > 0 && methodParams[0] != null && (methodParams[0] instanceof View)){
                        final int VIEW_INDEX = 0;
                        Object viewTag =((View) methodParams[VIEW_INDEX]).getTag(R.id.report_event_click_tag);
                        if (viewTag != null && viewTag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) viewTag).getEvent(),
                                    ((ReportViewClick) viewTag).getFromPage(),
                                    ((ReportViewClick) viewTag).getPosChain(),
                                    ((ReportViewClick) viewTag).getPageBean(),
                                    ((ReportViewClick) viewTag).getPosBean(),
                                    ((ReportViewClick) viewTag).getEventBean());
                        }
                    }
                }catch (Exception e){
                    // 上报失败时忽略
                }
            } catch (Throwable throwable) {
                // Throwables from the handler are printed and not rethrown, so the caller sees a
                // normal return.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * The click report the advice sends after a click went through: the view's ReportViewClick
     * tag, if it has one. For hand-written listeners that mirror the woven ones.
     */
    public static void reportClick(View view) {
        try {
            Object viewTag = view == null ? null : view.getTag(R.id.report_event_click_tag);
            if (viewTag instanceof ReportViewClick) {
                ReportViewClick click = (ReportViewClick) viewTag;
                ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(), click.getPosChain(),
                        click.getPageBean(), click.getPosBean(), click.getEventBean());
            }
        } catch (Exception e) {
            // 上报失败时忽略
        }
    }

    /**
     * Returns whether a call may proceed and records the accepted time. For example, with interval
     * 500 and a call accepted at 1000, a click at 1300 gives a gap of 300 < 500 and is rejected
     * without updating the entry, so the window counts from the last accepted click. At 1500 the
     * gap of 500 is accepted and 1500 is stored.
     */
    public boolean check(long interval, Object target) {
        if (target != null) {
            long currentTime = System.currentTimeMillis();
            boolean result = true;
            if (interval < 0) {
                interval = 0;
            }
            // A negative gap, when the clock went backwards, is accepted rather than blocked.
            if (datas.containsKey(target) && (currentTime - datas.get(target) >= 0 && currentTime - datas.get(target) < interval)) {
                result = false;
            }
            if (result) {
                if (interval > 0) {
                    datas.put(target, currentTime);
                } else {
                    // A zero interval keeps no entry, so the object is never throttled.
                    datas.remove(target);
                }
            }
            return result;
        }
        return true;
    }
}
