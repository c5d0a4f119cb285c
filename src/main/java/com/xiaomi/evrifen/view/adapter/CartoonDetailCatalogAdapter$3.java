/*
 * Click handler for one chapter row of the catalog. A click passes that row's chapter to the
 * adapter's catalogClickListener. As with the sort buttons, onClick packs the call into an AspectJ
 * join point, and ClickIntervalAop's check, given its DEFAULT_TIMEM value and this listener,
 * decides whether the body runs. The onClick description used to build each join point is made
 * once at class initialization.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartoonDetailCatalogAdapter$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    //ChapterItem
    final CartoonDetailCatalogAdapter adapter;
    /**
     * Adapter position captured at bind time. The chapter is fetched with getItem only when
     * clicked, so it is whatever the list holds at that index then.
     */
    final int position;

    static {
        ajc$preClinit();
    }

    /**
     * Click body. It does nothing when no listener is set and otherwise hands over the chapter at
     * the stored position.
     */
    private static final void onClick_aroundBody0(CartoonDetailCatalogAdapter$3 cartoonDetailCatalogAdapter$3, View view, org.aspectj.lang.JoinPoint joinPoint) {
        if (cartoonDetailCatalogAdapter$3.adapter.catalogClickListener != null) {
            cartoonDetailCatalogAdapter$3.adapter.catalogClickListener.clickCatalogItem(cartoonDetailCatalogAdapter$3.adapter.getItem(cartoonDetailCatalogAdapter$3.position));
        }
    }

    /**
     * Creates the shared static description of this class's public onClick(View).
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CartoonDetailCatalogAdapter.java", CartoonDetailCatalogAdapter$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailCatalogAdapter$3", "android.view.View", "v", "", "void"), 112);
    }

    CartoonDetailCatalogAdapter$3(CartoonDetailCatalogAdapter cartoonDetailCatalogAdapter, int i) {
        this.adapter = cartoonDetailCatalogAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Fresh join point per click, with this listener as this and target and the clicked view
        // as argument.
        org.aspectj.lang.JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, makeJP, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    /**
     * Inline around advice: the body runs only when check passes, and any Throwable it throws is
     * printed and swallowed.
     */
    private static final void onClick_aroundBody1$advice(CartoonDetailCatalogAdapter$3 cartoonDetailCatalogAdapter$3, View view, org.aspectj.lang.JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // Yields this listener, because makeJP received it as target.
            clickListener = (View.OnClickListener) proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, timeInterval, clickListener)) {
            try {
                onClick_aroundBody0(cartoonDetailCatalogAdapter$3, view, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
