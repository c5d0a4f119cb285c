/*
 * Handles the response to a like request from the reader page. Success only writes a debug log; an
 * HTTP failure and a thrown error both show the same "网络错误" toast. The CompositeDisposable passed
 * to the constructor goes to the base observer, which holds the subscription.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 点赞回调
 */
public class CartoonLikeCallback extends NetResponseObserver {
    public final CartoonReaderViewModel viewModel;

    public CartoonLikeCallback(CartoonReaderViewModel cartoonReaderViewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = cartoonReaderViewModel;
    }

    @Override
    public void httpFail(NetResponse noDataResponse) {
        ToastUtils.show("网络错误");
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show("网络错误");
    }

    @Override
    public void success(Object data) {
        Logger.debug("点赞成功");
    }
}
