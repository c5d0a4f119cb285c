/*
 * Lets a tap on the cartoon list's state view trigger a reload, but only when ClickIntervalAop's
 * default interval check allows it. A static join-point description is built once when the class
 * loads. Each click wraps it into a concrete join point, with this listener as target and the view
 * as argument, and hands it to onClickWithInterval. That method asks the aspect whether the click
 * may run and, if so, calls reload. Reload reads the fragment's view model and binding, so both
 * must be set up before a click arrives.
 */
package com.xiaomi.evrifen.view.fragment;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FindCartoonListClickListener implements View.OnClickListener {

    /**
     * Built once by the static initializer and shared by every instance, since it describes the
     * onClick method rather than one call.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final FindCartoonListFragment fragment;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FindCartoonListFragment.java", FindCartoonListClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.FindCartoonListClickListener",
                        "android.view.View", "v", "", "void"), 70);
    }

    FindCartoonListClickListener(FindCartoonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickWithInterval(this, v, point, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the click only if ClickIntervalAop lets it through its default interval check
    private static void onClickWithInterval(FindCartoonListClickListener listener, View v,
            JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // The target is this listener, which lets the aspect tell listeners apart; if the cast
            // fails, null is passed on and the error is only printed.
            clickListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check returns false the click is dropped with no reload and no feedback.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                timeInterval, clickListener)) {
            try {
                reload(listener, v, joinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static void reload(FindCartoonListClickListener listener, View v, JoinPoint point) {
        // Same guard as FindCartoonListFragment.firstLoad: with no selected kinds, no request is
        // made and the state view is left untouched.
        if (listener.fragment.mViewModel.getSelectKinds()!=null) {
            listener.fragment.mBinding.elvState.startLoading();
            listener.fragment.mViewModel.refresh();
        }
    }
}
