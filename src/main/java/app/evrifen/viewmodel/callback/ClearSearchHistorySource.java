/*
 * Deletes every stored search-history row from the local database when subscribed, then emits a
 * single true and completes, so a subscriber can reload the list afterwards.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.viewmodel.SearchViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Clears the stored search history table when subscribed.
 */
public class ClearSearchHistorySource implements ObservableOnSubscribe<Boolean> {

    public final SearchViewModel searchModel;

    public ClearSearchHistorySource(SearchViewModel model) {
        searchModel = model;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // If deleteAll throws, Observable.create passes the exception to onError, and true is
        // never emitted.
        EvriFenDb.getInstance().getSearchHistoryDao().deleteAll();
        emitter.onNext(true);
        emitter.onComplete();
    }
}
