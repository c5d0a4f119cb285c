/*
 * Stores the guess-like reader response in the reader view model's LiveData on success. Otherwise
 * it shows a toast: the exception's text for a thrown error, or a fixed network-error message for
 * a failed response.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseBaseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

import io.reactivex.disposables.CompositeDisposable;

public class ReaderInfoCallback extends NetResponseBaseObserver<NetResponse2<ReaderInfo>> {
    public final CartoonReaderViewModel viewModel;

    public ReaderInfoCallback(CartoonReaderViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(NetResponse2<ReaderInfo> response) {
        // The whole response wrapper is stored, not just its data.
        viewModel.getGuessLikeReader().setValue(response);
    }

    @Override
    public void onerror(Throwable throwable) {
        ToastUtils.show(throwable.toString());
    }

    @Override
    public void onFail(NetResponse2<ReaderInfo> response) {
        ToastUtils.show("网络错误");
    }
}
