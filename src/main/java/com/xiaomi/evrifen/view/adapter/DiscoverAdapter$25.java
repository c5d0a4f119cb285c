/*
 * Opens the cartoon at index 2 of a BlockCartoon row when it is clicked, passing it to the
 * DiscoverAdapter's dataClickListener. The join-point description is built once in the static
 * block. Each onClick wraps the call and routes it through the ClickIntervalAop advice method.
 * That method calls the aspect's check with its default interval and this listener, and runs the
 * body only when check returns true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$25 implements View.OnClickListener {
    /**
     * Shared by every instance and set in the static block, so it already exists when onClick
     * builds its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$25.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$25", "android.view.View", "v", "", "void"), 391);
    }

    DiscoverAdapter$25(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        this.adapter = discoverAdapter;
        this.item = blockCartoon;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when ClickIntervalAop's interval check passes.
    private static final void onClick_aroundBody1$advice(DiscoverAdapter$25 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener target = null;
        try {
            // getTarget returns this listener, because onClick built the join point with this as
            // target; if the cast failed, null would be passed to check instead.
            target = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, target)) {
            try {
                // A throw from the body, such as a list shorter than three entries or a
                // non-CartoonInfo element, is printed here and does not reach the view.
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static final void onClick_aroundBody0(DiscoverAdapter$25 listener, View view, JoinPoint joinPoint) {
        // Nothing happens when slot 2 is null or when no dataClickListener is set on the adapter
        // at click time.
        if (listener.item.getList().get(2) != null && listener.adapter.dataClickListener != null) {
            listener.adapter.dataClickListener.clickCartoon((CartoonInfo) listener.item.getList().get(2));
        }
    }
}
