/*
 * Maps a page number to the network call for one page of viewed posts. The size is taken from the
 * view model's pageSize at the time of each call. The observable from ComicApiImpl.getArticleViews
 * is returned unchanged.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.HistoryArticleViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns a page number (1-based) into the request for the posts the user has viewed.
 */
public class HistoryArticleFetcher implements Function<Integer, ObservableSource<NetResponse<ResponseCommunityList>>> {
    public final HistoryArticleViewModel viewModel;

    public HistoryArticleFetcher(HistoryArticleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseCommunityList>> apply(Integer page) {
        // The page is sent as a page number, not an item offset. For example, page 3 with pageSize
        // 20 is sent as 3 and 20.
        return ComicApiImpl.getInstance().getArticleViews(page, viewModel.pageSize);
    }
}
