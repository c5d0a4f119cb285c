/*
 * A successful sign-info response triggers ImportantViewModel.loadWelfare; HTTP failures are
 * logged under "getSignInfo" and other errors are ignored.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.alibaba.fastjson.JSONObject;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.ImportantViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 获取签到信息 观察者
 */
public class SignInfoObserver extends NetResponseObserver<JSONObject> {

    public final ImportantViewModel viewModel;

    public SignInfoObserver(ImportantViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(JSONObject data) {
        // The body is not read, so loadWelfare runs even when data is null; on failure this
        // observer does not call it.
        viewModel.loadWelfare();
    }

    @Override
    public void httpFail(NetResponse<JSONObject> result) {
        Logger.debug("getSignInfo", result.getMsg() + result.getCode());
    }

    @Override
    public void onerror(Throwable e) {
    }
}
