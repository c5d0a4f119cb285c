/*
 * Forwards the show, click and dismiss events of an express interaction ad to the model's show
 * listener, with the model's showData. Render results go to the model's
 * mOnLoadInteractionListener, with loadData for success and showData for failure. Each forward is
 * skipped when its listener is null. bindInteractionListener creates one instance per ad, and the
 * instance keeps that ad so that dismissal can destroy it.
 */
package ad.csj.callback;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.kit.base.common.util.Logger2;

public class ExpressInteractionCallback implements TTNativeExpressAd.AdInteractionListener {
    public final TtInteractionModel model;
    public final TTNativeExpressAd expressAd;

    public ExpressInteractionCallback(TtInteractionModel model, TTNativeExpressAd expressAd) {
        this.model = model;
        this.expressAd = expressAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Logger2.error("ADInteractionModelOfTT-onAdClicked() == Interaction bar click");
        if (TtInteractionModel.getInteractionListener(model) != null) {
            TtInteractionModel.getInteractionListener(model).onAdClick(model.showData);
        }
    }

    @Override
    public void onAdDismiss() {
        Logger2.error("ADInteractionModelOfTT-onAdClose() == Interaction close");
        if (TtInteractionModel.getInteractionListener(model) != null) {
            TtInteractionModel.getInteractionListener(model).onAdClose(model.showData);
        }

        // The model's ad is destroyed and cleared only when it is the same instance this callback
        // was bound to, so an ad loaded into the model later is left in place.
        if (TtInteractionModel.getExpressAd(model) != null
                && expressAd == TtInteractionModel.getExpressAd(model)) {
            try {
                TtInteractionModel.getExpressAd(model).destroy();
                TtInteractionModel.setExpressAd(model, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The bound ad is destroyed even when the model no longer holds it; showInteractionAd
        // clears the model's reference as soon as the ad is shown.
        if (expressAd != null) {
            try {
                expressAd.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        Logger2.error("ADInteractionModelOfTT-onAdShow() == Interaction show");
        if (TtInteractionModel.getInteractionListener(model) != null) {
            TtInteractionModel.getInteractionListener(model).onAdShow(model.showData);
        }
    }


    @Override
    public void onRenderFail(View view, String msg, int code) {
        Logger2.error("ADInteractionModelOfTT-onAdFailed() == Interaction error");
        // setNoReturn(false) runs before the listener check, so it takes effect even when no load
        // listener is set.
        model.setNoReturn(false);
        if (model.mOnLoadInteractionListener != null) {
            model.mOnLoadInteractionListener.onAdFailed(400,
                    String.valueOf(code),
                    msg,
                    model.showData);
        }
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger2.error("ADInteractionModelOfTT-onRenderSuccess() == Interaction complete");
        if (model.mOnLoadInteractionListener != null) {
            model.mOnLoadInteractionListener.onRenderSuccess(model.loadData);
        }
    }
}
