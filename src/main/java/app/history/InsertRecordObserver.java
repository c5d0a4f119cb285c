/*
 * Logs the outcome of inserting one browsing record under the repository's tag and prints any
 * error. It is built without a CompositeDisposable.
 */
package app.history;

import app.rx.BaseObserver;

import com.xiaomi.gamecenter.logger.Logger;

public class InsertRecordObserver extends BaseObserver<Boolean> {

    public final BrowsingRecordRepository repository;

    public InsertRecordObserver(BrowsingRecordRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onnext(Boolean b) {
        Logger.debug(BrowsingRecordRepository.getTag(), ("insert :" + b));
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
    }
}
