/*
 * Forwards a tap on a BlockCartoon's first cartoon to DiscoverAdapter's dataClickListener, but
 * only when ClickIntervalAop allows it. onClick wraps the call in a join point and passes it, with
 * the aspect instance, to the advice method. The advice reads the aspect's default interval and
 * runs the check against this listener. Only when the check passes does it run
 * onClick_aroundBody0, where the forwarding happens.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        // Fills ajc$tjp_0 when the class loads, so it is already set before any onClick builds a
        // join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$1", "android.view.View", "v", "", "void"), 179);
    }

    DiscoverAdapter$1(DiscoverAdapter adapter, BlockCartoon item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // This listener is passed as both the executing object and the target, so getTarget in the
        // advice returns this same listener.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody1$advice(this, v, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Runs the click body only when the click-interval check lets it through.
    private static final void onClick_aroundBody1$advice(DiscoverAdapter$1 _this, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspectInstance, ProceedingJoinPoint joinPoint) {
        long timeInterval = com.xiaomi.evrifen.base.aop.ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            Object obj = joinPoint.getTarget();
            clickListener = (View.OnClickListener) obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (com.xiaomi.evrifen.base.aop.ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectInstance, timeInterval, clickListener)) {
            try {
                // Any Throwable from the body is printed and swallowed, so a tap never throws back
                // into the view.
                onClick_aroundBody0(_this, v, (JoinPoint) joinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    private static final void onClick_aroundBody0(DiscoverAdapter$1 _this, View v, JoinPoint joinPoint) {
        // Nothing is sent when entry 0 is null or no listener is set. The adapter field is read at
        // tap time, so a listener set after binding still gets the tap.
        if (_this.item.getList().get(0) != null && _this.adapter.dataClickListener != null) {
            _this.adapter.dataClickListener.clickCartoon((CartoonInfo) _this.item.getList().get(0));
        }
    }
}
