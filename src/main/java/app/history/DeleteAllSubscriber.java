/*
 * Work unit for Observable.create that clears every browsing record through the repository's DAO,
 * on whichever thread subscribes, and then reports true.
 */
package app.history;

import com.xiaomi.evrifen.model.dao.BrowsingHistoryDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteAllSubscriber implements ObservableOnSubscribe<Boolean> {
    public final BrowsingRecordRepository repository;

    public DeleteAllSubscriber(BrowsingRecordRepository repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        final BrowsingHistoryDao dao = BrowsingRecordRepository.getDao(repository);
        dao.deleteAll();
        // Reached only if deleteAll returns normally. A thrown exception is routed by
        // Observable.create to onError instead, so true is not emitted for a failed delete.
        emitter.onNext(true);
        emitter.onComplete();
    }
}
