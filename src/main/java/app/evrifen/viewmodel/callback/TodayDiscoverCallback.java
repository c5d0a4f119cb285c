/*
 * Receives the typed discover page result, such as the one DiscoverBlocksSubscriber builds, and
 * posts it to TodayViewModel as a refresh or load-more event. The choice depends on
 * TodayViewModel.getPage when the callback runs: page 1 means refresh, any other page means
 * load-more, and a null page means nothing is posted. Here the first page is 1, unlike the
 * community list, which starts at 0. Thrown errors and failed responses call onNetworkError2 with
 * false for page 1 and true otherwise.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;
import com.xiaomi.evrifen.viewmodel.TodayViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐请求回调
 */
public class TodayDiscoverCallback extends ResultObserver<ResponseDiscover<List<BaseBlockType>>> {
    public final TodayViewModel viewModel;

    public TodayDiscoverCallback(TodayViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseDiscover<List<BaseBlockType>> data) {
        if (TodayViewModel.getPage(viewModel) == null) {
            return;
        }

        // For example, page 1 posts refresh success and page 3 posts load-more success.
        boolean flag = TodayViewModel.getPage(viewModel) == 1;
        // A null block list becomes empty, so receivers always get a list.
        if (data.getBlocks() == null) {
            data.setBlocks(new ArrayList<>());
        }

        if (flag) {
            // The flag is the inverse of isLastPage, so true means more pages remain.
            viewModel.postEvent("action_data_refresh_success", data.getBlocks(), !data.isLastPage());
        } else {
            viewModel.postEvent("action_data_loadmore_success", data.getBlocks(), !data.isLastPage());
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // onLoadError runs before the null-page check, so it is called even when onNetworkError2
        // is not.
        TodayViewModel.onLoadError(viewModel);
        if (TodayViewModel.getPage(viewModel) == null) {
            return;
        }

        if (TodayViewModel.getPage(viewModel) == 1) {
            viewModel.onNetworkError2(false);
        } else {
            viewModel.onNetworkError2(true);
        }
    }

    @Override
    public void onFail(NetResponse2<ResponseDiscover<List<BaseBlockType>>> response) {
        if (TodayViewModel.getPage(viewModel) == null) {
            return;
        }

        // Same page split as the error path: false for the first page, true for any later page.
        if (TodayViewModel.getPage(viewModel) == 1) {
            viewModel.onNetworkError2(false);
        } else {
            viewModel.onNetworkError2(true);
        }
    }
}
