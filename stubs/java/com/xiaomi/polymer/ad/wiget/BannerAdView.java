// Stand-in for the Xiaomi Polymer ad SDK (com.xiaomi.polymer.ad, not served): a banner-style ad view.
package com.xiaomi.polymer.ad.wiget;

import android.content.Context;

public class BannerAdView extends NativeAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
