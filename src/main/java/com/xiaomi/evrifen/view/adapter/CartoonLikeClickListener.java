/*
 * Turns a tap on the comment row's like area into clickToLike with the opposite of the comment's
 * current liked flag. This happens only after ClickIntervalAop's check lets the tap through. The
 * static join-point descriptor is built once when the class loads and reused on every tap.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartoonLikeClickListener implements View.OnClickListener {
    /**
     * Only the adapter is kept, so the comment detail and its like state are read when tapped, not
     * when bound.
     */
    final CommentDetailAdapter adapter;

    private static final void onClickBody(CartoonLikeClickListener listener, View v, JoinPoint point) {
        if (listener.adapter.dataClickListener != null) {
            // Sends the wanted state: a liked comment (true) sends false, and an unliked one sends
            // true.
            listener.adapter.dataClickListener.clickToLike(listener.adapter.cartoonCommentDetail, !listener.adapter.cartoonCommentDetail.getStatusInfo().getIsLiked().get());
        }
    }

    /**
     * Declared before the static block so the block's assignment is not overwritten by this null
     * initializer.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommentDetailAdapter.java", CartoonLikeClickListener.class);
        // Describes a method-execution of onClick with one View parameter and a void return.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$4", "android.view.View", "v", "", "void"), 112);
    }

    @Override
    public void onClick(View v) {
        // Passing this as the target lets onClickAdvice recover this listener through getTarget.
        JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickAdvice(this, v, point, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) point);
    }

    // Runs the click body only when the click-interval check lets it through
    private static final void onClickAdvice(CartoonLikeClickListener listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint) {
        // Default interval taken from the aspect and handed straight to its check.
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;

        try {
            // A failed lookup or cast is printed, and the check then gets a null listener.
            clickListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, timeInterval, clickListener)) {
            try {
                // A throw from the callback is printed and not rethrown.
                onClickBody(listener, v, joinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    CartoonLikeClickListener(CommentDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
