/*
 * Turns a tap into a clickCollect call on the adapter's dataClickListener for the cartoon at index
 * 5 of a BlockCartoon. onClick builds a join point, and onClickAdvice lets ClickIntervalAop's
 * check decide whether to go on. onClickBody then picks the action from the cartoon's collect
 * status and makes the call.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$20 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        // Runs before any instance exists, so ajc$tjp_0 is ready by the first onClick.
        ajc$preClinit();
    }

    DiscoverAdapter$20(DiscoverAdapter adapter, BlockCartoon blockCartoon) {
        this.adapter = adapter;
        this.item = blockCartoon;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$20.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$20", "android.view.View", "v", "", "void"), 344);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        // aspectOf supplies the ClickIntervalAop instance, which is passed into the advice along
        // with the join point cast to ProceedingJoinPoint.
        onClickAdvice(this, view, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when the click-interval check lets it through.
    private static final void onClickAdvice(DiscoverAdapter$20 listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result from check drops the tap without calling the body.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClickBody(listener, view, proceedingJoinPoint);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    private static final void onClickBody(DiscoverAdapter$20 listener, View view, JoinPoint joinPoint) {
        // The cartoon at index 5 is read three times; both this slot and the adapter's listener
        // must be non-null before any call is made.
        if (listener.item.getList().get(5) != null && listener.adapter.dataClickListener != null) {
            int actionType;
            // Collect status 1 maps to action 2 and anything else to action 1; a cartoon with
            // status 0 yields clickCollect(cartoon, 1).
            if (((CartoonInfo) listener.item.getList().get(5)).getCollectStatus().get() == 1) {
                actionType = 2;
            } else {
                actionType = 1;
            }
            listener.adapter.dataClickListener.clickCollect((CartoonInfo) listener.item.getList().get(5), actionType);
        }
    }
}
