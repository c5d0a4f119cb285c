/*
 * Handles each page response of the animation history list. A response counts as a refresh or a
 * load-more based on the request the view model holds at response time, not on the response
 * itself. Success posts a list and a has-more flag under the matching action. An HTTP failure
 * posts the matching fail action. An error first sets the view model's request stream up again
 * through triggerSubscribe, then posts the fail action.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.bean.net_request.RequestAnimHistoryData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseAnimationHistory;
import com.xiaomi.evrifen.viewmodel.HistoryAnimationViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the animation history. Page 1 is a refresh, later pages a load-more; both post the
 * list and the has-more flag.
 */
public class HistoryAnimationSubscriber extends NetResponseObserver<ResponseAnimationHistory> {
    public final HistoryAnimationViewModel viewModel;

    public HistoryAnimationSubscriber(HistoryAnimationViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    /**
     * A missing request counts as a refresh, as does page 1 or lower. For example, page 2 picks
     * the load-more actions.
     */
    private boolean isRefresh() {
        RequestAnimHistoryData request = HistoryAnimationViewModel.requestDataOf(viewModel);
        return request == null || request.getPage() <= 1;
    }

    @Override
    public void success(ResponseAnimationHistory data) {
        // A null body or null list becomes an empty list, so listeners never receive null.
        List<AnimationData> list = data == null || data.getArticleList() == null
                ? new ArrayList<AnimationData>() : data.getArticleList();
        // With no body, has-more is false.
        boolean hasMore = data != null && data.isHasMore();
        viewModel.postEvent(isRefresh() ? HistoryAnimationViewModel.refreshSuccessAction
                : HistoryAnimationViewModel.loadmoreSuccessAction, list, hasMore);
    }

    @Override
    public void httpFail(NetResponse<ResponseAnimationHistory> response) {
        // The page is checked when the failure arrives, so the action follows whatever request the
        // view model holds then.
        viewModel.postEvent(isRefresh() ? HistoryAnimationViewModel.refreshFailAction : HistoryAnimationViewModel.loadmoreFailAction);
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // The error ended the request stream, so it is set up again before the fail event.
        HistoryAnimationViewModel.triggerSubscribe(viewModel);
        viewModel.postEvent(isRefresh() ? HistoryAnimationViewModel.refreshFailAction : HistoryAnimationViewModel.loadmoreFailAction);
    }
}
