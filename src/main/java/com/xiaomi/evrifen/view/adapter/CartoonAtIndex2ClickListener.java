package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles a tap on the third cartoon of a BlockCartoon row, index 2 of its list, by passing that
 * entry to the adapter's dataClickListener through clickCartoon. onClick wraps its own execution
 * in an AspectJ join point and sends it, with the ClickIntervalAop aspect instance, to
 * onClickAdvice. onClickAdvice runs onClickBody only when the aspect's interval check returns
 * true. The static join point part is built once at class load, before any click can arrive.
 * Errors from the body, such as a list too short to hold index 2, are caught there and printed
 * instead of reaching the view.
 */
class CartoonAtIndex2ClickListener implements View.OnClickListener {

    final BlockCartoon item;

    final DiscoverAdapter adapter;
    CartoonAtIndex2ClickListener(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        this.adapter = discoverAdapter;
        this.item = blockCartoon;
    }

    @Override
    public void onClick(View v) {
        JoinPoint pjp = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, pjp, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) pjp);
    }
    private static final void onClickBody(CartoonAtIndex2ClickListener cartoonAtIndex2ClickListener, View v,JoinPoint joinPoint) {
        // Nothing is sent unless the entry at index 2 exists and the adapter currently has a
        // listener; the listener is looked up again on each click.
        if(cartoonAtIndex2ClickListener.item.getList().get(2)!=null && cartoonAtIndex2ClickListener.adapter.dataClickListener != null){
            cartoonAtIndex2ClickListener.adapter.dataClickListener.clickCartoon(cartoonAtIndex2ClickListener.item.getList().get(2));
        }
    }
    // Runs the click body only when the click interval check lets it through
    private static final void onClickAdvice(CartoonAtIndex2ClickListener listener,
                                            View v,
                                            JoinPoint joinPoint,
                                            ClickIntervalAop clickIntervalAop,
                                            ProceedingJoinPoint pjp){
        View.OnClickListener onClickListener= null;

        long timemis = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        try {
            // The target is the listener passed to makeJP in onClick, so the interval check is
            // given this same instance.
            onClickListener = (View.OnClickListener) pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check refuses, the method returns before any row data is read.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timemis, onClickListener)) {
            return;
        }
        try {
            onClickBody(listener, v,pjp);
        }catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        Factory factory = new Factory("DiscoverAdapter.java", CartoonAtIndex2ClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonAtIndex2ClickListener", "android.view.View", "v", "", "void"), 213);
    }
}
