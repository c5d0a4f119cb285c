/*
 * Loads one ranking list, chosen by the id passed through setData, page by page from the network
 * for the paging library, moving forward only. Page numbers serve as the paging keys, start at 1,
 * and are sent to the service as strings. Each successful page yields the next key unless the
 * response marks it as the last page. Errors and completion are reported to the view model's
 * loading state.
 */
package com.xiaomi.evrifen.repository.datasource;

import androidx.annotation.NonNull;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.base.repository.BasePagedRemoteDataSource;
import com.xiaomi.evrifen.base.rxjava.RxUtil;
import com.xiaomi.evrifen.base.rxjava.SimpleObserver;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.bean.RankList;
import com.xiaomi.evrifen.model.net.NetWorkModel;
import com.xiaomi.evrifen.viewmodel.RankViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RankPagedDataSource extends BasePagedRemoteDataSource<Integer, ComicInfo, RankViewModel> {

    /**
     * Ranking id sent with every request. It must be set through setData before loading; otherwise
     * null is passed to getRank.
     */
    private String mId;

    public RankPagedDataSource(RankViewModel baseViewModel) {
        super(baseViewModel);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ComicInfo> callback) {
        super.loadInitial(params, callback);
        int firstPage = 1;
        Observable<RankList> listObservable = NetWorkModel.getInstance().getRank(mId, firstPage + "");
        RxUtil.run(listObservable, new SimpleObserver<RankList>(baseViewModel.disposables) {
            @Override
            public void onerror(Throwable e) {
                baseViewModel.onNetworkError2(false);
            }

            @Override
            public void onnext(RankList rankList) {
                // A null response or an empty list ends paging with an empty first page and no
                // keys.
                if (rankList == null || CommonUtils.isEmpty(rankList.list)) {
                    List<ComicInfo> list = new ArrayList<>();
                    callback.onResult(list, null, null);
                    baseViewModel.stopLoading2(false);
                } else {
                    Integer lastPage = null;
                    // isLastPage works as the inverse of a has-more flag. Only when it is false is
                    // key 2 offered, and that key is what makes the paging library call loadAfter.
                    if (!rankList.isLastPage) {
                        lastPage = firstPage + 1;
                    }
                    // Position 0 and a total equal to the list size mean there are no placeholders
                    // around the first page.
                    callback.onResult(rankList.list, 0, rankList.list.size(), null, lastPage);
                    baseViewModel.stopLoading2(true);
                }
            }
        });
    }

    /**
     * Nothing is loaded before the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ComicInfo> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, ComicInfo> callback) {
        // The page requested here comes straight from the key the paging library passes in, so
        // there is no shared request state to update.
        final int loadPage = params.key;
        Observable<RankList> listObservable = NetWorkModel.getInstance().getRank(mId, loadPage + "");
        RxUtil.run(listObservable, new SimpleObserver<RankList>(baseViewModel.disposables) {
            @Override
            public void onerror(Throwable e) {
                baseViewModel.onNetworkError2(true);
            }

            @Override
            public void onnext(RankList rankList) {
                baseViewModel.stopLoading2(true);
                if (rankList == null || CommonUtils.isEmpty(rankList.list)) {
                    List<ComicInfo> list = new ArrayList<>();
                    callback.onResult(list, null);
                } else {
                    Integer lastPage = null;
                    if (!rankList.isLastPage) {
                        // Example: loading key 3 when it is not the last page yields next key 4. A
                        // null key stops further loads.
                        lastPage = loadPage + 1;
                    }
                    callback.onResult(rankList.list, lastPage);
                }
            }
        });
    }

    public void setData(String mId) {
        this.mId = mId;
    }
}
