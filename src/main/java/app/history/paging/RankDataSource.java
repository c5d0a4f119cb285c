/*
 * Page-keyed source for a hot-rank list chosen by rankType that only appends. Unlike the history
 * source, the page number travels as the paging key. loadInitial always asks for page 1 and the
 * initial observer returns key 2, which loadAfter turns into the request string.
 */
package app.history.paging;

import androidx.annotation.NonNull;

import app.paging.PageDataSource;
import app.rx.RxUtils;
import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.viewmodel.RankViewModel;

public class RankDataSource extends PageDataSource<Integer, ComicInfo, RankViewModel> {

    /**
     * Read on every load, so a change affects only requests made afterwards.
     */
    public String rankType;
    public RankDataSource(RankViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Left empty: the initial load passes a null previous key, so nothing is prepended.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ComicInfo> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ComicInfo> callback) {
        // The page comes straight from the key the previous reply returned; no other state tracks
        // it.
        int page = params.key;
        RxUtils.subscribeDirect(ComicApiImpl.getInstance().getHotRank(rankType, String.valueOf(page)),
                new RankAfterLoadObserver(this, viewModel.disposables, page, callback));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, ComicInfo> callback) {
        super.loadInitial(params, callback);
        // The first page is always requested as "1", whatever params asks for, and the observer is
        // told page 1 so it can return key 2.
        RxUtils.subscribeDirect(ComicApiImpl.getInstance().getHotRank(rankType, String.valueOf(1)),
                new RankInitialLoadObserver(this, viewModel.disposables, 1, callback));
    }

    /**
     * Set by ComicHistoryObserver.onDataSourceCreated; a null value is passed to getHotRank unchanged.
     */
    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public static RankViewModel getViewModel(RankDataSource dataSource) {
        return dataSource.viewModel;
    }

}
