/*
 * Maps a cartoon search request to the comic search call, turning its page number into an item
 * offset and passing the keyword and page size along.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestSearchResultCartoon;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCartoon;
import com.xiaomi.evrifen.viewmodel.SearchResultCartoonViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SearchCartoonMapper implements Function<RequestSearchResultCartoon, ObservableSource<NetResponse<ResponseSearchResultCartoon>>> {

    public final SearchResultCartoonViewModel model;

    public SearchCartoonMapper(SearchResultCartoonViewModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<NetResponse<ResponseSearchResultCartoon>> apply(RequestSearchResultCartoon request) {
        // offset = page * count
        return ComicApiImpl.getInstance().searchComics(request.getKeyword(), request.getPage()*request.getCount(), request.getCount());
    }
}
