/*
 * Opens the cartoon at index 3 of a BlockCartoon row when it is clicked, handing it to the
 * DiscoverAdapter's dataClickListener. The static block builds one join-point description for
 * onClick. Each click wraps that description in a join point and sends it to the ClickIntervalAop
 * advice method. That method runs the body only when the aspect's check, given the default
 * interval and this listener, returns true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$27 implements View.OnClickListener {
    /**
     * Set during class initialisation and shared by all instances, so onClick can build join
     * points without further setup.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$27.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$27", "android.view.View", "v", "", "void"), 408);
    }

    DiscoverAdapter$27(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        this.adapter = discoverAdapter;
        this.item = blockCartoon;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when ClickIntervalAop's interval check passes.
    private static final void onClick_aroundBody1$advice(DiscoverAdapter$27 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener target = null;
        try {
            // This listener is the join point's target, so the cast yields this; on an exception
            // target stays null and check is called with null.
            target = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, target)) {
            try {
                // If the list has fewer than four entries, the index error raised in the body is
                // printed here and the click has no effect.
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static final void onClick_aroundBody0(DiscoverAdapter$27 listener, View view, JoinPoint joinPoint) {
        // The click is ignored when slot 3 is null or the adapter has no dataClickListener; the
        // element must be a CartoonInfo or the cast throws.
        if (listener.item.getList().get(3) != null && listener.adapter.dataClickListener != null) {
            listener.adapter.dataClickListener.clickCartoon((CartoonInfo) listener.item.getList().get(3));
        }
    }
}
