/*
 * Receives the SDK's reward video load results for one TTRewardVideoModel and relays them to an
 * optional OnLoadRewardVideoListener, passing model.adObject each time. On a successful load it
 * stores the ad on the model and attaches a TTRewardInteraction built from this listener, which is
 * how playback callbacks later reach the model's ad listener.
 */
package ad.csj.callback;

import com.ark.adkit.basics.models.OnLoadRewardVideoListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.kit.common.core.util.Logger2;

public class TTRewardLoadListener implements TTAdNative.RewardVideoAdListener {
    public final TTRewardVideoModel model;
    public final OnLoadRewardVideoListener listener;
    public TTRewardLoadListener(TTRewardVideoModel model, OnLoadRewardVideoListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK's own code is only logged; the listener gets 400 and 4001101 with the SDK
        // message.
        Logger2.error("ADRewardVideoModelOfTT-onError ==" + " " + code + message);
        model.setNoReturn(false);
        if (listener!=null){
            listener.onAdFailed(400, "4001101", message,model.adObject);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        model.setNoReturn(false);
        // A null ad is reported with code 4001502 and no ad is stored on the model.
        if (ttRewardVideoAd==null){
            Logger2.error("ADRewardVideoModelOfTT-onRewardVideoAdLoad() ad== null");
            if (listener!=null){
                listener.onAdFailed(400, "4001502", "onRewardVideoAdLoad() ad== null",model.adObject);
            }
            return;
        }
        Logger2.error("ADRewardVideoModelOfTT-onRewardVideoAdLoad() == rewardVideoAd loaded");
        TTRewardVideoModel.setRewardAd(model, ttRewardVideoAd);
        TTRewardVideoModel.getRewardVideoAd(model).setRewardAdInteractionListener(new TTRewardInteraction(this));
        if (listener!=null){
            // The listener is told about the load after the ad is stored and has its interaction
            // listener.
            listener.onRewardVideoAdLoad(model.adObject);
        }
    }

    @Override
    public void onRewardVideoCached() {
        // Unlike the other two callbacks this one leaves the no-return flag unchanged and only
        // forwards.
        Logger2.error("ADRewardVideoModelOfTT-onRewardVideoCached() == rewardVideoAd video cached");
        if (listener!=null){
            listener.onRewardVideoCached(model.adObject);
        }
    }
}
