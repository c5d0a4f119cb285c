package com.xiaomi.evrifen.viewmodel;

import app.evrifen.viewmodel.callback.SearchPersonMapper;
import app.evrifen.viewmodel.callback.SearchPersonObserver;
import app.rx.RxUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import io.reactivex.Observable;

/**
 * User results for the keyword in searchContent. A request is a page number, 0-based; page 0 is a
 * refresh. The keyword of a search is kept with it, so paging goes on with the same keyword.
 */
public class SearchResultPersonViewModel extends PagedSearchResultViewModel<Integer> {
    public static final int PAGE_COUNT = 20;

    public String keyword;

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_search_content")})
    @Override
    public void onSearchContent(String keyword) {
        super.onSearchContent(keyword);
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageCount() {
        return PAGE_COUNT;
    }

    @Override
    protected void subscribeRequests(Observable<Integer> pages) {
        RxUtils.subscribeIoToMainObserver(pages.switchMap(new SearchPersonMapper(this)),
                new SearchPersonObserver(this, disposables));
    }

    @Override
    protected Integer firstPage(String keyword) {
        this.keyword = keyword;
        return 0;
    }

    @Override
    protected Integer nextPage(Integer page) {
        return page + 1;
    }

    @Override
    protected boolean isFirstPage(Integer page) {
        return page == 0;
    }

    public void loadFirstPage() {
        refresh();
    }

    public void loadNextPage() {
        loadMore();
    }

    /**
     * Asks for the failed page again; unlike retry, it does not put the list back into the
     * refreshing state.
     */
    public void reload() {
        if (searchRequest == null) {
            refresh();
            return;
        }
        send(searchRequest);
    }
}
