/*
 * Forwards a tap on a commenter's name to clickToPerson, passing the uuid of that comment's user,
 * the same value the avatar tap sends. onClick builds a join point with itself as the target and
 * passes it to onClickAdvice. onClickAdvice calls onClickBody only if ClickIntervalAop's check
 * allows it.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class PersonClick2 implements View.OnClickListener {

    final CartoonDetailInfoAdapter adapter;
    /**
     * The position captured when the row was bound. Entry position - 1 holds the comment, since
     * position 0 is the header.
     */
    final int position;

    PersonClick2(CartoonDetailInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    /**
     * The static join point for onClick, filled by ajc$preClinit during class initialisation.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    
     static {
        ajc$preClinit();
    }
    
    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CartoonDetailInfoAdapter.java", PersonClick2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$9", "android.view.View", "v", "", "void"), 170);
    }
    
    private static final void onClickAdvice(PersonClick2 personClick2, View view, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();

        View.OnClickListener clickListener = null;
        try {
            // onClick passed this listener as the target, so the cast gives back this
            // PersonClick2. On failure null goes to check.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // run the click body only if the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(personClick2, view, proceedingJoinPoint);
            } catch (Throwable th) {
                // A Throwable from the callback is printed and swallowed.
                th.printStackTrace();
            }
        }
    }

     @Override
     public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void onClickBody(PersonClick2 personClick2, View view, JoinPoint thisJoinPoint) {
        // The list is read at tap time, so position - 1 must still index it. The call is skipped
        // when no listener is set.
        if (personClick2.adapter.clickItemListener != null)
            personClick2.adapter.clickItemListener.clickToPerson(personClick2.adapter.cartoonInfo.getViewpoint().get(personClick2.position - 1).getUserInfo().getUuid());
    }
}
