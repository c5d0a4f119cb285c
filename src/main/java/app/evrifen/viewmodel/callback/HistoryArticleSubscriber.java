package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.HistoryArticleViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the post history. Page 1 is a refresh: it posts banners, broadcasts, the posts and
 * the has-more flag, like the community lists; later pages post the posts and the flag.
 */
public class HistoryArticleSubscriber extends NetResponseObserver<ResponseCommunityList> {
    public final HistoryArticleViewModel viewModel;

    public HistoryArticleSubscriber(HistoryArticleViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    private boolean isRefresh() {
        Integer page = HistoryArticleViewModel.currentPage(viewModel);
        return page == null || page <= 1;
    }

    @Override
    public void success(ResponseCommunityList data) {
        if (data == null) {
            data = new ResponseCommunityList();
        }
        List<CommunityListItemBean> items = data.getArticleList() == null
                ? new ArrayList<CommunityListItemBean>() : CommunityListAdapter.filterValidItems(data.getArticleList());
        if (isRefresh()) {
            viewModel.postEvent(HistoryArticleViewModel.refreshSuccessAction, data.getBannerInfoList(),
                    data.getBroadcastInfoList(), items, data.isHasMore());
        } else {
            viewModel.postEvent(HistoryArticleViewModel.loadmoreSuccessAction, items, data.isHasMore());
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseCommunityList> response) {
        viewModel.postEvent(isRefresh() ? HistoryArticleViewModel.refreshFailAction : HistoryArticleViewModel.loadmoreFailAction);
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // The error ended the page stream, so it is set up again before the fail event.
        HistoryArticleViewModel.triggerSubscribe(viewModel);
        viewModel.postEvent(isRefresh() ? HistoryArticleViewModel.refreshFailAction : HistoryArticleViewModel.loadmoreFailAction);
    }
}
