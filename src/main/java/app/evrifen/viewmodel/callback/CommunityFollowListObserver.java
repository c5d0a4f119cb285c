/*
 * Handles each reply to the followed-community list request for CommunityFollowListViewModel. The
 * page of the view model's current request decides whether a reply is a pull-to-refresh (page 0)
 * or a load-more. Every outcome is reported as a matching success or fail event, and nothing is
 * posted when the view model has no current request.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityFollowListViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class CommunityFollowListObserver extends NetResponseObserver<ResponseCommunityList> {
    public final CommunityFollowListViewModel viewModel;

    public CommunityFollowListObserver(CommunityFollowListViewModel viewModel,
                                       CompositeDisposable disposables) {
        super(disposables);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCommunityList response) {
        if (CommunityFollowListViewModel.requestOf(viewModel) == null)
            return;
        // A null response and null lists are replaced by empty ones, so the posted event always
        // carries non-null lists.
        if (response == null) {
            response = new ResponseCommunityList();
        }
        // For example, a request with page 0 posts action_data_refresh_success with banners,
        // broadcasts, filtered articles, hasMore and false. A request with page 2 posts
        // action_data_loadmore_success with only the filtered articles and hasMore.
        boolean isPullRefresh = CommunityFollowListViewModel.requestOf(viewModel).getPage() == 0;
        if (response.getArticleList() == null) {
            response.setArticleList(new ArrayList<>());
        }
        if (response.getBannerInfoList() == null) {
            response.setBannerInfoList(new ArrayList<>());
        }
        if (response.getBroadcastInfoList() == null) {
            response.setBroadcastInfoList(new ArrayList<>());
        }
        if (isPullRefresh) {
            viewModel.postEvent("action_data_refresh_success",
                    response.getBannerInfoList(), response.getBroadcastInfoList(),
                    CommunityListAdapter.filterValidItems(response.getArticleList()), response.isHasMore(), false);
        } else {
            viewModel.postEvent("action_data_loadmore_success",
                    CommunityListAdapter.filterValidItems(response.getArticleList()), response.isHasMore());
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseCommunityList> response) {
        if (CommunityFollowListViewModel.requestOf(viewModel) != null) {
            boolean isPullRefresh = CommunityFollowListViewModel.requestOf(viewModel).getPage() == 0;
            if (isPullRefresh) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }


    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // An error ends the Rx stream this observer is on. setupRequestStreamOf is called only on
        // this path, and before the fail event is posted.
        CommunityFollowListViewModel.setupRequestStreamOf(viewModel);
        if (CommunityFollowListViewModel.requestOf(viewModel) != null) {
            boolean isPullRefresh = CommunityFollowListViewModel.requestOf(viewModel).getPage() == 0;
            if (isPullRefresh) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }

        }
    }


}
