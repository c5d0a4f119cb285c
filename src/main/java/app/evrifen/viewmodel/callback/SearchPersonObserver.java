package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultPerson;
import com.xiaomi.evrifen.viewmodel.SearchResultPersonViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * One page of user search results. Page 0 counts as a refresh and later pages as load-more. The
 * whole response is posted.
 */
public class SearchPersonObserver extends NetResponseObserver<ResponseSearchResultPerson> {

    public final SearchResultPersonViewModel viewModel;

    public SearchPersonObserver(SearchResultPersonViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    private boolean isRefresh() {
        Integer page = SearchResultPersonViewModel.getSearchRequest(viewModel);
        return page == null || page == 0;
    }

    @Override
    public void success(ResponseSearchResultPerson data) {
        // A null body becomes an empty result, so the fragment never gets null.
        if (data == null) {
            data = new ResponseSearchResultPerson();
        }
        if (data.getUserList() == null) {
            data.setUserList(new ArrayList<>());
        }
        viewModel.postEvent(isRefresh() ? "action_data_refresh_success" : "action_data_loadmore_success", data);
    }

    @Override
    public void httpFail(NetResponse<ResponseSearchResultPerson> response) {
        viewModel.postEvent(isRefresh() ? "action_data_refresh_fail" : "action_data_loadmore_fail");
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // The error ended the request stream, so it is set up again before the fail event.
        SearchResultPersonViewModel.initPipeline(viewModel);
        viewModel.postEvent(isRefresh() ? "action_data_refresh_fail" : "action_data_loadmore_fail");
    }
}
