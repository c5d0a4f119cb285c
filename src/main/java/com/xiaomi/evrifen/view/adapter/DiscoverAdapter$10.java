/*
 * Turns a tap on a BlockCartoon's first cartoon into a collect request to DiscoverAdapter's
 * dataClickListener, but only when ClickIntervalAop allows it. onClick wraps the call in a join
 * point and passes it to the advice method. The advice reads the aspect's default interval and
 * checks it against this listener. Only when the check passes does it run onClick_aroundBody0,
 * which works out the action and forwards it.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        // Sets ajc$tjp_0 when the class loads, so every onClick finds it set.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$10.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$10", "android.view.View", "v", "", "void"), 259);
    }

    DiscoverAdapter$10(DiscoverAdapter adapter, BlockCartoon item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody1$advice(this, v, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Runs the click body only when the click-interval check lets it through.
    private static final void onClick_aroundBody1$advice(DiscoverAdapter$10 _this, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspectInstance, ProceedingJoinPoint joinPoint) {
        long timeInterval = com.xiaomi.evrifen.base.aop.ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            Object obj = joinPoint.getTarget();
            // If the cast fails, the error is printed and clickListener stays null, and the check
            // still runs with that null.
            clickListener = (View.OnClickListener) obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectInstance, timeInterval, clickListener)) {
            try {
                // Errors from the body are printed here and not rethrown into the view.
                onClick_aroundBody0(_this, v, (JoinPoint) joinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    private static final void onClick_aroundBody0(DiscoverAdapter$10 _this, View v, JoinPoint joinPoint) {
        // Nothing is sent while entry 0 is null or no listener is set.
        if (_this.item.getList().get(0) != null && _this.adapter.dataClickListener != null) {
            // Toggles on the current status. Status 1 sends action 2, and any other status, such
            // as 0, sends action 1.
            int action = ((CartoonInfo) _this.item.getList().get(0)).getCollectStatus().get() == 1 ? 2 : 1;
            _this.adapter.dataClickListener.clickCollect((CartoonInfo) _this.item.getList().get(0), action);
        }
    }
}
