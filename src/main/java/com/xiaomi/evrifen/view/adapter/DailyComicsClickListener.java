/*
 * Opens DailyComicsActivity when the daily comics entry of the discover list is tapped. It holds
 * only the adapter, which supplies the context for the Intent and the click listener that must be
 * set. onClick builds an AspectJ join point for its own execution and hands it, with the
 * ClickIntervalAop aspect instance, to onClickAdvice. The advice runs the body only when the
 * aspect's interval check passes. The static join point part is built once when the class loads.
 * Any exception thrown while starting the activity is printed rather than passed to the view.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.view.activity.DailyComicsActivity;

import app.ui.adapter.click.DiscoverAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DailyComicsClickListener implements View.OnClickListener {

    /**
     * Supplies both the context used to build and start the Intent and the click listener whose
     * presence gates the launch.
     */
    final DiscoverAdapter adapter;
    DailyComicsClickListener(DiscoverAdapter discoverAdapter) {
        this.adapter = discoverAdapter;
    }

    @Override
    public void onClick(View v) {
        JoinPoint pjp = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickAdvice(this, v, pjp, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) pjp);
    }
    private static final void onClickBody(DailyComicsClickListener dailyComicsClickListener, View v,JoinPoint joinPoint) {
        // The screen opens only when the adapter's click listener is set. The activity is
        // started from the adapter's context.
        if (DiscoverAdapter.getClickListener(dailyComicsClickListener.adapter) != null) {
            dailyComicsClickListener.adapter.getContext().startActivity(new Intent(dailyComicsClickListener.adapter.getContext(), DailyComicsActivity.class));

        }
    }
    // Runs the click body only when the click interval check lets it through
    private static final void onClickAdvice(DailyComicsClickListener listener,
                                            View v,
                                            JoinPoint joinPoint,
                                            ClickIntervalAop clickIntervalAop,
                                            ProceedingJoinPoint pjp){
        View.OnClickListener onClickListener= null;

        long timemis = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        try {
            // makeJP was given this listener as the target, so the interval check receives the
            // tapped instance; null if the cast throws.
            onClickListener = (View.OnClickListener) pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check fails, the method returns and no activity is started.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timemis, onClickListener)) {
            return;
        }
        // Exceptions from starting the activity are caught here and printed, so the tap simply
        // ends.
        try {
            onClickBody(listener, v,pjp);
        }catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        // The static part must exist before onClick calls makeJP, and the static initializer sets
        // it when the class loads, ahead of any click.
        Factory factory = new Factory("DiscoverAdapter.java", DailyComicsClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DailyComicsClickListener", "android.view.View", "v", "", "void"), 630);
    }
}
