/*
 * Opens the CartoonInfo at index 4 of a BlockCartoon's list by calling the adapter's
 * dataClickListener.clickCartoon when the view is tapped. onClick builds an AspectJ join point
 * from the static part created once at class load. It hands that join point and the
 * ClickIntervalAop aspect to onClickWithAspect, which runs doClick only if the aspect's check
 * returns true. A Throwable from doClick is printed and goes no further.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DiscoverAdapter$17 implements View.OnClickListener {

    /**
     * Shared by every instance and filled by the static block, so it is set before any tap.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    final DiscoverAdapter adapter;

    /**
     * Its list is read only at an accepted tap, so the entry opened is whatever is at index 4 at
     * that time.
     */
    final BlockCartoon item;

    DiscoverAdapter$17(DiscoverAdapter discoverAdapter, BlockCartoon blockCartoon) {
        adapter = discoverAdapter;
        item = blockCartoon;
    }

    static {
        DiscoverAdapter$17.ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverAdapter$17.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$17", "android.view.View", "v", "",
                        "void"),
                319);
    }

    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClickWithAspect(this, v, makeJP, ClickIntervalAop.aspectOf(),
                (ProceedingJoinPoint) makeJP);
    }

    private static final void onClickWithAspect(DiscoverAdapter$17 self, View view, JoinPoint joinPoint,
            ClickIntervalAop aspect, ProceedingJoinPoint pjp) {
        long timeInterval = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener onClickListener = null;
        try {
            // This yields the listener itself, because onClick passed this as target. If it
            // throws, the check receives null.
            onClickListener = (View.OnClickListener) pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only handle the click when the click interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                timeInterval, onClickListener)) {
            try {
                doClick(self, view, pjp);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    private static final void doClick(DiscoverAdapter$17 self, View view, final JoinPoint joinPoint) {
        // The list needs at least five entries. Otherwise get(4) throws, and the catch in
        // onClickWithAspect prints it so the tap has no effect.
        if (self.item.getList().get(4) != null && self.adapter.dataClickListener != null) {
            self.adapter.dataClickListener.clickCartoon((CartoonInfo) self.item.getList().get(4));
        }
    }
}
