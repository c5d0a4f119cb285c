/*
 * Raw-typed response observer that calls HistoryComicViewModel.onLoadSucceed on any successful
 * reply, ignoring its content.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.HistoryComicViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class HistoryRefreshObserver extends NetResponseObserver {

    public final HistoryComicViewModel viewModel;

    public HistoryRefreshObserver(HistoryComicViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(Object response) {
        viewModel.onLoadSucceed();
    }

    /**
     * HTTP failures and thrown errors are both ignored, so the view model hears nothing when the
     * refresh fails.
     */
    @Override
    public void httpFail(NetResponse response) {
    }

    @Override
    public void onerror(Throwable e) {
    }
}
