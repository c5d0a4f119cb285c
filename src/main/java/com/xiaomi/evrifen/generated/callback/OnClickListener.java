package com.xiaomi.evrifen.generated.callback;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The type On click listener.
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    /**
     * Static join point part for the woven onClick execution.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Passes the click through the click interval aspect.
     *
     * @param v the v
     */
    @Override
    public void onClick(android.view.View v) {
        // One join point is built per click. It carries this listener as both the caller and the
        // target, with the clicked view as its single argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // Every click goes through the interval advice instead of reaching the listener directly.
        onClick_aroundBody1$advice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The M listener.
     */
    final Listener mListener;
    /**
     * The M source id.
     */
    final int mSourceId;

    /**
     * ajc$preClinit()
     */
    static {
        // This builds the static join point once, when the class is initialised, so it exists
        // before any instance can be clicked.
        ajc$preClinit();
    }

    /**
     * Instantiates a new On click listener.
     *
     * @param listener the listener
     * @param sourceId the source id
     */
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    /**
     * Original onClick body: forwards the click to the listener.
     *
     * @param self          the click listener instance
     * @param v             the v
     * @param thisJoinPoint the join point
     */
    private static final
    void onClick_aroundBody0(OnClickListener self, android.view.View v, JoinPoint thisJoinPoint) {
        // The source id lets one Listener tell apart the views that share it.
        self.mListener._internalCallbackOnClick(self.mSourceId, v);
    }

    /**
     * on click() aspect.
     *
     * @param self          the click listener instance
     * @param v             the v
     * @param thisJoinPoint the join point
     * @param click         the click
     * @param joinPoint     the join point
     */
    private static final
    void onClick_aroundBody1$advice(OnClickListener self, View v, JoinPoint thisJoinPoint, ClickIntervalAop click, ProceedingJoinPoint joinPoint) {
        long preventTime = ClickIntervalAop.ajc$inlineAccessFieldGet$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$DEFAULT_TIMEM();
        View.OnClickListener targetListener = null;
        try {
            // If the cast fails, targetListener stays null and is still passed to check.
            targetListener = (View.OnClickListener) joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When check returns false, the click is dropped with no callback and no error.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(click, preventTime, targetListener)) {
            try {
                // Any Throwable from the listener is printed and swallowed, so a failing handler
                // does not propagate out of onClick.
                onClick_aroundBody0(self, v, joinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * ajc$preClinit()
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        // A modifier value of "1" marks the signature as public, which matches onClick(View).
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

    /**
     * The interface Listener.
     */
    public interface Listener {
        /**
         * _internal callback on click().
         *
         * @param sourceId the source id
         * @param callbackArg_0 the callback arg 0
         */
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
