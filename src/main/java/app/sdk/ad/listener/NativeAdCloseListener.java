package app.sdk.ad.listener;

import android.view.View;

import com.xiaomi.polymer.ad.wiget.FeedNativeAdView;

/**
  * Description: Native ad close listener.
  */
public class NativeAdCloseListener implements View.OnClickListener {
    public final FeedNativeAdView adView;

    /**
     * Instantiates a new Native ad close listener.
     *
     * @param feedNativeAdView the feed native ad view
     */
    public NativeAdCloseListener(final FeedNativeAdView feedNativeAdView) {
        adView = feedNativeAdView;
    }

    @Override
    public void onClick(final View view) {
        // Hides the whole group; GONE also frees its layout space. With no group set, closing does
        // nothing.
        if (adView.mViewGroup != null) {
            adView.mViewGroup.setVisibility(View.GONE);
        }
    }
}
