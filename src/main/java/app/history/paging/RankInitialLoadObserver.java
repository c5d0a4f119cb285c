/*
 * Handles the hot-rank reply for the first page and seeds the PagedList. Only NetResponse3 bodies
 * are read; others leave the callback unanswered and loading unstopped. A non-empty list is
 * delivered at position 0 with a next key unless the reply marks the last page. An empty list
 * yields no keys, and stopLoading2 gets false to report that nothing arrived.
 */
package app.history.paging;

import androidx.paging.PageKeyedDataSource;

import app.rx.NetResponseBaseObserver;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse3;
import com.xiaomi.evrifen.bean.net_response.NetResponseBase;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RankInitialLoadObserver extends NetResponseBaseObserver {

    public final RankDataSource dataSource;
    public final int page;
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public RankInitialLoadObserver(RankDataSource dataSource, CompositeDisposable disposables,
                                   int page, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        super(disposables);
        this.dataSource = dataSource;
        this.page = page;
        callback = loadInitialCallback;
    }

    @Override
    public void onSuccess(NetResponseBase baseBean) {
        if (baseBean instanceof NetResponse3) {
            NetResponse3 result = (NetResponse3) baseBean;
            Integer nextPage = null;
            if (result != null && !CommonUtils.isEmpty((Collection) result.getList())) {
                if (!result.isLastPage()) {
                    // Example: page 1 that is not the last gives key 2, which
                    // RankDataSource.loadAfter then requests.
                    nextPage = page + 1;
                }
                // Total count equals the list size and the previous key is null. Loading stops
                // only after the data is handed over.
                callback.onResult((List) result.getList(), 0, ((List) result.getList()).size(), null, nextPage);
                RankDataSource.getViewModel(dataSource).stopLoading2(true);
            } else {
                List<ComicInfo> list = new ArrayList<>();
                callback.onResult(list, null, null);
                RankDataSource.getViewModel(dataSource).stopLoading2(false);
            }
        }
    }

    @Override
    public void onFail(NetResponseBase netResponse) {
        // The callback gets no result on failure. false marks an initial-load error, where the
        // after-load observer passes true.
        RankDataSource.getViewModel(dataSource).onNetworkError2(false);
    }

    @Override
    public void onerror(Throwable throwable) {
        RankDataSource.getViewModel(dataSource).onNetworkError2(false);
    }
}
