/*
 * Opens RankActivity from a DiscoverAdapter view when it is clicked. onClick turns the click into
 * a join point, using the description prepared at class load, and passes it to doClickAdvice.
 * doClickAdvice asks ClickIntervalAop.check, with the default interval and this listener, whether
 * to go on. If check allows it, doClick starts RankActivity with an explicit Intent built from the
 * adapter's context. It does so only when the adapter has a dataClickListener.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.view.activity.RankActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$45 implements View.OnClickListener{
    /**
     * Filled by ajc$preClinit during static initialization; each onClick reads it.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Provides the context for the Intent and the listener field checked before starting.
     */
    final DiscoverAdapter adapter;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$45.class);
        // Ties per-click join points to this class's onClick(View) execution.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$45", "android.view.View", "v", "", "void"), 621);
    }

    @Override
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // The aspect instance is fetched fresh each time and reaches check as err.
        doClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final /* synthetic */ void doClickAdvice(
            DiscoverAdapter$45 outerThis, View v,
            org.aspectj.lang.JoinPoint thisJoinPoint, ClickIntervalAop err,
            ProceedingJoinPoint proceedingJoinPoint) {
        // The interval is read from ClickIntervalAop on every click, not cached here.
        long time = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener onClickListener = null;
        try{
            // A failure is printed and leaves a null listener for check.
            onClickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // A false result from check means RankActivity is not started for this click.
        if(ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(err, time, onClickListener)) { // check interval time
            try{
                doClick(outerThis, v, proceedingJoinPoint);
            } catch(Throwable throwable) {
                // Anything thrown by startActivity or getContext is printed and not rethrown.
                throwable.printStackTrace();
            }
        }
    }

    DiscoverAdapter$45(DiscoverAdapter adapter) {
        this.adapter = adapter;
    }

    private static final /* synthetic */ void doClick(com.xiaomi.evrifen.view.adapter.DiscoverAdapter$45 discoverAdapter,
                                         View v, JoinPoint jp) {
        // The dataClickListener is only tested for null and is not called; without one, the click
        // does nothing.
        if(discoverAdapter.adapter.dataClickListener!=null) {
            discoverAdapter.adapter.getContext().startActivity(new Intent(discoverAdapter.adapter.getContext(), RankActivity.class));
        }
    }

}
