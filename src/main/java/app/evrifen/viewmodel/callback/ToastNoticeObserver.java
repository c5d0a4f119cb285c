/*
 * Reports the outcome of a send request from the cartoon catalog screen only through toasts: a
 * fixed success text, a network-error text followed by the server message, or a fixed failure text
 * for a thrown error.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ToastNoticeObserver extends NetResponseObserver {

    public final CartoonDetaiCataloglViewModel viewModel;

    public ToastNoticeObserver(CartoonDetaiCataloglViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(Object data) {
        ToastUtils.showToast("发送成功");

    }

    @Override
    public void httpFail(NetResponse response) {
        // The server message is appended directly after the fixed prefix with no separator.
        ToastUtils.showToast("网络错误" + response.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.showToast("发送失败");
    }
}
