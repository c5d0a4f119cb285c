/*
 * When the cache asks for a load, this marks the model as awaiting and starts a load of the
 * configured size. NativeExpressLoadListener clears the flag when the load fails, including on an
 * empty or null list.
 */
package ad.csj.callback;

import android.content.Context;

import ad.sdk.task.CacheCallback;
import ad.sdk.util.Logger2;

public class ThirdPartyLoadCallback implements CacheCallback {
    public final CsjNativeExpressModel model;
    public final Context context;

    public ThirdPartyLoadCallback(CsjNativeExpressModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public void onLoadRequired() {
        CsjNativeExpressModel.setAwaiting(model,true);
        Logger2.debug("ADUnitModelOfTT-"+CsjNativeExpressModel.loaderConfig(model).platform+"进行第三方广告拉取！");
        model.loadData(context, CsjNativeExpressModel.adConfig(model).loadSize);
    }
}
