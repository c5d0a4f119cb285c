/*
 * Turns a community tag page response into view-model events. It reads the view model's current
 * request to tell a first-page refresh (page 0) from a load-more, replaces missing lists with
 * empty ones, filters the articles through the adapter and posts a success or failure event for
 * refresh or load-more. On a transport error it also rebuilds the request stream before posting
 * the failure.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityTagViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class CommunityTagListObserver extends NetResponseObserver<ResponseCommunityList> {

    public final CommunityTagViewModel tagModel;

    public CommunityTagListObserver(CommunityTagViewModel model, CompositeDisposable disposable) {
        super(disposable);
        tagModel = model;
    }

    @Override
    public void success(ResponseCommunityList response) {
        // Without a current request the page cannot be known, so the response is dropped and no
        // event is posted.
        if (CommunityTagViewModel.requestOf(tagModel) == null) return;
        // A null body is replaced by an empty response. A refresh then posts empty banner,
        // broadcast and article lists plus the default hasMore value.
        ResponseCommunityList data = response == null ? new ResponseCommunityList() : response;
        // The page is read when the reply arrives: page 0 gives a refresh, and page 2 gives a
        // load-more.
        boolean refresh = CommunityTagViewModel.requestOf(tagModel).getPage() == 0;

        // Filling null lists here means the posted events never carry null lists.
        if (data.getArticleList() == null) {
            data.setArticleList(new ArrayList<>());
        }
        if (data.getBannerInfoList() == null) {
            data.setBannerInfoList(new ArrayList<>());
        }
        if (data.getBroadcastInfoList() == null) {
            data.setBroadcastInfoList(new ArrayList<>());
        }

        if (refresh) {
            tagModel.postEvent("action_data_refresh_success",
                    data.getBannerInfoList(), data.getBroadcastInfoList(),
                    CommunityListAdapter.filterValidItems(data.getArticleList()), data.isHasMore());
        } else {
            // Load-more events carry only articles and hasMore; banners and broadcasts matter only
            // for the first page.
            tagModel.postEvent("action_data_loadmore_success",
                    CommunityListAdapter.filterValidItems(data.getArticleList()), data.isHasMore());
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseCommunityList> value) {
        if (CommunityTagViewModel.requestOf(tagModel) == null) {
            return;
        }

        boolean refresh = CommunityTagViewModel.requestOf(tagModel).getPage() == 0;
        if (refresh) {
            tagModel.postEvent("action_data_refresh_fail");
        } else {
            tagModel.postEvent("action_data_loadmore_fail");
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // The stream is rebuilt before the request check, so this runs even when no request is
        // stored and no failure event is posted.
        CommunityTagViewModel.setupRequestStreamOf(tagModel);

        if (CommunityTagViewModel.requestOf(tagModel) == null) {
            return;
        }

        boolean refresh = CommunityTagViewModel.requestOf(tagModel).getPage() == 0;
        if (refresh) {
            tagModel.postEvent("action_data_refresh_fail");
        } else {
            tagModel.postEvent("action_data_loadmore_fail");
        }
    }
}
