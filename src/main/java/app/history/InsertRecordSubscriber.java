/*
 * Work unit for Observable.create that inserts one browsing record through the repository's DAO on
 * the subscribing thread. It emits true only after insert returns normally.
 */
package app.history;

import com.xiaomi.evrifen.model.dao.BrowsingHistoryDao;

import com.xiaomi.evrifen.bean.BrowsingRecordList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class InsertRecordSubscriber implements ObservableOnSubscribe<Boolean> {
    public final BrowsingRecordRepository repository;
    public final BrowsingRecordList record;

    public InsertRecordSubscriber(BrowsingRecordRepository repository, BrowsingRecordList record) {
        this.repository = repository;
        this.record = record;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        final BrowsingHistoryDao dao = BrowsingRecordRepository.getDao(repository);
        // A thrown exception skips the onNext below; Observable.create routes it to the observer's
        // onerror.
        dao.insert(record);
        emitter.onNext(true);
        emitter.onComplete();
    }
}
