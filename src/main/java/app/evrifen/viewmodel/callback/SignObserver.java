/*
 * Turns a sign-in response into a "key_action_sign_success" event carrying the amount, logs HTTP
 * failures under "sign" and ignores other errors.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.alibaba.fastjson.JSONObject;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.ImportantViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 签到 观察者
 */
public class SignObserver extends NetResponseObserver<JSONObject> {

    public final ImportantViewModel viewModel;

    public SignObserver(ImportantViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(JSONObject data) {
        if (null != data) {
            // fastjson getIntValue gives 0 when "amount" is missing, so a success without that
            // field still posts the event with 0; a null body posts nothing.
            int amount = data.getIntValue("amount");
            viewModel.postEvent("key_action_sign_success", amount);
        }
    }

    @Override
    public void httpFail(NetResponse<JSONObject> result) {
        Logger.debug("sign", result.getMsg() + result.getCode());
    }

    @Override
    public void onerror(Throwable e) {
    }
}
