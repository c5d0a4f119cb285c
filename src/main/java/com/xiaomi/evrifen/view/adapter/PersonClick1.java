/*
 * Forwards a tap on a comment's avatar to clickToPerson, passing the uuid of the user who wrote
 * that comment. onClick builds a join point with itself as the target and passes it to
 * onClickAdvice. onClickAdvice runs onClickBody only when ClickIntervalAop's check returns true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class PersonClick1 implements View.OnClickListener {

    final CartoonDetailInfoAdapter adapter;
    /**
     * The adapter position from bind time. The commenter is read from viewpoint entry position - 1
     * because position 0 is the header.
     */
    final int position;

    PersonClick1(CartoonDetailInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    /**
     * The static join point for onClick, built once in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    
     static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", PersonClick1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$8", "android.view.View", "v", "", "void"), 162);
    }
    
    private static final void onClickAdvice(PersonClick1 personClick1, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // The join point's target is this listener, so the cast returns this PersonClick1. A
            // failure leaves clickListener null for check.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(personClick1, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // A Throwable from the callback is printed and not rethrown, so onClick returns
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

    private static final void onClickBody(PersonClick1 personClick1, View view, JoinPoint thisJoinPoint) {
        // The viewpoint list is read at tap time, so position - 1 must still be a valid index.
        // Nothing happens without a listener.
        if (personClick1.adapter.clickItemListener != null)
            personClick1.adapter.clickItemListener.clickToPerson(personClick1.adapter.cartoonInfo.getViewpoint().get(personClick1.position - 1).getUserInfo().getUuid());
    }
}
