/*
 * Handles retry clicks on the catalog fragment's state view, with the ClickIntervalAop advice
 * written out inline. onClick wraps the click as a join point and passes it to the advice method.
 * The advice asks the aspect whether this listener's click is outside the default interval and, if
 * so, runs the real body, which reloads the catalog and shows loading. The shared static
 * join-point part is built once when the class is initialized.
 */
package com.xiaomi.evrifen.view.fragment;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 目录加载失败后的重试点击，经ClickIntervalAop过滤快速重复点击
 */
class CatalogRetryClickListener implements View.OnClickListener{
    /**
     * The body reads this fragment's mViewModel and mBinding directly.
     */
    final CartoonDetailCatalogFragment fragment;

    CatalogRetryClickListener(CartoonDetailCatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Runs the click through the advice, together with the aspect instance, instead of running
        // the body directly.
        JoinPoint joinPoint = Factory.makeJP(ajc$staticPart, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The real click work: restart the catalog from its first page and show the loading state.
     */
    private static final void onClick_aroundBody0(CatalogRetryClickListener catalogRetryClickListener, View v, JoinPoint joinPoint) {
        catalogRetryClickListener.fragment.mViewModel.loadNew();
        catalogRetryClickListener.fragment.mBinding.elvState.startLoading();
    }

    private static JoinPoint.StaticPart ajc$staticPart = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CartoonDetailCatalogFragment.java", CatalogRetryClickListener.class);
        // Describes onClick as the join point the advice receives; all instances share this value.
        ajc$staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CartoonDetailCatalogFragment$5", "android.view.View", "v", "", "void"), 124);
    }

    private static final void onClick_aroundBody1$advice(CatalogRetryClickListener catalogRetryClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        //check whether fast clicking
        long DEFAULT_MIME = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener onClickListener = null;
        try {
            // The listener whose click interval is checked. If the cast fails the value stays null
            // and is still passed to check.
            onClickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs the body only when check accepts the click under the default interval, so rejected
        // clicks are dropped. Errors thrown by the body are printed rather than rethrown.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, DEFAULT_MIME, onClickListener)) {
            try {
                onClick_aroundBody0(catalogRetryClickListener, v, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

    }

}
