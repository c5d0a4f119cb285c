/*
 * Turns animation search results into refresh or load-more events for the search view model. It
 * judges which from the offset of the current search request: offset 0 is a refresh, and any other
 * offset is a load-more. Unlike the paged list observers, success forwards the whole response
 * object rather than a list and a flag. A thrown error calls initPipeline before posting the fail
 * event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultAnimation;
import com.xiaomi.evrifen.viewmodel.SearchResultAnimationViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class SearchResultAnimationObserver extends NetResponseObserver<ResponseSearchResultAnimation> {

    public final SearchResultAnimationViewModel viewModel;

    public SearchResultAnimationObserver(SearchResultAnimationViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseSearchResultAnimation data) {
        // No current request means no event at all, here and on both failure paths.
        if (SearchResultAnimationViewModel.getSearchRequest(viewModel) != null) {
            boolean isRefresh = SearchResultAnimationViewModel.getSearchRequest(viewModel).getOffset() == 0;
            if (data.getCartoonsList() == null) {
                // Filling in an empty list ensures listeners read a non-null cartoons list from
                // the forwarded response.
                data.setCartoonsList(new ArrayList<>());
            }
            if (isRefresh) {
                // The whole response goes to listeners, so any paging or count data it holds
                // travels with it.
                viewModel.postEvent("action_data_refresh_success", data);
            } else {
                viewModel.postEvent("action_data_loadmore_success", data);
            }
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseSearchResultAnimation> response) {
        if (SearchResultAnimationViewModel.getSearchRequest(viewModel) != null) {
            boolean isRefresh = SearchResultAnimationViewModel.getSearchRequest(viewModel).getOffset() == 0;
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
        // Runs before the offset check, so the refresh-or-load-more choice reads the request as
        // initPipeline leaves it; an RxJava onError has already ended the stream this observer was
        // on.
        SearchResultAnimationViewModel.initPipeline(viewModel);
        if (SearchResultAnimationViewModel.getSearchRequest(viewModel) != null) {
            boolean isRefresh = SearchResultAnimationViewModel.getSearchRequest(viewModel).getOffset() == 0;
            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }
    }
}
