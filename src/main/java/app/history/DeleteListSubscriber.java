/*
 * Work unit for Observable.create that deletes the given browsing records through the repository's
 * DAO, then emits true and completes.
 */
package app.history;

import com.xiaomi.evrifen.model.dao.BrowsingHistoryDao;

import com.xiaomi.evrifen.bean.BrowsingRecordList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DeleteListSubscriber implements ObservableOnSubscribe<Boolean> {

    public final BrowsingRecordRepository repository;
    public final BrowsingRecordList[] records;

    public DeleteListSubscriber(BrowsingRecordRepository repository, BrowsingRecordList[] records) {
        this.repository = repository;
        this.records = records;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        final BrowsingHistoryDao dao = BrowsingRecordRepository.getDao(repository);
        // The array goes to the DAO as given. An empty varargs call from deleteList still runs and
        // still emits true. If delete throws, Observable.create sends the error to onError
        // instead.
        dao.delete(records);
        emitter.onNext(true);
        emitter.onComplete();
    }
}
