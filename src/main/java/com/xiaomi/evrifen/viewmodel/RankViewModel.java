package com.xiaomi.evrifen.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.TabBarSubscriber;
import app.history.ComicHistoryObserver;
import app.history.paging.RankDataSource;
import app.api.ComicApiImpl;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.ComicInfo;

/**
 * <p>
 * description: 排行榜的ViewModel
 * </p>
 */
public class RankViewModel extends BaseViewModel {

    /**
     * 加载分区列表
     */
    public static final String LOAD_TAB_BAR = "load_tab_bar";

    public ComicHistoryObserver comicPager;

    /**
     * The pager is built here, so getComicPagedList works before loadTabBar has run.
     */
    public RankViewModel() {
        comicPager = new ComicHistoryObserver(new RankDataSource(this));
    }

    public void loadTabBar() {
        // The loading state is shown before the tab request goes out.
        startLoading2();
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().getRankMenu(),
                new TabBarSubscriber(this, disposables));
    }

    /**
     * Each tab code is passed to the same pager that backs getComicPagedList.
     */
    public void filterComics(String tabCode) {
        comicPager.setParam(tabCode);
    }

    public LiveData<PagedList<ComicInfo>> getComicPagedList() {
        return comicPager.getPagedList();
    }

    /**
     * A failed tab request shows the network error on the loading view.
     */
    public void setTabBarLoaded(boolean loaded) {
        if (loaded) {
            onLoadSucceed();
        } else {
            onNetworkError2(false);
        }
    }

    /**
     * Ends the loading state; the loading view shows content only when there are tabs.
     */
    public void setTabBarVisible(boolean visible) {
        stopLoading2(visible);
    }
}
