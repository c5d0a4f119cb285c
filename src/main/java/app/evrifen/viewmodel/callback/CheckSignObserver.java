/*
 * Turns a sign-status query response into a boolean "key_action_check_sign" event on
 * ImportantViewModel, logs HTTP failures and ignores other errors.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.alibaba.fastjson.JSONObject;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.ImportantViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 查询签到 观察者
 */
public class CheckSignObserver extends NetResponseObserver<JSONObject> {

    public final ImportantViewModel viewModel;

    public CheckSignObserver(ImportantViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(JSONObject data) {
        if (null != data) {
            // fastjson getIntValue yields 0 for a missing key, so status 1 posts true while 0, a
            // missing field or any other value posts false; a null body posts nothing.
            int status = data.getIntValue("status");
            viewModel.postEvent("key_action_check_sign", status == 1);
        }
    }

    @Override
    public void httpFail(NetResponse<JSONObject> result) {
        Logger.debug("checkSign", result.getMsg() + result.getCode());
    }

    @Override
    public void onerror(Throwable e) {
    }
}
