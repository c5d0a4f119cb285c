/*
 * Click handler for the descending-order button in the catalog head row. A click asks the owning
 * adapter's catalogClickListener to switch to descending order. The click is routed through
 * ClickIntervalAop: onClick builds an AspectJ join point, and the body runs only when the aspect's
 * check, given its DEFAULT_TIMEM value and this listener, returns true. The static description of
 * onClick is prepared once when the class initializes.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Set on the descending button only while the list is sorted ascending.
 */
class CartoonDetailCatalogAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    //asc
    final CartoonDetailCatalogAdapter adapter;

    static {
        ajc$preClinit();
    }

    /**
     * Click body. The listener is looked up on the adapter at click time, and a null listener
     * turns the click into a no-op.
     */
    private static final void onClick_aroundBody0(CartoonDetailCatalogAdapter$2 cartoonDetailCatalogAdapter$2, View view, org.aspectj.lang.JoinPoint joinPoint) {
        if (cartoonDetailCatalogAdapter$2.adapter.catalogClickListener != null) {
            cartoonDetailCatalogAdapter$2.adapter.catalogClickListener.clickOrderAsc();
        }
    }

    /**
     * Fills the static join-point description for this class's public onClick(View), shared by
     * every click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CartoonDetailCatalogAdapter.java", CartoonDetailCatalogAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailCatalogAdapter$2", "android.view.View", "v", "", "void"), 99);
    }

    CartoonDetailCatalogAdapter$2(CartoonDetailCatalogAdapter cartoonDetailCatalogAdapter) {
        this.adapter = cartoonDetailCatalogAdapter;
    }

    @Override
    public void onClick(View view) {
        // Each click gets its own join point holding this listener as this and target, together
        // with the clicked view.
        org.aspectj.lang.JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Inline around advice: it fetches the interval, takes the target listener, and invokes the
     * body only when check returns true. Errors thrown by the body are printed and not rethrown.
     */
    private static final void onClick_aroundBody1$advice(CartoonDetailCatalogAdapter$2 cartoonDetailCatalogAdapter$2, View view, org.aspectj.lang.JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // Target is this listener instance. A failed cast leaves clickListener null, and check
            // is then called with null.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClick_aroundBody0(cartoonDetailCatalogAdapter$2, view, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
