/*
 * Handles the reply to the first page of remote browsing history and seeds the PagedList. A
 * non-empty reply is delivered at position 0, with a next key when the server reports more. That
 * key is also written into the data source's request data for the following loadAfter. An empty or
 * null reply yields an empty list with no keys, so no later pages load.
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

public class HistoryInitialLoadObserver extends NetResponseObserver<HistoryList> {
    public final HistoryComicDataSource dataSource;
    public final int page;
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public HistoryInitialLoadObserver(HistoryComicDataSource dataSource, CompositeDisposable disposables, int page,
                                      PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        super(disposables);
        this.dataSource = dataSource;
        this.page = page;
        callback = loadInitialCallback;
    }

    @Override
    public void success(HistoryList result) {
        Integer nextPage = null;
        if (result != null && !CommonUtils.isEmpty(result.browsingRecordList)) {
            boolean hasMore = result.hasMore;
            if (hasMore) {
                // Example: page 1 with hasMore gives key 2 and request page 2.
                nextPage = page + 1;
                HistoryComicDataSource.getRequestData(dataSource).setPage(nextPage);
            }
            // stopLoading2 gets true when rows arrived and false, below, for an empty history.
            HistoryComicDataSource.getViewModel(dataSource).stopLoading2(true);
            // Total count equals this page's size and the previous key is null, so nothing is
            // loaded before it.
            callback.onResult(result.browsingRecordList, 0, result.browsingRecordList.size(), null, nextPage);
        } else {
            List<BrowsingRecordList> list = new ArrayList<>();
            callback.onResult(list, null, null);
            HistoryComicDataSource.getViewModel(dataSource).stopLoading2(false);
        }

    }

    @Override
    public void httpFail(NetResponse<HistoryList> response) {
         // No result reaches the callback on failure. The view model gets false here, where the
         // after-load observers pass true.
         HistoryComicDataSource.getViewModel(dataSource).onNetworkError2(false);
    }

    @Override
    public void onerror(Throwable throwable) {
        HistoryComicDataSource.getViewModel(dataSource).onNetworkError2(false);
    }
}
