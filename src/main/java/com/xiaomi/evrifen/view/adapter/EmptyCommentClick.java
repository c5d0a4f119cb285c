/*
 * Forwards a tap on the write-comment row of the empty-comments layout to clickToComment, passing
 * the adapter's current cartoonInfo. onClick builds a join point with itself as the target and
 * passes it to onClickAdvice. onClickAdvice calls onClickBody only if ClickIntervalAop's check
 * allows it.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class EmptyCommentClick implements View.OnClickListener {

    /**
     * The adapter is read when the tap happens, so the listener and cartoonInfo reflect any later
     * setClickItemListener or update calls.
     */
    final CartoonDetailInfoAdapter adapter;

    EmptyCommentClick(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * A static description of onClick, created once in the static initializer before any join
     * point uses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    
     static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", EmptyCommentClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$4", "android.view.View", "v", "", "void"), 113);
    }
    
    private static final void onClickAdvice(EmptyCommentClick emptyCommentClick, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // makeJP received this listener as its target, so the cast gives back this
            // EmptyCommentClick. If it fails, null is passed to check instead.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(emptyCommentClick, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // A Throwable from the callback is printed and swallowed, so onClick still returns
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

    private static final void onClickBody(EmptyCommentClick emptyCommentClick, View view, JoinPoint thisJoinPoint) {
        // Does nothing when no listener is set.
        if (emptyCommentClick.adapter.clickItemListener != null) emptyCommentClick.adapter.clickItemListener.clickToComment(emptyCommentClick.adapter.cartoonInfo);
    }
}
