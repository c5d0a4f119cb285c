/*
 * Handles the hot-rank reply for pages after the first and appends its comics to the PagedList.
 * Only NetResponse3 bodies are read; any other NetResponseBase leaves the callback unanswered
 * after loading has been stopped. The next key is the current page plus one unless the reply marks
 * the last page. Nothing is stored elsewhere, since RankDataSource takes its page from the key.
 */
package app.history.paging;

import androidx.paging.PageKeyedDataSource;

import app.rx.NetResponseBaseObserver;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse3;
import com.xiaomi.evrifen.bean.net_response.NetResponseBase;
import com.xiaomi.evrifen.viewmodel.RankViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RankAfterLoadObserver extends NetResponseBaseObserver {
    public final RankDataSource dataSource;
    public final int page;
    public final PageKeyedDataSource.LoadCallback<Integer, ComicInfo> callback;

    public RankAfterLoadObserver(RankDataSource dataSource, CompositeDisposable disposables, int page,
                                    PageKeyedDataSource.LoadCallback<Integer, ComicInfo> loadCallback) {
        super(disposables);
        this.dataSource = dataSource;
        this.page = page;
        this.callback = loadCallback;
    }

    @Override
    public void onSuccess(NetResponseBase baseBean) {
        RankViewModel viewModel = RankDataSource.getViewModel(dataSource);
        // Called before the body type is checked, so it runs for every successful reply.
        viewModel.stopLoading2(true);
        if (baseBean instanceof NetResponse3) {
            NetResponse3 result = (NetResponse3) baseBean;
            Integer nextPage = null;
            if (result != null && !CommonUtils.isEmpty((Collection) result.getList())) {
                // Example: page 2 that is not the last gives key 3, which the next loadAfter sends
                // as the string "3".
                if (!result.isLastPage()) {
                    nextPage = page + 1;
                }
                // Raw casts: the elements are passed on as ComicInfo without a check.
                callback.onResult((List) result.getList(), nextPage);
            } else {
                List<ComicInfo> list = new ArrayList<>();
                callback.onResult(list, null);
            }
        }
    }

    @Override
    public void onFail(NetResponseBase netResponse) {
        // The callback gets no result on failure. true marks an after-load error, where the
        // initial observer passes false.
        RankDataSource.getViewModel(dataSource).onNetworkError2(true);
    }

    @Override
    public void onerror(Throwable throwable) {
        RankDataSource.getViewModel(dataSource).onNetworkError2(true);
    }
}
