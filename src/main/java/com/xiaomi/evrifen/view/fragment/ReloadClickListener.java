/*
 * Handles a retry click on MineFragment's loading view, passing it through ClickIntervalAop's
 * interval check first. onClick builds an AspectJ JoinPoint from the static part ajc$tjp_0, which
 * is set up once when the class loads. It hands that JoinPoint and the aspect instance to
 * onClickAdvice_aroundBody0. That method reads the aspect's default interval and takes the
 * listener from the JoinPoint target. Only when check accepts the click does it run
 * doClick_aroundBody2, which restarts the loading view and reloads the web view.
 */
package com.xiaomi.evrifen.view.fragment;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReloadClickListener implements android.view.View.OnClickListener {
    /**
     * Reads the fragment's package-private mWebView when a click is handled.
     */
    final MineFragment fragment;

    ReloadClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    private static void onClickAdvice_aroundBody0(ReloadClickListener reloadClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener onClickListener = null;
        try {
            // The target is this listener, because onClick passes this as the JoinPoint target; if
            // the cast throws, the error is printed and check receives null.
            onClickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, timeInterval, onClickListener)) {
            try {
                // Any Throwable from the reload is printed and swallowed, so it never leaves
                // onClick.
                doClick_aroundBody2(reloadClickListener, view, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MineFragment.java", ReloadClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.MineFragment$1", "android.view.View", "v", "", "void"), 41);
    }
    /**
     * Declared before the static block, so the static block runs after this null assignment and
     * the value it sets is kept; in the opposite order, null would overwrite it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClickAdvice_aroundBody0(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    private static final void doClick_aroundBody2(ReloadClickListener reloadClickListener, View view, JoinPoint joinPoint) {
        // Shows the loading state before the reload starts.
        reloadClickListener.fragment.getLoadingView().startLoading();
        reloadClickListener.fragment.mWebView.reload(null);
    }
}
