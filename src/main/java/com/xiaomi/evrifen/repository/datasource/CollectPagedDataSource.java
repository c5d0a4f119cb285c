/*
 * Loads the user's collection list from the network page by page for the paging library. A
 * RequestCollectionData set through setData supplies the request map. loadInitial forces its page
 * to 1, and each successful response that reports hasMore writes the next page into it, so
 * loadAfter's request asks for that page. Null or empty responses end paging with a null key, and
 * view-model loading and error state are updated from each callback.
 */
package com.xiaomi.evrifen.repository.datasource;

import androidx.annotation.NonNull;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.base.repository.BasePagedRemoteDataSource;
import com.xiaomi.evrifen.base.rxjava.HttpObserver;
import com.xiaomi.evrifen.base.rxjava.RxUtil;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.CollectionList;
import com.xiaomi.evrifen.bean.net_request.RequestCollectionData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.model.net.NetWorkModel;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CollectPagedDataSource extends BasePagedRemoteDataSource<Integer, BrowsingRecordList, CollectViewModel> {

    /**
     * Must be set before loadInitial runs; both load methods rewrite its page field.
     */
    private RequestCollectionData mDatas;

    public CollectPagedDataSource(CollectViewModel baseViewModel) {
        super(baseViewModel);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, BrowsingRecordList> callback) {
        super.loadInitial(params, callback);
        //请求的页码
        final int page = 1;
        // Resets the page so a reload starts at the first page even after loadAfter moved it
        // forward.
        mDatas.setPage(page);
        Observable<NetResponse<CollectionList>> listObservable =
                NetWorkModel.getInstance().getCollectList(mDatas.getRequestMap());
        RxUtil.run(listObservable, new HttpObserver<CollectionList>(baseViewModel.disposables) {
            @Override
            public void success(CollectionList collectionList) {
                // A null body or empty collectData gives an empty list with no keys, and
                // stopLoading2 gets false.
                if (collectionList == null || CommonUtils.isEmpty(collectionList.collectData)) {
                    List<BrowsingRecordList> collectInfoList = new ArrayList<>();
                    callback.onResult(collectInfoList, null, null);
                    baseViewModel.stopLoading2(false);
                } else {
                    //hasmore用来标识数据是否加载完，未加载完设置key给loadAfter
                    Integer nextPageKey = null;
                    if (collectionList.hasMore) {
                        // With page 1 and hasMore true, the next key is 2 and mDatas is set to 2
                        // for loadAfter's request.
                        nextPageKey = page + 1;
                        mDatas.setPage(nextPageKey);
                    }
                    baseViewModel.stopLoading2(true);
                    // The total count equals the loaded size, so no items beyond those loaded are
                    // counted.
                    callback.onResult(collectionList.collectData, 0, collectionList.collectData.size(), null, nextPageKey);
                }
            }

            @Override
            public void httpFail(NetResponse<CollectionList> o) {
                baseViewModel.onNetworkError2(false);
            }

            @Override
            public void onerror(Throwable e) {
                baseViewModel.onNetworkError2(false);
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BrowsingRecordList> callback) {
        //此处从下往上适合用，采用下拉加载更多的模式，不适用
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BrowsingRecordList> callback) {
        // Builds the request from mDatas, whose page was set to params.key when that key was
        // produced.
        Observable<NetResponse<CollectionList>> listObservable =
                NetWorkModel.getInstance().getCollectList(mDatas.getRequestMap());
        RxUtil.run(listObservable, new HttpObserver<CollectionList>(baseViewModel.disposables) {
            @Override
            public void success(CollectionList collectionList) {
                // Called before the emptiness check, so here it always gets true, unlike in
                // loadInitial.
                baseViewModel.stopLoading2(true);
                if (collectionList == null || CommonUtils.isEmpty(collectionList.collectData)) {
                    List<BrowsingRecordList> collectInfoList = new ArrayList<>();
                    // A null next key tells the paging library there is nothing more to load.
                    callback.onResult(collectInfoList, null);
                } else {
                    Integer nextPageKey = null;
                    if (collectionList.hasMore) {
                        // Example: params.key 2 with hasMore gives key 3, and mDatas moves to page
                        // 3.
                        nextPageKey = params.key + 1;
                        mDatas.setPage(nextPageKey);
                    }
                    callback.onResult(collectionList.collectData, nextPageKey);

                }
            }

            @Override
            public void httpFail(NetResponse<CollectionList> o) {
                // Later-page failures pass true to the view model, initial ones false.
                baseViewModel.onNetworkError2(true);
            }

            @Override
            public void onerror(Throwable e) {
                baseViewModel.onNetworkError2(true);
            }
        });
    }


    public void setData(RequestCollectionData datas) {
        mDatas = datas;
    }
}
