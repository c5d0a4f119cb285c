/*
 * Forwards a tap on the footer's write-comment row to clickToComment, passing the adapter's
 * current cartoonInfo, the same call the empty-comments row makes. onClick builds a join point
 * with itself as the target and passes it to onClickAdvice. onClickAdvice runs onClickBody only
 * when ClickIntervalAop's check returns true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class WriteCommentClick implements View.OnClickListener {

    /**
     * Read when the tap happens, so later setClickItemListener and update calls are seen.
     */
    final CartoonDetailInfoAdapter adapter;

    WriteCommentClick(CartoonDetailInfoAdapter adapter) {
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
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", WriteCommentClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$6", "android.view.View", "v", "", "void"), 133);
    }
    
    private static final void onClickAdvice(WriteCommentClick writeCommentClick, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // makeJP received this listener as its target, so the cast gives back this
            // WriteCommentClick. A failure leaves clickListener null for check.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(writeCommentClick, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // A Throwable from the callback is printed and swallowed, so onClick returns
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

    private static final void onClickBody(WriteCommentClick writeCommentClick, View view, JoinPoint thisJoinPoint) {
        // Without a listener the tap is ignored.
        if (writeCommentClick.adapter.clickItemListener != null) writeCommentClick.adapter.clickItemListener.clickToComment(writeCommentClick.adapter.cartoonInfo);
    }
}
