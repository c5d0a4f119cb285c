/*
 * Handles a click on the collect control for the cartoon at index 1 of a BlockCartoon row in
 * DiscoverAdapter. The static initializer builds one shared join-point description before any
 * click can arrive. Each onClick wraps the call in a join point and hands it to the
 * ClickIntervalAop advice method. That method runs the body only if the aspect's check passes. The
 * body reads the cartoon's collect status and passes the cartoon and an action type to the
 * adapter's dataClickListener.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$24 implements View.OnClickListener {
    /**
     * Filled once by ajc$preClinit from the static block and shared by all instances; onClick
     * depends on it being set before the first click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$24.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$24", "android.view.View", "v", "", "void"), 382);
    }

    DiscoverAdapter$24(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        this.adapter = discoverAdapter;
        this.item = blockCartoon;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when ClickIntervalAop's interval check passes.
    private static final void onClick_aroundBody1$advice(DiscoverAdapter$24 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener target = null;
        try {
            // The join point was made with this listener as its target, so the cast returns this
            // object; if it threw, target would stay null and check would still run.
            target = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, target)) {
            try {
                // Any Throwable from the body, such as an index error when the list has fewer than
                // two entries, is printed and swallowed, so the click silently does nothing.
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static final void onClick_aroundBody0(DiscoverAdapter$24 listener, View view, JoinPoint joinPoint) {
        if (listener.item.getList().get(1) != null && listener.adapter.dataClickListener != null) {
            // The action type is 2 when the collect status is 1, and 1 for any other value: status
            // 1 gives 2, status 0 gives 1.
            int actionType = ((CartoonInfo) listener.item.getList().get(1)).getCollectStatus().get() == 1 ? 2 : 1;
            listener.adapter.dataClickListener.clickCollect((CartoonInfo) listener.item.getList().get(1), actionType);
        }
    }
}
