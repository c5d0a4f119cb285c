package app.sdk.ad.listener;

import android.view.View;

import com.xiaomi.polymer.ad.wiget.b_2;

/**
  * Description: View Ad close listener.
  */
public class ViewAdCloseListener implements View.OnClickListener {
    public final b_2 adView;

    /**
     * Instantiates a new Ad close listener.
     *
     * @param nativeAdView the view ad
     */
    public ViewAdCloseListener(final b_2 nativeAdView) {
        adView = nativeAdView;
    }

    @Override
    public void onClick(final View view) {
        // GONE also frees layout space; nothing changes while b_2.g(adView) returns null.
        if (b_2.g(adView) != null) {
            b_2.g(adView).setVisibility(View.GONE);
        }
    }
}
