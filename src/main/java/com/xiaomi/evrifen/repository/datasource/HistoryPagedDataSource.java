/*
 * Loads a user's browsing history page by page from the network for the paging library, moving
 * forward only. The request object passed through setData must be set before the first load,
 * because both load methods read it. It also carries the page number: loadInitial resets it to 1,
 * and each successful load moves it forward when the response reports more pages. Results go to
 * the paging callback and to the view model's loading and error state, and each observer is
 * registered with the view model's disposables.
 */
package com.xiaomi.evrifen.repository.datasource;

import androidx.annotation.NonNull;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.base.repository.BasePagedRemoteDataSource;
import com.xiaomi.evrifen.base.rxjava.HttpObserver;
import com.xiaomi.evrifen.base.rxjava.RxUtil;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.HistoryList;
import com.xiaomi.evrifen.bean.net_request.RequestHistoryData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.model.net.NetWorkModel;
import com.xiaomi.evrifen.viewmodel.HistoryViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HistoryPagedDataSource extends BasePagedRemoteDataSource<Integer, BrowsingRecordList, HistoryViewModel> {

    /**
     * Shared request parameters. Its page field is the page that the next getRequestMap call will
     * ask for.
     */
    private RequestHistoryData mDatas;

    public HistoryPagedDataSource(HistoryViewModel baseViewModel) {
        super(baseViewModel);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, BrowsingRecordList> callback) {
        super.loadInitial(params, callback);
        // Paging keys are 1-based page numbers. A refresh always restarts at page 1, even if an
        // earlier load moved the request forward.
        int firstPage = 1;
        mDatas.setPage(firstPage);
        Observable<NetResponse<HistoryList>> listObservable = NetWorkModel.getInstance().getHistoryList(mDatas.getRequestMap());
        RxUtil.run(listObservable, new HttpObserver<HistoryList>(baseViewModel.disposables) {
            @Override
            public void success(HistoryList historyList) {
                // A null body or an empty list is delivered as an empty first page with no keys,
                // so no further pages are requested.
                if (historyList == null || CommonUtils.isEmpty(historyList.browsingRecordList)) {
                    List<BrowsingRecordList> collectInfoList = new ArrayList<>();
                    callback.onResult(collectInfoList, null, null);
                    baseViewModel.stopLoading2(false);
                } else {
                    Integer lastPage = null;
                    // When hasMore is set, the next key is 2 and the request moves to page 2 so
                    // that loadAfter fetches it. Otherwise the key stays null and loadAfter is not
                    // called.
                    if (historyList.hasMore) {
                        lastPage = firstPage + 1;
                        mDatas.setPage(lastPage);
                    }
                    baseViewModel.stopLoading2(true);
                    callback.onResult(historyList.browsingRecordList, 0, historyList.browsingRecordList.size(), null, lastPage);
                }
            }

            @Override
            public void httpFail(NetResponse<HistoryList> response) {
                // Failures send no result to the callback. The false flag marks an initial-load
                // error, while loadAfter passes true.
                baseViewModel.onNetworkError2(false);
            }

            @Override
            public void onerror(Throwable e) {
                baseViewModel.onNetworkError2(false);
            }
        });
    }

    /**
     * History pages only forward, so this method loads nothing and no page is ever put in front of
     * the first.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BrowsingRecordList> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BrowsingRecordList> callback) {

        // The request uses the page stored in mDatas, which the previous success already set to
        // params.key, not params.key itself.
        Observable<NetResponse<HistoryList>> listObservable = NetWorkModel.getInstance().getHistoryList(mDatas.getRequestMap());
        RxUtil.run(listObservable, new HttpObserver<HistoryList>(baseViewModel.disposables) {
            @Override
            public void success(HistoryList historyList) {
                baseViewModel.stopLoading2(true);
                if (historyList == null || CommonUtils.isEmpty(historyList.browsingRecordList)) {
                    List<BrowsingRecordList> collectInfoList = new ArrayList<>();
                    callback.onResult(collectInfoList, null);
                } else {
                    Integer nextPageKey = null;
                    if (historyList.hasMore) {
                        // Example: after key 2 loads with hasMore, the next key is 3 and mDatas is
                        // set to page 3 for the following call.
                        nextPageKey = params.key + 1;
                        mDatas.setPage(nextPageKey);
                    }
                    callback.onResult(historyList.browsingRecordList, nextPageKey);
                }
            }

            @Override
            public void httpFail(NetResponse<HistoryList> response) {
                baseViewModel.onNetworkError2(true);
            }

            @Override
            public void onerror(Throwable e) {
                baseViewModel.onNetworkError2(true);
            }
        });


    }

    public void setData(RequestHistoryData mDatas) {
        this.mDatas = mDatas;
    }
}
