/*
 * Sends a collect request for the fourth item of a BlockCartoon row to DiscoverAdapter's
 * dataClickListener. Each click goes from onClick, through a join point built from the static
 * description made at class load, into doClickAdvice. There ClickIntervalAop.check, given the
 * default interval and this listener, decides whether doClick runs. doClick maps the item's
 * current collect status to the value passed to clickCollect: status 1 gives 2, and every other
 * status gives 1.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

//收藏
class DiscoverAdapter$42 implements View.OnClickListener {
    /**
     * Filled in by ajc$preClinit from the static block before any instance can be clicked.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

    final DiscoverAdapter adapter;
    /**
     * Source of the item; slot 3 is read, so the list must contain at least four entries.
     */
    final BlockCartoon item;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$42.class);
        // Describes this class's onClick(View) execution; all per-click join points point back to
        // it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$42", "android.view.View", "v", "", "void"), 584);
    }

    @Override
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // The aspect instance comes from ClickIntervalAop.aspectOf on every click and reaches
        // check as err.
        doClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final /* synthetic */ void doClickAdvice(
            DiscoverAdapter$42 outerThis, View v,
            org.aspectj.lang.JoinPoint thisJoinPoint, ClickIntervalAop err,
            ProceedingJoinPoint proceedingJoinPoint) {
        // Read anew before each check; the interval value is defined in ClickIntervalAop.
        long time = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener onClickListener = null;
        try{
            // The target is this listener; a failed cast leaves it null rather than stopping the
            // click.
            onClickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch(Exception e) {
            e.printStackTrace();
        }
        if(ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(err, time, onClickListener)) { // check interval time
            try{
                doClick(outerThis, v, proceedingJoinPoint);
            } catch(Throwable throwable) {
                // Anything doClick throws, such as an index or cast error, is printed and
                // swallowed.
                throwable.printStackTrace();
            }
        }
    }

    DiscoverAdapter$42(DiscoverAdapter adapter, BlockCartoon item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static final /* synthetic */ void doClick(com.xiaomi.evrifen.view.adapter.DiscoverAdapter$42 discoverAdapter,
                                         View v, JoinPoint jp) {
        // Needs a non-null slot 3 and a registered listener before sending anything.
        if(discoverAdapter.item.getList().get(3)!=null&&discoverAdapter.adapter.dataClickListener!=null) {
            // Example: status 1 keeps 2, while status 0 switches to 1.
            int collect = 2;
            if(((CartoonInfo) discoverAdapter.item.getList().get(3)).getCollectStatus().get() != 1) {
                collect = 1;
            }
            discoverAdapter.adapter.dataClickListener.clickCollect((CartoonInfo) discoverAdapter.item.getList().get(3), collect);
        }
    }

}
