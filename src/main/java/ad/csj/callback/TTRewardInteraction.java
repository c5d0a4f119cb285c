/*
 * Forwards the SDK's reward video playback callbacks to the ad listener of the model held by
 * owner, passing owner.model.adDetail each time. The listener is looked up again on each callback
 * and the forward is skipped when it is null, so a listener set or cleared after the ad loads is
 * honoured.
 */
package ad.csj.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.kit.common.core.util.Logger2;

public class TTRewardInteraction implements TTRewardVideoAd.RewardAdInteractionListener {
    public final TTRewardLoadListener owner;
    public TTRewardInteraction(TTRewardLoadListener owner) {
        this.owner  = owner;
    }

    @Override
    public void onAdShow() {
        Logger2.error("ADRewardVideoModelOfTT-onAdShow() == rewardVideoAd show");
        if (TTRewardVideoModel.getAdListener(owner.model)!=null){
            TTRewardVideoModel.getAdListener(owner.model).onAdShow(owner.model.adDetail);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        Logger2.error("ADRewardVideoModelOfTT-onAdVideoBarClick() == rewardVideoAd bar click");
        if (TTRewardVideoModel.getAdListener(owner.model)!=null){
            TTRewardVideoModel.getAdListener(owner.model).onAdClick(owner.model.adDetail);
        }
    }

    @Override
    public void onAdClose() {
        Logger2.error("ADRewardVideoModelOfTT-onAdClose() == rewardVideoAd close");
        if (TTRewardVideoModel.getAdListener(owner.model)!=null){
            TTRewardVideoModel.getAdListener(owner.model).onAdClose(owner.model.adDetail);
        }
    }

    @Override
    public void onVideoComplete() {
        Logger2.error("ADRewardVideoModelOfTT-onVideoComplete() == rewardVideoAd complete");
        if (TTRewardVideoModel.getAdListener(owner.model)!=null){
            TTRewardVideoModel.getAdListener(owner.model).onVideoComplete(owner.model.adDetail);
        }
    }

    @Override
    public void onVideoError() {
        // Clears the model's no-return flag before notifying, the only playback callback here that
        // touches it; the failure goes out with code 400 and the fixed string 4001131.
        owner.model.setNoReturn(false);
        Logger2.error("ADRewardVideoModelOfTT-onVideoError() == rewardVideoAd error");
        if (TTRewardVideoModel.getAdListener(owner.model)!=null){
            TTRewardVideoModel.getAdListener(owner.model).onAdFailed(400, "4001131", "onVideoError", owner.model.adDetail);
        }

    }

    /**
     * Only a verified reward is forwarded; amount and name are logged but not passed on, so a
     * false verify reaches the listener as no call at all.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        Logger2.error("ADRewardVideoModelOfTT-onRewardVerify() == verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
        if (rewardVerify && TTRewardVideoModel.getAdListener(owner.model)!=null){
            TTRewardVideoModel.getAdListener(owner.model).onRewardVerify(owner.model.adDetail);
        }
    }

    @Override
    public void onSkippedVideo() {
        // Skips are logged only; no listener method is called.
        Logger2.error("ADRewardVideoModelOfTT-onSkippedVideo() == onSkippedVideo ");
    }
}
