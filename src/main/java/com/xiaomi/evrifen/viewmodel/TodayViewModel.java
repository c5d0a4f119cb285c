package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CartoonCollectCallback;
import app.evrifen.viewmodel.callback.DiscoverMapper;
import app.evrifen.viewmodel.callback.DiscoverPageFetcher;
import app.evrifen.viewmodel.callback.TodayDiscoverCallback;
import app.rx.RxUtils;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.communitycache.TodayListCache;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * The Today tab: a paged list of blocks. Pages start at 1; page 1 is a refresh, any later page a
 * load-more. A requested page replaces a request still in flight.
 */
public class TodayViewModel extends BaseViewModel {
    public static final String ACTION_DATA_REFRESH_SUCCESS = "action_data_refresh_success";
    public static final String ACTION_DATA_LOADMORE_SUCCESS = "action_data_loadmore_success";

    public String pageName = "Today页";
    public Integer page;
    public PublishSubject<Integer> pageSubject;

    public static Integer getPage(TodayViewModel model) {
        return model.page;
    }

    /**
     * An error ends the request stream, so a new one is set up for the next request.
     */
    public static void onLoadError(TodayViewModel model) {
        model.setupPageStream();
    }

    private void setupPageStream() {
        pageSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                pageSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new DiscoverPageFetcher(this))
                        .flatMap(new DiscoverMapper(this)),
                new TodayDiscoverCallback(this, disposables));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        setupPageStream();
    }

    /**
     * The page the list has reached, 0 before anything was loaded.
     */
    public int getPageIndex() {
        return page == null ? 0 : page;
    }

    private void requestPage(int p) {
        if (pageSubject == null) {
            setupPageStream();
        }
        page = p;
        pageSubject.onNext(p);
    }

    public void refresh() {
        requestPage(1);
    }

    /**
     * Starts over from page 1, e.g. from the empty view's retry.
     */
    public void reload() {
        requestPage(1);
    }

    public void loadMore() {
        requestPage(getPageIndex() + 1);
    }

    /**
     * Asks for the same page again after a failed load-more.
     */
    public void retryLoadMore() {
        requestPage(Math.max(1, getPageIndex()));
    }

    /**
     * Shows the cached blocks without a request; paging goes on from the cached page.
     */
    public void loadFromCache(TodayListCache cache) {
        if (cache == null) {
            return;
        }
        page = Math.max(1, cache.getPage());
        postEvent(ACTION_DATA_REFRESH_SUCCESS, cache.getList(), cache.isHasMore());
    }

    /**
     * Status 1 (collected) sends the cancel operation 2; anything else sends collect 1.
     */
    public void changeCollectStatus(CartoonInfo info) {
        if (info == null) {
            return;
        }
        int operate = info.getCollectStatus() == 1 ? 2 : 1;
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().pushCollect(String.valueOf(info.getComicsId()), 1, operate),
                new CartoonCollectCallback(this, disposables, operate, info.getComicsId()));
    }
}
