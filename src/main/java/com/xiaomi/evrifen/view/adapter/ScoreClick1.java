/*
 * Forwards a tap on the header's first score row to clickToScore, passing the adapter's current
 * cartoonInfo. onClick builds a join point with itself as the target and passes it to
 * onClickAdvice. onClickAdvice asks ClickIntervalAop's check first and runs onClickBody only if it
 * returns true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class ScoreClick1 implements View.OnClickListener {

    /**
     * Read at tap time, so the listener and cartoonInfo follow later setClickItemListener and
     * update calls.
     */
    final CartoonDetailInfoAdapter adapter;

    ScoreClick1(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * The static join point for onClick, created once by ajc$preClinit from the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    
     static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", ScoreClick1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$1", "android.view.View", "v", "", "void"), 84);
    }
    
    private static final void onClickAdvice(ScoreClick1 scoreClick1, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // The target given to makeJP is this listener, so the cast gives back this
            // ScoreClick1. If it fails, clickListener is null when check runs.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(scoreClick1, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // Any Throwable thrown by the callback is printed and not rethrown.
                th.printStackTrace();
            }
        }
    }

     @Override
     public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClickBody(ScoreClick1 scoreClick1, View view, JoinPoint thisJoinPoint) {
        // No listener means the tap has no effect.
        if (scoreClick1.adapter.clickItemListener != null) scoreClick1.adapter.clickItemListener.clickToScore(scoreClick1.adapter.cartoonInfo);
    }
}
