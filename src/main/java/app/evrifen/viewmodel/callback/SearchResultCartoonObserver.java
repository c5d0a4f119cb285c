/*
 * Turns cartoon search results into refresh or load-more events for its search view model. It
 * decides which from the page of the current search request: page 0 is a refresh, and any other
 * page is a load-more. Success forwards the whole response, with a missing comics list replaced by
 * an empty one. A server failure posts the matching fail event; a thrown error calls initPipeline
 * first and then does the same.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCartoon;
import com.xiaomi.evrifen.viewmodel.SearchResultCartoonViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class SearchResultCartoonObserver extends NetResponseObserver<ResponseSearchResultCartoon> {

    public final SearchResultCartoonViewModel viewModel;

    public SearchResultCartoonObserver(SearchResultCartoonViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseSearchResultCartoon data) {
        // All three callbacks post nothing when there is no current request.
        if (SearchResultCartoonViewModel.getSearchRequest(viewModel) != null) {
            // Page numbering starts at 0 here; for example, page 0 is the first search and page 1
            // the first load-more.
            boolean isRefresh = SearchResultCartoonViewModel.getSearchRequest(viewModel).getPage() == 0;
            if (data.getComicsList() == null) {
                data.setComicsList(new ArrayList<>());
            }

            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_success", data);
            } else {
                viewModel.postEvent("action_data_loadmore_success", data);
            }
        }

    }

    @Override
    public void httpFail(NetResponse<ResponseSearchResultCartoon> response) {
        if (SearchResultCartoonViewModel.getSearchRequest(viewModel) != null) {
            boolean isRefresh = SearchResultCartoonViewModel.getSearchRequest(viewModel).getPage() == 0;
            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // Called before reading the request, so the refresh-or-load-more choice below reflects the
        // request as initPipeline leaves it.
        SearchResultCartoonViewModel.initPipeline(viewModel);
        if (SearchResultCartoonViewModel.getSearchRequest(viewModel) != null) {
            boolean isRefresh = SearchResultCartoonViewModel.getSearchRequest(viewModel).getPage() == 0;
            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }
    }
}
