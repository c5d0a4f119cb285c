/*
 * Handles a click on the search result's error-state view, passing it through ClickIntervalAop's
 * interval check first. onClick builds an AspectJ JoinPoint from the static part ajc$tjp_0, which
 * is set up once when the class loads. It hands that JoinPoint and the aspect to
 * onClickAdvice_aroundBody0. That method reads the default interval and asks check whether this
 * click may run. Only then does doClick_aroundBody2 put elvState back into loading and call the
 * view model's tryAgainLoadMore.
 */
package com.xiaomi.evrifen.view.fragment;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TryAgainClickListener implements android.view.View.OnClickListener {
    /**
     * Reads the fragment's mBinding and mViewModel when a click is handled.
     */
    final SearchResultCartoonFragment fragment;

    TryAgainClickListener(SearchResultCartoonFragment fragment) {
        this.fragment = fragment;
    }

    private static void onClickAdvice_aroundBody0(TryAgainClickListener tryAgainClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener onClickListener = null;
        try {
            // The target is this listener, because onClick passes this as the target; a failed
            // cast is printed and check receives null.
            onClickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, timeInterval, onClickListener)) {
            try {
                // Any Throwable from the retry is printed and swallowed, so it never leaves
                // onClick.
                doClick_aroundBody2(tryAgainClickListener, view, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SearchResultCartoonFragment.java", TryAgainClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.SearchResultCartoonFragment$4", "android.view.View", "v", "", "void"), 97);
    }
    /**
     * Must stay above the static block: static initializers run in source order, so this null
     * assignment comes first and preClinit's value is kept.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice_aroundBody0(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void doClick_aroundBody2(TryAgainClickListener tryAgainClickListener, View view, JoinPoint joinPoint) {
        // The state view shows loading again before the retry request is made.
        tryAgainClickListener.fragment.mBinding.elvState.startLoading();
        tryAgainClickListener.fragment.mViewModel.tryAgainLoadMore();
    }
}
