/*
 * Observer for the result of saving one browsing record. A received value is only written to the
 * debug log and an error only has its stack trace printed, so neither path posts an event to
 * CartoonDetailViewModel.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BrowsingRecordInsertObserver extends BaseObserver<Boolean> {
    public final CartoonDetailViewModel viewModel;

    public BrowsingRecordInsertObserver(CartoonDetailViewModel viewModel,
                                        CompositeDisposable disposables) {
        super(disposables);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(Boolean inserted) {
        Logger.debug("insert browsing record=" + inserted);
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
    }
}
