// Stand-in for the Ark AdKit ad framework (com.ark.adkit, not served): callbacks of a reward video being shown.
package com.ark.adkit.basics.models;

import com.ark.adkit.basics.data.ADRewardVideoData;

public interface OnShowRewardVideoListener {
    void onAdShow(ADRewardVideoData data);

    void onAdClick(ADRewardVideoData data);

    void onVideoComplete(ADRewardVideoData data);

    /** The user has earned the reward (watched long enough). */
    void onRewardVerify(ADRewardVideoData data);

    void onAdClose(ADRewardVideoData data);

    void onAdFailed(int code, String errorCode, String message, ADRewardVideoData data);
}
