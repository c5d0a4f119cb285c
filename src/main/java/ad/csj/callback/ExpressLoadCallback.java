/*
 * Handles the result of an express interaction ad load started by
 * TtInteractionModel.loadInteraction. An error or an empty result is reported to the given
 * listener with code 400 and the model's loadData. On success the first ad is bound to an
 * ExpressInteractionCallback, stored on the model and rendered, and then the listener hears
 * onInteractionAdLoad. The render outcome arrives later through ExpressInteractionCallback.
 */
package ad.csj.callback;

import com.ark.adkit.basics.models.OnLoadInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.kit.base.common.util.ErrorFormatter;
import ad.kit.base.common.util.Logger2;

import java.util.List;

public class ExpressLoadCallback implements TTAdNative.NativeExpressAdListener {
    public final TtInteractionModel model;
    public final OnLoadInteractionListener listener;

    public ExpressLoadCallback(TtInteractionModel model, OnLoadInteractionListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK error code is formatted behind "4001500" and the message behind the log tag,
        // each with "|".
        Logger2.error("ADInteractionModelOfTT-onError == " + code + message);
        if (listener != null) {
            listener.onAdFailed(400,
                    ErrorFormatter.format("4001500", "|", code),
                    ErrorFormatter.format("ADInteractionModelOfTT-", "|", message),
                    model.loadData);
            model.setNoReturn(false);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Logger2.error("ADInteractionModelOfTT-onNativeExpressAdLoad() == Interaction ad load");
        model.setNoReturn(false);
        if (list == null || list.isEmpty()) {
            if (listener!=null) {
                listener.onAdFailed(400,
                        "4001101",
                        "list.isEmpty()=null",
                        model.loadData);
            }
            return;
        }
        // Only the first ad in the list is used; any further ads are ignored.
        TTNativeExpressAd mTTNativeExpressAd = list.get(0);
        if (mTTNativeExpressAd == null) {
            if (listener!=null)
                listener.onAdFailed(400, "4001101", "mTTNativeExpressAd=null", model.loadData);
            return;
        }

        // The interaction callback is bound before render() is called, so it is in place for the
        // render events.
        TtInteractionModel.bindInteraction(model, mTTNativeExpressAd);

//                            需要在代码里调用渲染函数。
        TtInteractionModel.setExpressAd(model, mTTNativeExpressAd);
        // Storing the ad on the model first lets showInteractionAd find it, and render() is called
        // on that stored instance.
        TtInteractionModel.getExpressAd(model).render();

        if (null!=listener)
            listener.onInteractionAdLoad(model.loadData);
    }
}
