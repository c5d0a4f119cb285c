/*
 * Handles taps on the search bar by starting SearchActivity through the fragment's
 * startActivityByAnim, with repeated taps within ClickIntervalAop's interval filtered out. onClick
 * builds an AspectJ join point for this listener, and onClickAdvice asks the aspect's check before
 * it calls performClick.
 */
package com.xiaomi.evrifen.view.fragment;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.view.activity.SearchActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchClickListener implements View.OnClickListener{

    /**
     * Supplies the Context and startActivityByAnim used to open search.
     */
    final DiscoverFragment fragment;

    SearchClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This listener is both this and target of the join point given to onClickAdvice together
        // with the aspect singleton.
        JoinPoint point = Factory.makeJP(joinPointStatic, this, this, v);
        onClickAdvice(this, v, point, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Called once from the static block to describe an onClick method execution taking a View.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DiscoverFragment.java", SearchClickListener.class);
        joinPointStatic = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.DiscoverFragment$4",
                 "android.view.View", "v", "", "void"), 115/*line number*/);

    }

    static {
        initJoinPoints();
    }

    /**
     * Has no initializer, so the assignment made by the earlier static block is kept.
     */
    private static JoinPoint.StaticPart joinPointStatic;
    private static final void performClick(SearchClickListener rootClass, View v) {
        // Passes the tapped view and the name "ll_search" along with the intent to
        // startActivityByAnim.
        rootClass.fragment.startActivityByAnim(new Intent(rootClass.fragment.getContext(), SearchActivity.class),v,"ll_search");
    }

    // Runs the click only when ClickIntervalAop allows it for this listener
    private static final void onClickAdvice(SearchClickListener root, View v,JoinPoint thisJoinPoint, ClickIntervalAop singleClickAspect, ProceedingJoinPoint joinPoint) {
        // The interval comes from ClickIntervalAop's DEFAULT_TIMEM.
        long time = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // A failed cast is printed and leaves null, which check still receives.
            clickListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(singleClickAspect, time, clickListener)) {
            try {
                // Errors from starting the activity are caught and printed, so the tap never
                // crashes the app.
                performClick(root, v);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

}
