// Stand-in for the Xiaomi Polymer ad SDK's reward-video wrapper (com.xiaomi.polymer.ad, not served). No ad
// network and no real video: loadRewardVideoView records the request and "plays" a plain reward video built from
// it, reporting onAdShow, onVideoComplete, onRewardVerify and onAdClose to the listener on the main looper.
package com.xiaomi.polymer.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.OnShowRewardVideoListener;

public class RewardVideoAdLoader {

    /** Ad style of reward videos. */
    public static final int STYLE_REWARD_VIDEO = 4;

    private final ADTool.Manager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    RewardVideoAdLoader(ADTool.Manager manager) {
        this.manager = manager;
    }

    public void loadRewardVideoView(final Activity activity, String codeId,
                                    final OnShowRewardVideoListener listener, String adExtra) {
        if (listener == null) {
            return;
        }
        String extra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;
        LoadingMethod method = LoadingMethod.REAL_TIME_LOADING;
        manager.record(new ADTool.Request(codeId, STYLE_REWARD_VIDEO, method.name(), extra));
        final ADRewardVideoData data = new ADRewardVideoData(codeId, String.valueOf(System.currentTimeMillis()),
                "polymer", method, STYLE_REWARD_VIDEO, extra);
        if (activity == null) {
            listener.onAdFailed(400, "4001051", "null == activity", data);
            return;
        }
        if (TextUtils.isEmpty(codeId)) {
            listener.onAdFailed(400, "4001052", "null == adSpacesCode", data);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    listener.onAdFailed(400, "4001056", "activity is finishing", data);
                    return;
                }
                listener.onAdShow(data);
                listener.onVideoComplete(data);
                listener.onRewardVerify(data);
                listener.onAdClose(data);
            }
        });
    }
}
