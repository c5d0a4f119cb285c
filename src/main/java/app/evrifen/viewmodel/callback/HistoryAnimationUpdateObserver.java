/*
 * Reacts to a request whose response only matters as a trigger. Any success makes the view model
 * run refresh, whatever the data. HTTP failures and errors have empty handlers, so they post
 * nothing and trigger no reload.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.HistoryAnimationViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Reloads the animation history after entries were deleted. Failures leave the list as it was.
 */
public class HistoryAnimationUpdateObserver extends NetResponseObserver {
    public final HistoryAnimationViewModel viewModel;

    public HistoryAnimationUpdateObserver(HistoryAnimationViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(Object data) {
        // The response data is not read; only the fact of success matters.
        viewModel.refresh();
    }

    @Override
    public void httpFail(NetResponse response) {
    }

    @Override
    public void onerror(Throwable e) {
    }
}
