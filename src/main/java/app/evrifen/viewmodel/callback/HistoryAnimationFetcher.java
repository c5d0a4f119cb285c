/*
 * Maps each history request to the network call for one page of watched animations. This is the
 * function shape that RxJava's flatMap-style operators take. The request's page and page count go
 * straight to ComicApiImpl.getVideoViews, and the observable it returns is handed back unchanged.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestAnimHistoryData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseAnimationHistory;
import com.xiaomi.evrifen.viewmodel.HistoryAnimationViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns a history request (1-based page and page size) into the request for the animations the
 * user has watched.
 */
public class HistoryAnimationFetcher implements Function<RequestAnimHistoryData, ObservableSource<NetResponse<ResponseAnimationHistory>>> {
    public final HistoryAnimationViewModel viewModel;

    public HistoryAnimationFetcher(HistoryAnimationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseAnimationHistory>> apply(RequestAnimHistoryData request) {
        // No paging math is done here. For example, page 3 with count 20 is sent as 3 and 20, not
        // as an item offset.
        return ComicApiImpl.getInstance().getVideoViews(request.getPage(), request.getPageCount());
    }
}
