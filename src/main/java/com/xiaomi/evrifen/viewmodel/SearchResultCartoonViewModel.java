/*
 * Pages comic search results by page number. firstPage starts at page 0 with PAGE_COUNT 20 items,
 * and nextPage adds one to the page. subscribeRequests runs each request through the mapper with
 * switchMap, so only the latest page's answer reaches the observer.
 */
package com.xiaomi.evrifen.viewmodel;

import app.evrifen.viewmodel.callback.SearchCartoonMapper;
import app.evrifen.viewmodel.callback.SearchResultCartoonObserver;
import app.rx.RxUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.bean.net_request.RequestSearchResultCartoon;

import io.reactivex.Observable;

/**
 * Comic results for the keyword in searchContent. Pages are 0-based; page 0 is a refresh.
 */
public class SearchResultCartoonViewModel extends PagedSearchResultViewModel<RequestSearchResultCartoon> {
    public static final int PAGE_COUNT = 20;

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_search_content")})
    @Override
    public void onSearchContent(String keyword) {
        super.onSearchContent(keyword);
    }

    @Override
    protected void subscribeRequests(Observable<RequestSearchResultCartoon> requests) {
        RxUtils.subscribeIoToMainObserver(requests.switchMap(new SearchCartoonMapper(this)),
                new SearchResultCartoonObserver(this, disposables));
    }

    @Override
    protected RequestSearchResultCartoon firstPage(String keyword) {
        RequestSearchResultCartoon request = new RequestSearchResultCartoon();
        request.setKeyword(keyword);
        request.setPage(0);
        request.setCount(PAGE_COUNT);
        return request;
    }

    @Override
    protected RequestSearchResultCartoon nextPage(RequestSearchResultCartoon request) {
        // Mutates and returns the same object that searchRequest holds. The keyword and count
        // carry over, so a load-more keeps the first search's keyword even if searchContent
        // changed and no refresh was made.
        request.setPage(request.getPage() + 1);
        return request;
    }

    @Override
    protected boolean isFirstPage(RequestSearchResultCartoon request) {
        return request.getPage() == 0;
    }
}
