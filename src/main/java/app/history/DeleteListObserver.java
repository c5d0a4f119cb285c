/*
 * Receives the result of deleting selected browsing records and logs it under the repository's
 * tag. Errors are only printed to the stack trace.
 */
package app.history;

import app.rx.BaseObserver;

import com.xiaomi.gamecenter.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;

public class DeleteListObserver extends BaseObserver<Boolean> {

    public final BrowsingRecordRepository repository;

    public DeleteListObserver(BrowsingRecordRepository repository, CompositeDisposable disposables) {
        super(disposables);
        this.repository = repository;
    }

    @Override
    public void onnext(Boolean b) {
        Logger.debug(BrowsingRecordRepository.getTag(), ("deletelist :" + b));
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
    }
}
