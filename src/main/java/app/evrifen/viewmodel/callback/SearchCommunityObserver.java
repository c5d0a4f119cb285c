/*
 * Turns community search responses into refresh or load-more events for the search view model. A
 * reply counts as a refresh when the request the view model currently holds is at page 0. A null
 * body or article list is replaced with an empty one before the whole response is posted. Failures
 * are sorted by the same page test, and a transport error first re-creates the view model's
 * request pipeline.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCommunity;
import com.xiaomi.evrifen.viewmodel.SearchResultCommunityViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class SearchCommunityObserver extends NetResponseObserver<ResponseSearchResultCommunity> {

    public final SearchResultCommunityViewModel viewModel;

    public SearchCommunityObserver(SearchResultCommunityViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseSearchResultCommunity response) {
        // With no current request there is no page to classify the reply by, so it is dropped
        // silently.
        if (SearchResultCommunityViewModel.peekRequest(viewModel) == null) {
            return;
        }

        // For example, a held request at page 0 leads to action_data_refresh_success and one at
        // page 3 leads to action_data_loadmore_success.
        boolean isRefresh = SearchResultCommunityViewModel.peekRequest(viewModel).getPage() == 0;
        if (response == null) {
            response = new ResponseSearchResultCommunity();
        }

        if (response.getArticleList() == null) {
            response.setArticleList(new ArrayList<>());
        }

        if (isRefresh) {
            // The whole response object is posted, not only its article list.
            viewModel.postEvent("action_data_refresh_success", response);
        } else {
            viewModel.postEvent("action_data_loadmore_success", response);
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseSearchResultCommunity> data) {
        if (SearchResultCommunityViewModel.peekRequest(viewModel) == null) {
            return;
        }
        boolean isRefresh = SearchResultCommunityViewModel.peekRequest(viewModel).getPage() == 0;
        if (isRefresh) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // The error ended the request stream, so it is set up again before the fail event.
        SearchResultCommunityViewModel.initPipeline(viewModel);
        // The pipeline is rebuilt before this check, so it is re-created even when no fail event
        // follows.
        if (SearchResultCommunityViewModel.peekRequest(viewModel) == null) {
            return;
        }
        boolean isRefresh = SearchResultCommunityViewModel.peekRequest(viewModel).getPage() == 0;
        if (isRefresh) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }
}
