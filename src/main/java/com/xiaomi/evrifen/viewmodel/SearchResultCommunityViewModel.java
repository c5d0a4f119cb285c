/*
 * Pages post search results by page number and also sends follow and like changes for the posts
 * shown. Requests start at page 0 with 10 posts, and nextPage adds one; switchMap in
 * subscribeRequests keeps only the newest request's answer. Follow and like calls run outside the
 * request stream, each with its own observer that receives the wanted state.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CommunityLikeObserver;
import app.evrifen.viewmodel.callback.SearchCommunityFollowObserver;
import app.evrifen.viewmodel.callback.SearchCommunityMapper;
import app.evrifen.viewmodel.callback.SearchCommunityObserver;
import app.rx.RxUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.bean.net_request.RequestSearchResultCommunity;

import io.reactivex.Observable;

/**
 * Post results for the keyword in searchContent. Pages are 0-based; page 0 is a refresh.
 */
public class SearchResultCommunityViewModel extends PagedSearchResultViewModel<RequestSearchResultCommunity> {
    public static final int PAGE_COUNT = 10;

    /**
     * Returns searchRequest itself, the same object nextPage mutates, so a caller sees later page
     * changes on it. It is null before the first search.
     */
    public static RequestSearchResultCommunity peekRequest(SearchResultCommunityViewModel model) {
        return model.searchRequest;
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_search_content")})
    @Override
    public void onSearchContent(String keyword) {
        super.onSearchContent(keyword);
    }

    @Override
    protected void subscribeRequests(Observable<RequestSearchResultCommunity> requests) {
        RxUtils.subscribeIoToMainObserver(requests.switchMap(new SearchCommunityMapper(this)),
                new SearchCommunityObserver(this, disposables));
    }

    @Override
    protected RequestSearchResultCommunity firstPage(String keyword) {
        RequestSearchResultCommunity request = new RequestSearchResultCommunity();
        request.setKeyword(keyword);
        request.setPage(0);
        request.setCount(PAGE_COUNT);
        return request;
    }

    @Override
    protected RequestSearchResultCommunity nextPage(RequestSearchResultCommunity request) {
        // Page 0 becomes 1 on the first load-more, and the keyword set by firstPage carries over.
        request.setPage(request.getPage() + 1);
        return request;
    }

    @Override
    protected boolean isFirstPage(RequestSearchResultCommunity request) {
        return request.getPage() == 0;
    }

    /**
     * Called when the keyword changes: a new search from page 0.
     */
    public void search() {
        refresh();
    }

    /**
     * isFollow is the wanted state: true follows the user, false unfollows.
     */
    public void updateFollow(long uuid, boolean isFollow) {
        // isFollow chooses between the follow and unfollow calls. The observer gets the same flag
        // and uuid, so it knows which state to apply.
        RxUtils.subscribeIoToMainObserver(
                isFollow ? ComicApiImpl.getInstance().followUser(uuid) : ComicApiImpl.getInstance().cancelFollowUser(uuid),
                new SearchCommunityFollowObserver(this, isFollow, uuid));
    }

    /**
     * subscribe is the wanted state: true likes the post, false cancels the like.
     */
    public void updateSubscribe(String articleId, boolean subscribe) {
        // The same flag goes both to likeComment and to the observer, together with articleId.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().likeComment(articleId, subscribe),
                new CommunityLikeObserver(this, disposables, articleId, subscribe));
    }
}
