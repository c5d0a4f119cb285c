/*
 * Throttles taps on the history fragment's loading view in the same way as the cartoon list
 * listener. Each click builds a join point from the static description and asks ClickIntervalAop
 * whether it passes the default interval. An accepted click calls HistoryFragment.firstLoad, which
 * reloads from the server or from local records depending on login state. Errors while reading the
 * target or reloading are printed and not rethrown.
 */
package com.xiaomi.evrifen.view.fragment;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HistoryLoadingClickListener implements View.OnClickListener {

    /**
     * Created once in the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final HistoryFragment fragment;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("HistoryFragment.java", HistoryLoadingClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.HistoryLoadingClickListener",
                        "android.view.View", "v", "", "void"), 79);
    }

    HistoryLoadingClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickWithInterval(this, v, point, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the click only if ClickIntervalAop lets it through its default interval check
    private static void onClickWithInterval(HistoryLoadingClickListener listener, View v, JoinPoint thisJoinPoint,
            ClickIntervalAop aspect, ProceedingJoinPoint joinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // The target is this listener; if the cast fails, null goes to the check and the error
            // is only printed.
            clickListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the aspect rejects the click as too soon, nothing happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                timeInterval, clickListener)) {
            try {
                reload(listener, v, joinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static void reload(HistoryLoadingClickListener listener, View v, JoinPoint point) {
        // Unlike the cartoon list listener there is no precondition; every accepted click reruns
        // the fragment's first load.
        listener.fragment.firstLoad();
    }
}
