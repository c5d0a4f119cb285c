/*
 * Turns the response of an outside search into events on the view model. Success always posts the
 * refresh-success action with a list and a false flag. HTTP failures and errors post the
 * refresh-fail action, so there is no load-more path here.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.CartoonOutSide;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.SearchResultOutsideViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Results from other sites. They come in one list, so the event says there is no more to load.
 */
public class SearchOutsideObserver extends NetResponseObserver<List<CartoonOutSide>> {

    public final SearchResultOutsideViewModel viewModel;

    public SearchOutsideObserver(SearchResultOutsideViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(List<CartoonOutSide> data) {
        // A null body becomes an empty list, so listeners never get null. The false argument is
        // the has-more flag.
        viewModel.postEvent("action_data_refresh_success", data == null ? new ArrayList<CartoonOutSide>() : data, false);
    }

    @Override
    public void httpFail(NetResponse<List<CartoonOutSide>> response) {
        viewModel.postEvent("action_data_refresh_fail");
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // The stack trace is printed, and then the same fail action as for an HTTP failure is
        // posted.
        viewModel.postEvent("action_data_refresh_fail");
    }
}
