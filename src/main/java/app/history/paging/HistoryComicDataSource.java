/*
 * Page-keyed source for the remote browsing history that only appends. Both loads call
 * getUserBrowsingRecords with the request map of requestData, whose page field is the real cursor.
 * loadInitial resets it to 1, and the load observers advance it on each reply that reports more.
 */
package app.history.paging;

import androidx.annotation.NonNull;

import app.paging.PageDataSource;
import app.rx.RxUtils;
import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.net_request.RequestHistoryData;
import com.xiaomi.evrifen.viewmodel.HistoryComicViewModel;

public class HistoryComicDataSource extends PageDataSource<Integer, BrowsingRecordList, HistoryComicViewModel> {

    public RequestHistoryData requestData;

    public HistoryComicDataSource(HistoryComicViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Left empty: the first page is given no previous key, so nothing is ever prepended.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BrowsingRecordList> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BrowsingRecordList> callback) {
        // params.key is not put into the request. The page comes from requestData as last advanced
        // by an observer, and params travels along only for key arithmetic.
        RxUtils.subscribeDirect(ComicApiImpl.getInstance().getUserBrowsingRecords(requestData.getRequestMap()),
                new HistoryAfterLoadObserver(this, viewModel.disposables, params, callback));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, BrowsingRecordList> callback) {
        super.loadInitial(params, callback);
        // requestData must be set beforehand through setRequestData, or this line throws.
        // Resetting to 1 makes a reload start over after earlier pages moved the cursor.
        requestData.setPage(1);
        RxUtils.subscribeDirect(ComicApiImpl.getInstance().getUserBrowsingRecords(requestData.getRequestMap()),
                new HistoryInitialLoadObserver(this, viewModel.disposables, 1, callback));
    }

    public void setRequestData(RequestHistoryData requestData) {
        this.requestData = requestData;
    }

    public static RequestHistoryData getRequestData(HistoryComicDataSource dataSource) {
        return dataSource.requestData;
    }

    public static HistoryComicViewModel getViewModel(HistoryComicDataSource dataSource) {
        return dataSource.viewModel;
    }
}
