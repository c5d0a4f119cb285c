/*
 * Forwards a tap on the header's third score row to clickToScore, passing the adapter's current
 * cartoonInfo, the same call the first two score rows make. onClick builds a join point with
 * itself as the target and passes it to onClickAdvice. onClickAdvice calls onClickBody only if
 * ClickIntervalAop's check allows it.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class ScoreClick3 implements View.OnClickListener {

    /**
     * Read at tap time, so any later update or listener change is seen.
     */
    final CartoonDetailInfoAdapter adapter;

    ScoreClick3(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * The static join point for onClick, built by ajc$preClinit in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    
     static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", ScoreClick3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$3", "android.view.View", "v", "", "void"), 100);
    }
    
    private static final void onClickAdvice(ScoreClick3 scoreClick3, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // The target is this listener, as passed to makeJP, so the cast gives back this
            // ScoreClick3. On failure null is passed to check.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(scoreClick3, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // A Throwable from the callback is printed and does not leave onClick.
                th.printStackTrace();
            }
        }
    }

     @Override
     public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClickBody(ScoreClick3 scoreClick3, View view, JoinPoint thisJoinPoint) {
        // Does nothing when no listener has been set.
        if (scoreClick3.adapter.clickItemListener != null) scoreClick3.adapter.clickItemListener.clickToScore(scoreClick3.adapter.cartoonInfo);
    }
}
