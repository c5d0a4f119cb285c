/*
 * Rx mapping step from a typed keyword to its related-word suggestions, holding a SearchViewModel
 * reference.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchRelatedWord;
import com.xiaomi.evrifen.viewmodel.SearchViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SearchSuggestFunction implements Function<String, ObservableSource<NetResponse<ResponseSearchRelatedWord>>> {
    public final SearchViewModel viewModel;

    public SearchSuggestFunction(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public ObservableSource<NetResponse<ResponseSearchRelatedWord>> apply(String keyword) {
        // 关键词为空时返回空结果
        if (keyword.length() == 0) {
            return Observable.create(new EmptySearchSource(this));
        }
        return ComicApiImpl.getInstance().getRelatedWords(keyword, 10, 0);
    }
}
