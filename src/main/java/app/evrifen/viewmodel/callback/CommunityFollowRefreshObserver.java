/*
 * Handles the reply to a standalone refresh of the followed-community list. Every outcome is
 * treated as a pull-to-refresh, with no check of the current request or its page.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityFollowListViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class CommunityFollowRefreshObserver extends NetResponseObserver<ResponseCommunityList> {

    public final CommunityFollowListViewModel viewModel;

    public CommunityFollowRefreshObserver(CommunityFollowListViewModel viewModel, CompositeDisposable disposables) {
        super(disposables);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCommunityList response) {
        // Nulls are replaced by empty lists, as in CommunityFollowListObserver, so the event never
        // carries a null list.
        if (response == null) {
            response = new ResponseCommunityList();
        }
        if (response.getArticleList() == null)
            response.setArticleList(new ArrayList<>());
        if (response.getBannerInfoList() == null)
            response.setBannerInfoList(new ArrayList<>());
        if (response.getBroadcastInfoList() == null)
            response.setBroadcastInfoList(new ArrayList<>());

        // Unlike the paged handler, this passes hasMore as false and the last flag as true,
        // whatever the response says.
        viewModel.postEvent("action_data_refresh_success",
                response.getBannerInfoList(), response.getBroadcastInfoList(),
                CommunityListAdapter.filterValidItems(response.getArticleList()), false, true);
    }

    @Override
    public void httpFail(NetResponse<ResponseCommunityList> response) {
        // HTTP failures and thrown errors both post the same refresh fail event, and the request
        // stream is not set up again here.
        viewModel.postEvent("action_data_refresh_fail");
    }

    @Override
    public void onerror(Throwable e) {
        viewModel.postEvent("action_data_refresh_fail");
    }
}
