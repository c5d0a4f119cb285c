/*
 * Turns a tap on the second item of a BlockCartoon row into a collect request on DiscoverAdapter's
 * dataClickListener. onClick builds a join point from the static description made at class load
 * and passes it to doClickAdvice. doClickAdvice lets ClickIntervalAop.check decide whether doClick
 * runs. doClick reads the current collect status of element 1 and sends clickCollect the item
 * together with the value derived from that status.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$4 implements View.OnClickListener {
    /**
     * Built once by ajc$preClinit in the static block; onClick depends on it being non-null.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

    final DiscoverAdapter adapter;
    final BlockCartoon item;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$4", "android.view.View", "v", "", "void"), 204);
    }

    @Override
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // The aspect instance is fetched on each click and passed in as err, which check then
        // uses.
        doClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final /* synthetic */ void doClickAdvice(
            DiscoverAdapter$4 outerThis, View v,
            org.aspectj.lang.JoinPoint thisJoinPoint, ClickIntervalAop err,
            ProceedingJoinPoint proceedingJoinPoint) {
        // The default interval lives in ClickIntervalAop and is read again before every check.
        long time = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener onClickListener = null;
        try{
            // If the cast or call fails, onClickListener stays null and check still runs with it.
            onClickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch(Exception e) {
            e.printStackTrace();
        }
        if(ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(err, time, onClickListener)) { // check interval time
            try{
                doClick(outerThis, v, proceedingJoinPoint);
            } catch(Throwable throwable) {
                // Failures inside doClick are printed and swallowed, so a short list or a wrong
                // element type never crashes the click.
                throwable.printStackTrace();
            }
        }
    }

    DiscoverAdapter$4(DiscoverAdapter adapter, BlockCartoon item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static final /* synthetic */ void doClick(com.xiaomi.evrifen.view.adapter.DiscoverAdapter$4 discoverAdapter,
                                         View v, JoinPoint jp) {
        // Requires a non-null slot 1 and a registered listener; otherwise the tap does nothing.
        if(discoverAdapter.item.getList().get(1)!=null&&discoverAdapter.adapter.dataClickListener!=null) {
            // The value sent depends only on the current status: status 1 sends 2, and any other
            // status sends 1, for example 0 sends 1.
            int collect = 2;
            if(((CartoonInfo) discoverAdapter.item.getList().get(1)).getCollectStatus().get() != 1) {
                collect = 1;
            }
            discoverAdapter.adapter.dataClickListener.clickCollect((CartoonInfo) discoverAdapter.item.getList().get(1), collect);
        }
    }

}
