package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultPerson;
import com.xiaomi.evrifen.viewmodel.SearchResultPersonViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns a page number into a user search for the view model's keyword. Like the other search
 * mappers it sends an item offset: page 2 with count 20 starts at 40.
 */
public class SearchPersonMapper implements Function<Integer, ObservableSource<NetResponse<ResponseSearchResultPerson>>> {

    public final SearchResultPersonViewModel viewModel;

    public SearchPersonMapper(SearchResultPersonViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseSearchResultPerson>> apply(Integer page) {
        int count = viewModel.getPageCount();
        return ComicApiImpl.getInstance().searchUsers(viewModel.getKeyword(), page * count, count);
    }
}
