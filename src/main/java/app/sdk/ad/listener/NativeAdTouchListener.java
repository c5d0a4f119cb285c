/*
 * Records where a finger presses and lifts on a feed native ad view and, on release, reports a
 * click to the ad's metadata. ACTION_DOWN writes the press point into the view's public fields.
 * ACTION_UP writes the release point, runs performClick, logs all four values, then hands them to
 * mAdMetaData before handleClick. The down fields hold this gesture's values only if DOWN arrived
 * before UP.
 */
package app.sdk.ad.listener;

import app.core.util.Logger;

import android.view.MotionEvent;
import android.view.View;

import com.xiaomi.polymer.ad.wiget.FeedNativeAdView;

/**
  * Description: NativeAd touch listener.
  */
public class NativeAdTouchListener implements View.OnTouchListener {
    public final FeedNativeAdView adView;

    /**
     * Instantiates a new Native ad touch listener.
     *
     * @param feedNativeAdView the feed native ad view
     */
    public NativeAdTouchListener(final FeedNativeAdView feedNativeAdView) {
        adView = feedNativeAdView;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Only ACTION_DOWN and ACTION_UP are acted on; MOVE, CANCEL and pointer events fall
        // through to the final return.
        final int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Coordinates are relative to the touched view and truncated to int, so an x of 12.7
            // is stored as 12.
            adView.mDownX = (int) motionEvent.getX();
            adView.mDownY = (int) motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            adView.mUpX = (int) motionEvent.getX();
            adView.mUpY = (int) motionEvent.getY();
            // Any OnClickListener on the view runs before the ad click is reported below.
            view.performClick();
            Logger.info("onTouch:mDownX=" + adView.mDownX + ",mDownY="
                    + adView.mDownY + ",mUpX=" + adView.mUpX +
                    ",mUpY=" + adView.mUpY);
            // Without metadata the gesture is only clicked and logged, and no click position is
            // recorded.
            if (adView.mAdMetaData != null) {
                adView.mAdMetaData.setClickPosition(
                        adView.mDownX, adView.mDownY, adView.mUpX, adView.mUpY);
                if (adView.mImageView != null) {
                    adView.mAdMetaData.setClickView(adView, adView.mImageView);
                }
                // handleClick runs after setClickPosition, so it sees this gesture's coordinates.
                adView.mAdMetaData.handleClick(adView);
            }
        }
        // Returning true consumes every event, MOVE included, so the view keeps receiving the
        // gesture instead of its default touch handling.
        return true;
    }
}
