/*
 * Receives the result of clearing the browsing history and logs it under the repository's tag.
 * Errors are printed to the stack trace and go no further.
 */
package app.history;

import app.rx.BaseObserver;

import com.xiaomi.gamecenter.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;

public class DeleteAllObserver extends BaseObserver<Boolean> {

    public final BrowsingRecordRepository repository;

    public DeleteAllObserver(BrowsingRecordRepository repository, CompositeDisposable disposables) {
        super(disposables);
        this.repository = repository;
    }

    @Override
    public void onnext(Boolean b) {
        Logger.debug(BrowsingRecordRepository.getTag(), ("deleteAll :" + b));
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
    }
}
