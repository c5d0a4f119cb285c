/*
 * Forwards a tap on a comment's like row to clickToPoint, passing the comment's article id and the
 * opposite of its current liked value. onClick builds a join point with itself as the target and
 * passes it to onClickAdvice. onClickAdvice runs onClickBody only when ClickIntervalAop's check
 * returns true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class LikeClick implements View.OnClickListener {

    final CartoonDetailInfoAdapter adapter;
    /**
     * The adapter position from bind time. The comment is viewpoint entry position - 1, since
     * position 0 is the header.
     */
    final int position;

    LikeClick(CartoonDetailInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    /**
     * The static join point for onClick, set up by ajc$preClinit during class initialisation.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    
     static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", LikeClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$10", "android.view.View", "v", "", "void"), 178);
    }
    
    private static final void onClickAdvice(LikeClick likeClick, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // The target is this listener because onClick passed this to makeJP. On failure
            // clickListener stays null.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(likeClick, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // Failures in the callback are printed and go no further.
                th.printStackTrace();
            }
        }
    }

     @Override
     public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClickBody(LikeClick likeClick, View view, JoinPoint thisJoinPoint) {
        // Both values are read at tap time. If getIsLiked().get() is true, false is passed, and if
        // it is false, true is passed. position - 1 must still index the current viewpoint list.
        if (likeClick.adapter.clickItemListener != null)
            likeClick.adapter.clickItemListener.clickToPoint(
                    likeClick.adapter.cartoonInfo.getViewpoint().get(likeClick.position - 1).getArticleId(),
                    !likeClick.adapter.cartoonInfo.getViewpoint().get(likeClick.position - 1).getStatusInfo().getIsLiked().get());
    }
}
