/*
 * Handles taps on the history icon by asking the hosting MainActivity to open history, but only
 * when ClickIntervalAop's check passes. onClick packs the call into an AspectJ join point, and
 * onClickAdvice either runs performClick or drops the tap.
 */
package com.xiaomi.evrifen.view.fragment;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.view.activity.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HistoryClickListener implements View.OnClickListener{

    final DiscoverFragment fragment;

    HistoryClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Builds a join point from the static part with this listener as both this and target,
        // then hands it and the aspect singleton to onClickAdvice.
        JoinPoint point = Factory.makeJP(joinPointStatic, this, this, v);
        onClickAdvice(this, v, point, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Runs once in the static block and describes an onClick method execution with a single View
     * argument.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DiscoverFragment.java", HistoryClickListener.class);
        joinPointStatic = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, 
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.DiscoverFragment$5",
                 "android.view.View", "v", "", "void"), 122/*line number*/);
    }

    static {
        initJoinPoints();
    }

    /**
     * This field has no initializer, so the value set by the earlier static block stays in place.
     */
    private static JoinPoint.StaticPart joinPointStatic;
    /**
     * Casts the host activity to MainActivity; a different or detached host throws, and
     * onClickAdvice catches and prints it.
     */
    private static final void performClick(HistoryClickListener rootClass, View v) {
        ((MainActivity)rootClass.fragment.getActivity()).jumpToHistory();
    }

    // Runs the click only when ClickIntervalAop allows it for this listener
    private static final void onClickAdvice(HistoryClickListener root, View v,JoinPoint thisJoinPoint, ClickIntervalAop singleClickAspect, ProceedingJoinPoint joinPoint) {
        // The allowed click interval comes from ClickIntervalAop's DEFAULT_TIMEM.
        long time = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // The target is this listener; if the cast fails the error is printed and null is
            // still passed to check.
            clickListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(singleClickAspect, time, clickListener)) {
            // Any Throwable from the click body is caught and printed, so a failed tap cannot
            // crash the app.
            try {
                performClick(root, v);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

}
