/*
 * Passes the cartoon at index 5 of a BlockCartoon to the adapter's dataClickListener.clickCartoon
 * when tapped. onClick builds a join point from the static part prepared at class load. It hands
 * that join point, with the ClickIntervalAop instance, to onClickAdvice, which calls onClickBody
 * only when ClickIntervalAop's check returns true.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$19 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        ajc$preClinit();
    }

    DiscoverAdapter$19(DiscoverAdapter adapter, BlockCartoon blockCartoon) {
        this.adapter = adapter;
        this.item = blockCartoon;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$19.class);
        // The signature describes this class's onClick(View v) returning void; it is built once
        // and reused by every click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$19", "android.view.View", "v", "", "void"), 336);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice(this, view, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when the click-interval check lets it through.
    private static final void onClickAdvice(DiscoverAdapter$19 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        // The interval comes from ClickIntervalAop's DEFAULT_TIMEM, so each listener shown here
        // passes check the same value.
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When check returns false the tap is dropped and onClickBody never runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(listener, view, proceedingJoinPoint);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    private static final void onClickBody(DiscoverAdapter$19 listener, View view, JoinPoint joinPoint) {
        // Nothing happens unless both the cartoon at index 5 and the adapter's listener are
        // non-null. The element is cast to CartoonInfo without a type check, and any failure is
        // caught in onClickAdvice.
        if (listener.item.getList().get(5) != null && listener.adapter.dataClickListener != null) {
            listener.adapter.dataClickListener.clickCartoon((CartoonInfo) listener.item.getList().get(5));
        }
    }
}
