/*
 * Loads the daily-update list in one network request, with no parameters, and feeds it to the
 * paging library in reversed order. A null or empty block list yields an empty page. Otherwise a
 * next key of 1 is given when the response is not the last page, but loadAfter has no body, so
 * nothing further loads.
 */
package com.xiaomi.evrifen.repository.datasource;

import androidx.annotation.NonNull;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.base.repository.BasePagedRemoteDataSource;
import com.xiaomi.evrifen.base.rxjava.RxUtil;
import com.xiaomi.evrifen.base.rxjava.SimpleObserver;
import com.xiaomi.evrifen.bean.dailyupdate.DailyList;
import com.xiaomi.evrifen.bean.dailyupdate.DailyUpdateItem;
import com.xiaomi.evrifen.model.net.NetWorkModel;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DailyPagedDataSource extends BasePagedRemoteDataSource<Integer, DailyUpdateItem, DailyViewModel> {
    public DailyPagedDataSource(DailyViewModel baseViewModel) {
        super(baseViewModel);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, DailyUpdateItem> callback) {
        super.loadInitial(params, callback);
        Observable<DailyList> listObservable =
                NetWorkModel.getInstance().getDailyList();
        // For failures only onerror is overridden, and it passes false to the view model.
        RxUtil.run(listObservable, new SimpleObserver<DailyList>(baseViewModel.disposables) {
            @Override
            public void onerror(Throwable e) {
                baseViewModel.onNetworkError2(false);
            }

            @Override
            public void onnext(DailyList dailyList) {
                if (dailyList == null || CommonUtils.isEmpty(dailyList.blocks)) {
                    List<DailyUpdateItem> list = new ArrayList<>();
                    callback.onResult(list, null, null);
                    baseViewModel.stopLoading2(false);
                } else {
                    //isLastPage用来标识数据是否加载完，未加载完设置key给loadAfter
                    Integer nextPageKey = null;
                    if (!dailyList.isLastPage) {
                        nextPageKey = 1;
                    }
                    //列表需要将数据倒序显示
                    Collections.reverse(dailyList.blocks);
                    callback.onResult(dailyList.blocks, 0, dailyList.blocks.size(), null, nextPageKey);
                    // Here stopLoading2 runs after the result is delivered.
                    baseViewModel.stopLoading2(true);
                }
            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DailyUpdateItem> callback) {
        //此处从下往上适合用，采用下拉加载更多的模式，不适用
    }

    /**
     * Never calls the callback, so the key from loadInitial leads to no request.
     */
    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, DailyUpdateItem> callback) {

    }

}
