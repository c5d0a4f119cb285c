/*
 * Handles a click on the collect control for the cartoon at index 2 of a BlockCartoon row in
 * DiscoverAdapter. The static block prepares the join-point description once. Each onClick creates
 * a join point from it and calls the ClickIntervalAop advice method. That method asks the aspect's
 * check whether the click may run and, if so, runs the body. The body picks an action type from
 * the cartoon's collect status and sends both to the adapter's dataClickListener.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$26 implements View.OnClickListener {
    /**
     * Created once when the class loads; every onClick of every instance reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$26.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$26", "android.view.View", "v", "", "void"), 399);
    }

    DiscoverAdapter$26(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        this.adapter = discoverAdapter;
        this.item = blockCartoon;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when ClickIntervalAop's interval check passes.
    private static final void onClick_aroundBody1$advice(DiscoverAdapter$26 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        // The interval comes from the aspect's DEFAULT_TIMEM value and is passed to check together
        // with the target listener.
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener target = null;
        try {
            // The cast gives back this listener, since it was the join point's target; a failure
            // would leave target null and still reach check.
            target = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, target)) {
            try {
                // Errors from the body, such as fewer than three list entries or a missing collect
                // status, are printed and dropped.
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static final void onClick_aroundBody0(DiscoverAdapter$26 listener, View view, JoinPoint joinPoint) {
        if (listener.item.getList().get(2) != null && listener.adapter.dataClickListener != null) {
            // Status 1 maps to action type 2 and any other status to 1: a status of 1 gives 2, and
            // 0 gives 1.
            int actionType = ((CartoonInfo) listener.item.getList().get(2)).getCollectStatus().get() == 1 ? 2 : 1;
            listener.adapter.dataClickListener.clickCollect((CartoonInfo) listener.item.getList().get(2), actionType);
        }
    }
}
