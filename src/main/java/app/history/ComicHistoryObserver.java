package app.history;

import app.paging.PagedViewModel;
import app.history.paging.RankDataSource;

import com.xiaomi.evrifen.bean.ComicInfo;

/**
 * Paged view model whose parameter is passed to RankDataSource as its rank type.
 */
public class ComicHistoryObserver extends PagedViewModel<ComicInfo, RankDataSource, String> {

    public String latestId;

    public ComicHistoryObserver(RankDataSource dataSource) {
        super(dataSource);
    }

    @Override
    public void onDataSourceCreated(RankDataSource dataSource) {
        dataSource.setRankType(latestId);
    }

    @Override
    public void setParam(String rankType) {
        // Stored first, so onDataSourceCreated sends this same rank type on the next load.
        latestId = rankType;
        super.setParam(latestId);
    }

}
