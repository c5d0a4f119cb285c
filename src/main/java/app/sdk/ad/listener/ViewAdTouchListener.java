/*
 * Follows the same press-and-release click flow as the feed native ad listener, but for a b_2 view
 * whose state is reached only through static methods of b_2. On ACTION_DOWN the truncated x and y
 * go to b_2.a and b_2.b; on ACTION_UP they go to b_2.c and b_2.d, then performClick runs. The
 * one-argument forms of those methods supply the values that are logged and passed to the object
 * from b_2.e, which gets the click position, an optional click view and handleClick, in that
 * order.
 */
package app.sdk.ad.listener;

import app.core.util.Logger;

import android.view.MotionEvent;
import android.view.View;

import com.xiaomi.polymer.ad.wiget.b_2;

/**
  * Description: View Ad touch listener.
  */
public class ViewAdTouchListener implements View.OnTouchListener {
    public final b_2 adView;

    /**
     * Instantiates a new Ad touch listener.
     *
     * @param nativeAdView the view ad
     */
    public ViewAdTouchListener(final b_2 nativeAdView) {
        adView = nativeAdView;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Events other than ACTION_DOWN and ACTION_UP are ignored but still consumed.
        final int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            b_2.a(adView,(int) motionEvent.getX());
            b_2.b(adView,(int) motionEvent.getY());
        } else if (action == MotionEvent.ACTION_UP) {
            b_2.c(adView,(int) motionEvent.getX());
            b_2.d(adView,(int) motionEvent.getY());
            view.performClick();
            Logger.info("onTouch:mDownX=" + b_2.a(adView)  + ",mDownY="
                    + b_2.b(adView) + ",mUpX=" + b_2.c(adView) +
                    ",mUpY=" + b_2.d(adView));
            // When b_2.e yields null, the release is only clicked and logged.
            if (b_2.e(adView) != null) {
                b_2.e(adView).setClickPosition(
                        b_2.a(adView), b_2.b(adView),
                        b_2.c(adView), b_2.d(adView));
                // setClickView is called only when b_2.f yields a non-null view.
                if (b_2.f(adView) != null) {
                    b_2.e(adView).setClickView(adView, b_2.f(adView));
                }
                b_2.e(adView).handleClick(adView);
            }
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }
}
