/*
 * Forwards a banner click to DiscoverAdapter's dataClickListener together with the banner's action
 * URL. onClick packs this listener and the view into a join point built from the description set
 * at class load, then calls doClickAdvice. doClickAdvice takes the default interval and this
 * listener and lets ClickIntervalAop.check decide whether doClick runs. doClick checks only that a
 * listener is registered, then passes item.getActUrl() to clickActUrl without examining the URL.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockBanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$43 implements View.OnClickListener {
    /**
     * Set by ajc$preClinit in the static initializer; onClick relies on it already being built.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

    final DiscoverAdapter adapter;
    /**
     * The banner block whose action URL is sent on click.
     */
    final BlockBanner item;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$43.class);
        // Marks onClick(View) in this class as a method-execution join point; per-click join
        // points share it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$43", "android.view.View", "v", "", "void"), 597);
    }

    @Override
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // The join point is cast to ProceedingJoinPoint so doClickAdvice can read its target.
        doClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final /* synthetic */ void doClickAdvice(
            DiscoverAdapter$43 outerThis, View v,
            org.aspectj.lang.JoinPoint thisJoinPoint, ClickIntervalAop err,
            ProceedingJoinPoint proceedingJoinPoint) {
        long time = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener onClickListener = null;
        try{
            // If this fails, the trace is printed and check gets null as the listener.
            onClickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // When check returns false the banner click is discarded without notice.
        if(ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(err, time, onClickListener)) { // check interval time
            try{
                doClick(outerThis, v, proceedingJoinPoint);
            } catch(Throwable throwable) {
                // Exceptions from doClick, including from getActUrl or the listener, are printed
                // here and go no further.
                throwable.printStackTrace();
            }
        }
    }

    DiscoverAdapter$43(DiscoverAdapter adapter, BlockBanner item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static final /* synthetic */ void doClick(com.xiaomi.evrifen.view.adapter.DiscoverAdapter$43 discoverAdapter,
                                         View v, JoinPoint jp) {
        // No check is made on the URL itself; whatever getActUrl returns, null or empty included,
        // goes to the listener.
        if(discoverAdapter.adapter.dataClickListener!=null) {
            discoverAdapter.adapter.dataClickListener.clickActUrl(discoverAdapter.item.getActUrl());
        }
    }

}
