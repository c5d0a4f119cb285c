/*
 * Handles taps on the sex icon by opening the sex-choice dialog set to the current page type, with
 * rapid repeat taps filtered by ClickIntervalAop. onClick wraps the call in an AspectJ join point,
 * onClickAdvice runs performClick when the check passes, and the choice is handled by the dialog
 * callback set in DiscoverFragment.
 */
package com.xiaomi.evrifen.view.fragment;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SexClickListener implements View.OnClickListener{

    /**
     * Used to reach the dialog and the view model's page type.
     */
    final DiscoverFragment fragment;

    SexClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Hands onClickAdvice a join point with this listener as this and target, plus the aspect
        // singleton.
        JoinPoint point = Factory.makeJP(joinPointStatic, this, this, v);
        onClickAdvice(this, v, point, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) point);
    }

    /**
     * Runs once from the static block and describes an onClick execution with one View argument.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DiscoverFragment.java", SexClickListener.class);
        joinPointStatic = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.DiscoverFragment$3",
                 "android.view.View", "v", "", "void"), 108/*line number*/);
    }

    static {
        initJoinPoints();
    }

    /**
     * No initializer here, so the value the earlier static block assigned remains.
     */
    private static JoinPoint.StaticPart joinPointStatic;
    private static final void performClick(SexClickListener rootClass, View v) {
        // The dialog is shown first and then updateUI is given the current page type, so it opens
        // on the current choice.
        rootClass.fragment.discoverSexChoiceDialog.show();
        rootClass.fragment.discoverSexChoiceDialog.updateUI(rootClass.fragment.mViewModel.getPageType().getValue());
    }

    // Runs the click only when ClickIntervalAop allows it for this listener
    private static final void onClickAdvice(SexClickListener root, View v,JoinPoint thisJoinPoint, ClickIntervalAop singleClickAspect, ProceedingJoinPoint joinPoint) {
        // DEFAULT_TIMEM from ClickIntervalAop sets the interval.
        long time = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener clickListener = null;
        try {
            // A failed cast is printed and check is given null.
            clickListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(singleClickAspect, time, clickListener)) {
            try {
                // Throwables from opening the dialog are caught and printed.
                performClick(root, v);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

}
