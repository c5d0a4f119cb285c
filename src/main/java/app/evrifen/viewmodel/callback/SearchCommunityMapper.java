/*
 * Maps a community search request to the article search call, turning its page number into an item
 * offset and passing the keyword and page size along.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestSearchResultCommunity;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCommunity;
import com.xiaomi.evrifen.viewmodel.SearchResultCommunityViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SearchCommunityMapper implements Function<RequestSearchResultCommunity, ObservableSource<NetResponse<ResponseSearchResultCommunity>>> {

    public final SearchResultCommunityViewModel viewModel;

    public SearchCommunityMapper(SearchResultCommunityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseSearchResultCommunity>> apply(RequestSearchResultCommunity request) {
        // offset = page * count
        return ComicApiImpl.getInstance().searchArticles(request.getKeyword(), request.getPage()*request.getCount(), request.getCount());
    }
}
