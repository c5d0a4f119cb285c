/*
 * Handles taps on the error state's retry view by clearing the state view and restarting the feed
 * load, with rapid repeat taps filtered by ClickIntervalAop. onClick wraps the call in an AspectJ
 * join point, and onClickAdvice runs performClick only when the aspect's check passes.
 */
package com.xiaomi.evrifen.view.fragment;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class RetryClickListener implements View.OnClickListener{

    /**
     * Gives performClick access to the fragment's binding and adapter.
     */
    final DiscoverFragment fragment;

    RetryClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Passes a join point whose this and target are both this listener, plus the aspect
        // singleton, to onClickAdvice.
        JoinPoint point = Factory.makeJP(joinPointStatic, this, this, v);
        onClickAdvice(this, v, point, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Built once in the static block; describes an onClick method execution with one View
     * argument.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DiscoverFragment.java", RetryClickListener.class);
        joinPointStatic = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION, 
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.DiscoverFragment$2",
                 "android.view.View", "v", "", "void"), 101/*line number*/);
    }

    static {
        initJoinPoints();
    }

    /**
     * Without an initializer, this declaration keeps the value set by the earlier static block.
     */
    private static JoinPoint.StaticPart joinPointStatic;
    private static final void performClick(RetryClickListener rootClass, View v) {
        // Clears the state view first so the reload runs in the list; accountStateChange follows
        // the same steps.
        rootClass.fragment.mBinding.elvState.stopLoading(true);
        rootClass.fragment.discoverAdapter.startToRefreshAuto();
    }

    // Runs the click only when ClickIntervalAop allows it for this listener
    private static final void onClickAdvice(RetryClickListener root, View v,JoinPoint thisJoinPoint, ClickIntervalAop singleClickAspect, ProceedingJoinPoint joinPoint) {
        // The interval window is ClickIntervalAop's DEFAULT_TIMEM.
        long time = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // Casts the target back to a click listener; a failure is printed and check receives
            // null.
            clickListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(singleClickAspect, time, clickListener)) {
            // Throwables from the reload are caught and printed rather than reaching the caller.
            try {
                performClick(root, v);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

}
