/*
 * Forwards a tap on the footer's all-comments row to the adapter's OnClickItemListener as
 * clickToAllComment, passing the adapter's current cartoonInfo. onClick builds a join point for
 * itself and hands it to onClickAdvice. onClickAdvice asks ClickIntervalAop's check whether to go
 * on, and only then runs onClickBody.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class AllCommentClick implements View.OnClickListener {

    /**
     * The adapter whose clickItemListener and cartoonInfo are read when the tap happens, not when
     * this listener is made, so a later setClickItemListener or update call takes effect here.
     */
    final CartoonDetailInfoAdapter adapter;

    AllCommentClick(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * A static description of this class's onClick, set once by ajc$preClinit in the static
     * initializer, before any click can build a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    
     static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", AllCommentClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$5", "android.view.View", "v", "", "void"), 124);
    }
    
    private static final void onClickAdvice(AllCommentClick allCommentClick, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // The join point was built with this listener as its target, so the cast gives back
            // this AllCommentClick. If the cast fails, clickListener stays null and is still
            // passed to check.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(allCommentClick, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // Any Throwable from the listener callback is printed and swallowed, so a failing
                // callback never propagates out of onClick.
                th.printStackTrace();
            }
        }
    }

     @Override
     public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClickBody(AllCommentClick allCommentClick, View view, JoinPoint thisJoinPoint) {
        // With no listener set, the tap does nothing.
        if (allCommentClick.adapter.clickItemListener != null) allCommentClick.adapter.clickItemListener.clickToAllComment(allCommentClick.adapter.cartoonInfo);
    }
}
