/*
 * Opens the search screen when the shelf's search icon is clicked, but only if ClickIntervalAop's
 * check lets the click through. Each click becomes an AspectJ join point built from the static
 * part set in the class initializer, so that part must exist before onClick runs. onClickAdvice
 * asks the aspect, using its default interval. If the check allows the click, onClickBody starts
 * SearchActivity through the owning fragment's startActivityByAnim.
 */
package com.xiaomi.evrifen.view.fragment;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.view.activity.SearchActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Search icon click listener; ClickIntervalAop drops clicks that come too fast.
class ShelfFragment$1 implements View.OnClickListener {
    /**
     * One static part serves every instance. It holds onClick's signature, its View parameter and
     * its source position, and is filled during class initialization.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final ShelfFragment fragment;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShelfFragment.java", ShelfFragment$1.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.ShelfFragment$1",
                        "android.view.View", "v", "", "void"), 75);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickAdvice(this, v, point, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) point);
    }

    private static final void onClickAdvice(ShelfFragment$1 listener, View v, JoinPoint thisJoinPoint,
            ClickIntervalAop aspect, ProceedingJoinPoint joinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // getTarget yields this listener because it was passed as the target to makeJP. A cast
            // failure is printed, and null goes to the check.
            clickListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result from the check drops the click, and no activity is started.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                timeInterval, clickListener)) {
            try {
                // Errors while starting the activity are printed and swallowed instead of reaching
                // the click dispatcher.
                onClickBody(listener, v, joinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    ShelfFragment$1(ShelfFragment fragment) {
        this.fragment = fragment;
    }

    private static final void onClickBody(ShelfFragment$1 listener, View v, JoinPoint point) {
        ShelfFragment fragment = listener.fragment;
        // The hosting activity is the intent's context. The search icon view and the name
        // ll_search are handed to startActivityByAnim along with the intent.
        fragment.startActivityByAnim(new Intent(fragment.getActivity(), SearchActivity.class),
                fragment.mBinding.searchIv, "ll_search");
    }
}
