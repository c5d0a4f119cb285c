/*
 * Rx source that looks up the browsing record for the comic id currently held by
 * CartoonDetailViewModel. When the record is found, it emits that one record and completes.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class BrowsingRecordLoader implements ObservableOnSubscribe<BrowsingRecordList> {
    public final CartoonDetailViewModel viewModel;

    public BrowsingRecordLoader(CartoonDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void subscribe(ObservableEmitter<BrowsingRecordList> emitter) {
        BrowsingRecordList recordList = EvriFenDb.getInstance().getSearchHistoryDao().query(viewModel.getComicId().getValue());
        if (recordList != null) {
            emitter.onNext(recordList);
            emitter.onComplete();
        } else {
            // A missing record ends the stream with an error carrying the message "null", not with
            // an empty completion. Subscribers must therefore treat onError as "not found".
            emitter.onError(new Throwable("null"));
        }
    }
}
