/*
 * Handles a tap on the first cartoon of a BlockCartoon row by passing that entry to the adapter's
 * dataClickListener through clickCartoon. onClick builds an AspectJ join point for its own
 * execution and hands it, with the ClickIntervalAop aspect instance, to onClickAdvice.
 * onClickAdvice asks the aspect's interval check whether to go on, and only then calls
 * onClickBody. The static join point part is set once when the class loads, so it exists before
 * any click. Anything thrown by the body is printed and swallowed, so a failed lookup ends the
 * click quietly.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartoonAtIndex0ClickListener implements View.OnClickListener {

    /**
     * Row whose list supplies the entry at index 0; fixed for the life of this listener.
     */
    final BlockCartoon item;

    final DiscoverAdapter adapter;
    CartoonAtIndex0ClickListener(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        this.adapter = discoverAdapter;
        this.item = blockCartoon;
    }

    @Override
    public void onClick(View v) {
        JoinPoint pjp = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, pjp, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) pjp);
    }
    private static final void onClickBody(CartoonAtIndex0ClickListener cartoonAtIndex0ClickListener, View v, JoinPoint joinPoint) {
        // Both the entry and the listener must be non-null; the listener is read from the adapter
        // on every click, so setting it after the row is bound still takes effect.
        if(cartoonAtIndex0ClickListener.item.getList().get(0)!=null&& cartoonAtIndex0ClickListener.adapter.dataClickListener != null){
            cartoonAtIndex0ClickListener.adapter.dataClickListener.clickCartoon(cartoonAtIndex0ClickListener.item.getList().get(0));
        }
    }
    // Runs the click body only when the click interval check lets it through
    private static final void onClickAdvice(CartoonAtIndex0ClickListener listener,
                                            View v,
                                            JoinPoint joinPoint,
                                            ClickIntervalAop clickIntervalAop,
                                            ProceedingJoinPoint pjp){
        View.OnClickListener onClickListener= null;

        long timemis = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        try {
            // makeJP recorded this listener as the target, so the check receives the clicked
            // listener itself; if the cast throws, the check gets null.
            onClickListener = (View.OnClickListener) pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result drops the click without touching the row data.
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
        Factory factory = new Factory("DiscoverAdapter.java", CartoonAtIndex0ClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonAtIndex0ClickListener", "android.view.View", "v", "", "void"), 251);
    }
}
