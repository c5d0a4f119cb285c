/*
 * Rx source that inserts the record given at construction through the DAO, then emits true and
 * completes.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class BrowsingRecordSaver implements ObservableOnSubscribe<Boolean> {
    public final BrowsingRecordList recordList;
    public final CartoonDetailViewModel viewModel;

    public BrowsingRecordSaver(CartoonDetailViewModel viewModel,
                               BrowsingRecordList recordList) {
        this.viewModel = viewModel;
        this.recordList = recordList;

    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // true follows only a normal return from insert. If insert throws, no value is emitted,
        // and inside Observable.create the exception goes to the subscriber's error path.
        EvriFenDb.getInstance().getSearchHistoryDao().insert(recordList);
        emitter.onNext(true);
        emitter.onComplete();
    }
}
