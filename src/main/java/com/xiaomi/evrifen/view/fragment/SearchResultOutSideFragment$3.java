/*
 * Handles a click on the outside-result state view by wrapping the click in an AspectJ join point
 * and asking ClickIntervalAop's check whether it may go ahead. When the check allows it, the click
 * shows the loading state again and calls refresh on the owning fragment's view model. The static
 * initializer must fill clickJoinPoint before any click arrives, because onClick builds each join
 * point from it. The call path is onClick, then onClickAdvice, then onClickBody.
 */
package com.xiaomi.evrifen.view.fragment;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Retry click listener; ClickIntervalAop drops clicks that come too fast.
class SearchResultOutSideFragment$3 implements View.OnClickListener {
    /**
     * Shared by every instance and set once at class load. It describes the onClick execution: its
     * declaring class, its View parameter and its source position.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SearchResultOutSideFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchResultOutSideFragment.java", SearchResultOutSideFragment$3.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.SearchResultOutSideFragment$3",
                        "android.view.View", "v", "", "void"), 87);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickAdvice(this, v, point, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final void onClickAdvice(SearchResultOutSideFragment$3 listener, View v,
            JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // makeJP was given this listener as the target, so getTarget returns it. A failed cast
            // is only printed and leaves clickListener null for the check.
            clickListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check gets the aspect instance, its default interval and this listener. When it
        // returns false the click is dropped and nothing reloads.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                timeInterval, clickListener)) {
            try {
                // Anything thrown by the body is printed and swallowed, so a failing reload never
                // reaches the view's click dispatch.
                onClickBody(listener, v, joinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    SearchResultOutSideFragment$3(SearchResultOutSideFragment fragment) {
        this.fragment = fragment;
    }

    private static final void onClickBody(SearchResultOutSideFragment$3 listener, View v, JoinPoint point) {
        // Loading is shown before refresh is called. The view model's answer later stops or
        // replaces it in the fragment's action handler.
        listener.fragment.mBinding.elvState.startLoading();
        listener.fragment.mViewModel.refresh();
    }
}
