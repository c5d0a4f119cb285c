/*
 * Handles the server reply for each page after the first of the remote browsing history and turns
 * it into a PagedList append. On success it ends the loading state and computes the next page key.
 * It also writes that page into the data source's shared request data, because the next loadAfter
 * builds its request from that object rather than from the key.
 */
package app.history.paging;

import androidx.paging.PageKeyedDataSource;

import app.rx.NetResponseObserver;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.HistoryList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class HistoryAfterLoadObserver extends NetResponseObserver<HistoryList> {
    public final HistoryComicDataSource dataSource;
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback<Integer, BrowsingRecordList> callback;

    public HistoryAfterLoadObserver(HistoryComicDataSource dataSource, CompositeDisposable disposables,
                                    PageKeyedDataSource.LoadParams<Integer> params,
                                    PageKeyedDataSource.LoadCallback<Integer, BrowsingRecordList> loadCallback) {
        super(disposables);
        this.dataSource = dataSource;
        this.params = params;
        this.callback = loadCallback;
    }

    @Override
    public void success(HistoryList result) {
        // Runs before the body is checked, so loading stops for every successful reply, even an
        // empty one.
        HistoryComicDataSource.getViewModel(dataSource).stopLoading2(true);
        Integer nextPage = null;
        if (result != null && !CommonUtils.isEmpty(result.browsingRecordList)) {
            boolean hasMore = result.hasMore;
            if (hasMore) {
                // Example: key 2 with hasMore gives key 3, and the request data moves to page 3.
                // Without hasMore the key stays null and appending stops.
                nextPage = ((Integer) params.key) + 1;
                HistoryComicDataSource.getRequestData(dataSource).setPage(nextPage);
            }
            callback.onResult(result.browsingRecordList, nextPage);
        } else {
            // A null or empty reply appends nothing and passes a null key, which ends appending.
            List<BrowsingRecordList> list = new ArrayList<>();
            callback.onResult(list, null);
        }
    }

    @Override
    public void httpFail(NetResponse<HistoryList> response) {
        // The callback gets no result on failure. The view model is told with true, where the
        // initial-load observer passes false.
        HistoryComicDataSource.getViewModel(dataSource).onNetworkError2(true);
    }

    @Override
    public void onerror(Throwable throwable) {
        HistoryComicDataSource.getViewModel(dataSource).onNetworkError2(true);
    }
}
