/*
 * Receives the results of the animation-list pipeline and turns them into view-model events. It
 * decides between refresh and load-more from the page of the view model's current request: page 1
 * is a refresh, and any other page is a load-more. Success posts the block list with a has-more
 * flag, and a server failure posts a fail event. A thrown error calls initPipeline before posting
 * the fail event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseAnimation;
import com.xiaomi.evrifen.viewmodel.AnimationViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class AnimationDataObserver extends ResultObserver<ResponseAnimation> {

    public final AnimationViewModel viewModel;

    public AnimationDataObserver(AnimationViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseAnimation data) {
        // Nothing is posted when there is no current request or no payload, so a view waiting on
        // this call gets no event in that case.
        if (AnimationViewModel.getAnimationRequest(viewModel) != null && data != null) {
            boolean isRefresh = AnimationViewModel.getAnimationRequest(viewModel).getPage() == 1;
            if (data.getBlocks() == null) {
                // Replacing a missing list with an empty one means listeners always receive a
                // non-null block list.
                data.setBlocks(new ArrayList<>());
            }
            if (isRefresh) {
                // The third argument negates isLastPage to give a has-more flag; for example,
                // isLastPage false gives true, so further load-more is allowed.
                viewModel.postEvent("action_data_refresh_success", data.getBlocks(), !data.isLastPage());
            } else {
                viewModel.postEvent("action_data_loadmore_success", data.getBlocks(), !data.isLastPage());
            }
        }
    }

    @Override
    public void onFail(NetResponse2<ResponseAnimation> response) {
        if (AnimationViewModel.getAnimationRequest(viewModel) != null) {
            if (AnimationViewModel.getAnimationRequest(viewModel).getPage() == 1) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // Runs before the page check, so the refresh-or-load-more choice reads the request as
        // initPipeline leaves it; an RxJava onError has already ended the stream this observer was
        // on.
        AnimationViewModel.initPipeline(viewModel);
        if (AnimationViewModel.getAnimationRequest(viewModel) != null) {
            if (AnimationViewModel.getAnimationRequest(viewModel).getPage() == 1) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }
    }
}
