/*
 * Opens the cartoon at index 4 of a BlockCartoon row when it is clicked, by calling the
 * DiscoverAdapter's dataClickListener. The static block creates one join-point description. Each
 * onClick wraps the call in a join point and hands it to the ClickIntervalAop advice method. That
 * method calls the aspect's check with its default interval and this listener, and runs the body
 * only on true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$29 implements View.OnClickListener {
    /**
     * Set once when the class loads and reused by every onClick of every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$29.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$29", "android.view.View", "v", "", "void"), 425);
    }

    DiscoverAdapter$29(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        this.adapter = discoverAdapter;
        this.item = blockCartoon;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when ClickIntervalAop's interval check passes.
    private static final void onClick_aroundBody1$advice(DiscoverAdapter$29 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener target = null;
        try {
            // Since onClick passed this as the join point target, the cast returns this listener;
            // if it threw, target would remain null for check.
            target = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, target)) {
            try {
                // Errors from the body, such as a list with fewer than five entries, are printed
                // here and do not propagate to the view.
                onClick_aroundBody0(listener, view, proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private static final void onClick_aroundBody0(DiscoverAdapter$29 listener, View view, JoinPoint joinPoint) {
        // Nothing is sent when slot 4 is null or the adapter's dataClickListener is null at click
        // time.
        if (listener.item.getList().get(4) != null && listener.adapter.dataClickListener != null) {
            listener.adapter.dataClickListener.clickCartoon((CartoonInfo) listener.item.getList().get(4));
        }
    }
}
