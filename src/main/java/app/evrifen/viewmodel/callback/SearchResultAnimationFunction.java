/*
 * Maps each animation search request to the search call for its keyword, offset and count, as the
 * mapping step of the search-result view model's pipeline.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestSearchResultAnimation;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultAnimation;
import com.xiaomi.evrifen.viewmodel.SearchResultAnimationViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SearchResultAnimationFunction implements Function<RequestSearchResultAnimation, ObservableSource<NetResponse<ResponseSearchResultAnimation>>> {

    public final SearchResultAnimationViewModel viewModel;

    public SearchResultAnimationFunction(SearchResultAnimationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseSearchResultAnimation>> apply(RequestSearchResultAnimation data) {
        // Paging here is by offset and count rather than page number; for example, offset 20 with
        // count 20 asks for results starting at position 20.
        return ComicApiImpl.getInstance().searchCartoons(data.getKeyword(), data.getOffset(), data.getCount());
    }
}
