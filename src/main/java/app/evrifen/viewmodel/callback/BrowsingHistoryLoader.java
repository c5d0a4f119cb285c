/*
 * Rx source that reads every stored browsing record through the DAO, emits them one at a time in
 * list order, then completes.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.viewmodel.HistoryComicViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class BrowsingHistoryLoader implements ObservableOnSubscribe<BrowsingRecordList> {
    public final HistoryComicViewModel viewModel;

    public BrowsingHistoryLoader(HistoryComicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<BrowsingRecordList> emitter) {
        List<BrowsingRecordList> results = EvriFenDb.getInstance().getSearchHistoryDao().queryAll();
        // A null or empty result emits nothing and completes at once. When this runs inside
        // Observable.create, an exception from the query is routed to onError.
        if (!CommonUtils.isEmpty(results)) {
            for (int i = 0; i < results.size(); i++) {
                emitter.onNext(results.get(i));
            }
        }
        emitter.onComplete();
    }
}
