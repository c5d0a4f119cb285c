/*
 * Forwards a tap on the header's second score row to clickToScore, passing the adapter's current
 * cartoonInfo, as the other two score rows do. onClick builds a join point with itself as the
 * target and passes it to onClickAdvice. onClickAdvice runs onClickBody only when
 * ClickIntervalAop's check returns true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class ScoreClick2 implements View.OnClickListener {

    /**
     * The adapter is read when the tap happens, not when this listener is created.
     */
    final CartoonDetailInfoAdapter adapter;

    ScoreClick2(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * The static join point for onClick, set once during class initialisation.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    
     static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", ScoreClick2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$2", "android.view.View", "v", "", "void"), 92);
    }
    
    private static final void onClickAdvice(ScoreClick2 scoreClick2, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // This listener was passed to makeJP as the target, so the cast gives back this
            // ScoreClick2. A failure leaves null for check.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(scoreClick2, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // Errors from the callback are printed and swallowed, so onClick always returns
                // normally.
                th.printStackTrace();
            }
        }
    }

     @Override
     public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClickBody(ScoreClick2 scoreClick2, View view, JoinPoint thisJoinPoint) {
        // The call is skipped while clickItemListener is null.
        if (scoreClick2.adapter.clickItemListener != null) scoreClick2.adapter.clickItemListener.clickToScore(scoreClick2.adapter.cartoonInfo);
    }
}
