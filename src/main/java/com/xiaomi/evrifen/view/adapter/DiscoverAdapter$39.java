/*
 * Passes a click on the third cartoon slot of a BlockCartoon row to DiscoverAdapter's
 * dataClickListener. onClick wraps itself and the view in a join point and hands it to
 * doClickAdvice. doClickAdvice asks ClickIntervalAop.check whether this click may pass, and only
 * then runs doClick. doClick sends element 2 of the block's list to clickCartoon. The static
 * join-point description is set once at class load, before any click can arrive.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$39 implements View.OnClickListener {
    /**
     * Set only by ajc$preClinit during static initialization, and read by every onClick call.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$39.class);
        // Describes onClick(View v) as a method-execution join point tied to DiscoverAdapter.java;
        // every join point built in onClick shares this description.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$39", "android.view.View", "v", "", "void"), 559);
    }

    @Override
    public void onClick(View v) {
        // Each click gets its own join point, with this listener as both this and target and the
        // clicked view as its argument.
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        doClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final /* synthetic */ void doClickAdvice(
            DiscoverAdapter$39 outerThis, View v,
            org.aspectj.lang.JoinPoint thisJoinPoint, ClickIntervalAop err,
            ProceedingJoinPoint proceedingJoinPoint) {
        long time = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener onClickListener = null;
        try{
            // getTarget yields this listener; if that fails, the trace is printed and check
            // receives null instead.
            onClickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // When check returns false the click is dropped, with no callback and no log.
        if(ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(err, time, onClickListener)) { // check interval time
            try{
                doClick(outerThis, v, proceedingJoinPoint);
            } catch(Throwable throwable) {
                // Anything doClick throws is printed here rather than reaching the view, such as a
                // list shorter than three entries or an element that is not a CartoonInfo.
                throwable.printStackTrace();
            }
        }
    }

    DiscoverAdapter$39(DiscoverAdapter adapter, BlockCartoon item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static final /* synthetic */ void doClick(com.xiaomi.evrifen.view.adapter.DiscoverAdapter$39 discoverAdapter,
                                         View v, JoinPoint jp) {
        // Nothing happens unless slot 2 and the adapter's listener are both non-null.
        if(discoverAdapter.item.getList().get(2)!=null&&discoverAdapter.adapter.dataClickListener!=null){
            discoverAdapter.adapter.dataClickListener.clickCartoon((CartoonInfo) discoverAdapter.item.getList().get(2));
        }
    }

}
