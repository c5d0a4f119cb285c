// Stand-in for the Ark AdKit ad framework (com.ark.adkit, not served): callbacks of a splash (launch screen) ad.
package com.ark.adkit.basics.models;

import com.ark.adkit.basics.data.ADRewardVideoData;

public interface OnSplashListener {
    void onAdWillLoad(ADRewardVideoData data);

    void onAdDisplay(ADRewardVideoData data);

    void onAdTimeTick(ADRewardVideoData data, long millisUntilFinished);

    void onAdClicked(ADRewardVideoData data);

    /** The user skipped/closed the ad. */
    void onAdClosed(ADRewardVideoData data);

    /** The ad's time is up: the app should go on. */
    void onAdShouldLaunch(ADRewardVideoData data);

    void onAdFailed(int code, String errorCode, String message, ADRewardVideoData data);
}
