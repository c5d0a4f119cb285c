/*
 * Forwards a tap on a comment row's content to clickToCommentDetail, passing the article id of the
 * comment that row shows. onClick builds a join point with itself as the target and passes it to
 * onClickAdvice. onClickAdvice runs onClickBody only when ClickIntervalAop's check returns true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class CommentDetailClick implements View.OnClickListener {

    final CartoonDetailInfoAdapter adapter;
    /**
     * The adapter position captured at bind time. The comment index is position - 1 because
     * position 0 is the header, so position 1 maps to viewpoint entry 0.
     */
    final int position;

    CommentDetailClick(CartoonDetailInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    /**
     * The static join point for onClick, filled once by ajc$preClinit when the class is
     * initialised.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    
     static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", CommentDetailClick.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$7", "android.view.View", "v", "", "void"), 154);
    }
    
    private static final void onClickAdvice(CommentDetailClick commentDetailClick, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // The target passed to makeJP is this listener, so the cast gives back this
            // CommentDetailClick. If the cast fails, null is passed on to check.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(commentDetailClick, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // Errors from the callback are printed and not rethrown.
                th.printStackTrace();
            }
        }
    }

     @Override
     public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClickBody(CommentDetailClick commentDetailClick, View view, JoinPoint thisJoinPoint) {
        // The viewpoint list is read when the tap happens, so position - 1 must still be a valid
        // index into it. update rebinds rows so the stored positions match.
        if (commentDetailClick.adapter.clickItemListener != null)
            commentDetailClick.adapter.clickItemListener.clickToCommentDetail(commentDetailClick.adapter.cartoonInfo.getViewpoint().get(commentDetailClick.position - 1).getArticleId());
    }
}
