/*
 * Delivers typed discover results to the discover view model. Page 1 of the view model's current
 * request means a refresh and any other page means a load-more. Success posts the blocks with a
 * has-more flag that is the inverse of the last-page flag. Failed responses and errors post the
 * matching failure event, and an error first calls triggerSubscribe. If the view model has no
 * request, nothing is posted.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;
import com.xiaomi.evrifen.viewmodel.DiscoverViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class DiscoverObserver extends ResultObserver<ResponseDiscover<List<BaseBlockType>>> {
    public final DiscoverViewModel viewModel;

    public DiscoverObserver(DiscoverViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onFail(NetResponse2<ResponseDiscover<List<BaseBlockType>>> netResponse2) {
        // The page is read from the view model at callback time, not taken from the response.
        if (DiscoverViewModel.requestDataOf(viewModel) == null) {
        } else if (DiscoverViewModel.requestDataOf(viewModel).getPage() == 1) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }

    @Override
    public void onerror(Throwable throwable) {
        throwable.printStackTrace();
        // An error ends this subscription, so triggerSubscribe runs on the view model before the
        // failure event is posted.
        DiscoverViewModel.triggerSubscribe(viewModel);
        if (DiscoverViewModel.requestDataOf(viewModel) == null) {
        } else if (DiscoverViewModel.requestDataOf(viewModel).getPage() == 1) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }

    @Override
    public void success(ResponseDiscover<List<BaseBlockType>> data) {
        if (DiscoverViewModel.requestDataOf(viewModel) == null) {
        } else {
            // pages start at 1 here, so page 1 is a refresh
            boolean isRefresh = DiscoverViewModel.requestDataOf(viewModel).getPage() == 1;
            if(data.getBlocks() == null) {
                // A null block list becomes empty, so a success event always carries a list.
                data.setBlocks(new ArrayList<>());
            }
            if (isRefresh) {
                // For example, a page-1 result with lastPage false posts refresh success with
                // has-more true.
                viewModel.postEvent("action_data_refresh_success", data.getBlocks(), !data.isLastPage());
            } else {
                viewModel.postEvent("action_data_loadmore_success", data.getBlocks(), !data.isLastPage());
            }
        }
    }
}
