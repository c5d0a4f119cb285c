/*
 * Turns each community feed response into refresh or load-more events for the composite list view
 * model. Whether a reply counts as a refresh is decided from the page of the request the view
 * model currently holds, where page 0 means refresh. That same request object is updated with the
 * last article id, so the next page can continue from it. Null lists are replaced with empty ones
 * before use, and failures use the same page test to pick a refresh or a load-more fail event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.ui.adapter.click.CommunityListAdapter;

import android.text.TextUtils;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityCompositeListViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class CommunityListObserver2 extends NetResponseObserver<ResponseCommunityList> {

    public final CommunityCompositeListViewModel viewModel;

    public CommunityListObserver2(CommunityCompositeListViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCommunityList response) {
        // Without a current request there is no page to classify the reply by, so the reply is
        // dropped without any event.
        if (null == CommunityCompositeListViewModel.peekRequest(viewModel)) {
            return;
        }
        if (response == null) {
            response = new ResponseCommunityList();
        }

        // For example, a held request at page 0 leads to action_data_refresh_success and one at
        // page 2 leads to action_data_loadmore_success.
        boolean isRefresh = CommunityCompositeListViewModel.peekRequest(viewModel).getPage() == 0;

        if (response.getArticleList() == null) {
            response.setArticleList(new ArrayList<>());
        }
        if (response.getBannerInfoList() == null) {
            response.setBannerInfoList(new ArrayList<>());
        }
        if (response.getBroadcastInfoList() == null) {
            response.setBroadcastInfoList(new ArrayList<>());
        }

        // remember the id of the last valid article for the next page request
        if (response.getArticleList() != null && response.getArticleList().size() > 0) {
            // Scanning from the end finds the last usable entry. For articles with ids "a", "b"
            // and then a null item, "b" is stored. If no entry has an id, the previously stored
            // article id stays.
            for (int i = response.getArticleList().size() - 1; i >= 0; i--) {
                if (null != response.getArticleList().get(i) && !TextUtils.isEmpty(response.getArticleList().get(i).getArticleId())) {
                    CommunityCompositeListViewModel.peekRequest(viewModel).setArticleId(response.getArticleList().get(i).getArticleId());
                    break;
                }
            }
        }
        if (isRefresh) {
            // A refresh carries banners, broadcasts, the filtered articles and the has-more flag,
            // in that order; a load-more carries only the filtered articles and the flag.
            viewModel.postEvent("action_data_refresh_success", response.getBannerInfoList(),
                    response.getBroadcastInfoList(), CommunityListAdapter.filterValidItems(response.getArticleList()), response.isHasMore());
        } else {
            viewModel.postEvent("action_data_loadmore_success", CommunityListAdapter.filterValidItems(response.getArticleList()), response.isHasMore());
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseCommunityList> data) {
        if (null == CommunityCompositeListViewModel.peekRequest(viewModel)) {
            return;
        }
        boolean isRefresh = CommunityCompositeListViewModel.peekRequest(viewModel).getPage() == 0;
        if (isRefresh) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // The subject is rebuilt before the request is checked, so this happens even when no fail
        // event follows.
        CommunityCompositeListViewModel.initSubjectOf(viewModel);
        if (null == CommunityCompositeListViewModel.peekRequest(viewModel)) {
            return;
        }
        boolean isRefresh = CommunityCompositeListViewModel.peekRequest(viewModel).getPage() == 0;
        if (isRefresh) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }
}
