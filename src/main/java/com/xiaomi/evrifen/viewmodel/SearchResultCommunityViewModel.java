package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.SearchCommunityCollectObserver;
import app.evrifen.viewmodel.callback.SearchCommunityFollowObserver;
import app.evrifen.viewmodel.callback.SearchCommunityMapper;
import app.evrifen.viewmodel.callback.SearchCommunityObserver;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.net_request.RequestSearchResultCommunity;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Post results for the keyword in searchContent. Pages are 0-based; page 0 is a refresh.
 */
public class SearchResultCommunityViewModel extends BaseViewModel {
    public static final int PAGE_COUNT = 10;

    public MutableLiveData<String> searchContent = new MutableLiveData<>();
    public RequestSearchResultCommunity searchRequest;
    public PublishSubject<RequestSearchResultCommunity> requestSubject;

    public static RequestSearchResultCommunity peekRequest(SearchResultCommunityViewModel model) {
        return model.searchRequest;
    }

    /**
     * Sets the request stream up again; an error ends the previous one.
     */
    public static void initPipeline(SearchResultCommunityViewModel model) {
        model.setupRequestStream();
    }

    private void setupRequestStream() {
        requestSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new SearchCommunityMapper(this)),
                new SearchCommunityObserver(this, disposables));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        setupRequestStream();
    }

    /**
     * The search page posts each submitted keyword on the bus (the view model is registered while
     * its fragment exists); the fragment observes searchContent and starts the search.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_search_content")})
    public void onSearchContent(String keyword) {
        if (keyword == null) {
            return;
        }
        searchContent.setValue(keyword);
    }

    public MutableLiveData<String> getSearchContent() {
        return searchContent;
    }

    private void send() {
        if (requestSubject == null) {
            setupRequestStream();
        }
        requestSubject.onNext(searchRequest);
    }

    /**
     * A new search for the current keyword from page 0. Without a keyword nothing is sent.
     */
    public void refresh() {
        String keyword = searchContent.getValue();
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        postEvent("action_data_refresh_start");
        searchRequest = new RequestSearchResultCommunity();
        searchRequest.setKeyword(keyword.trim());
        searchRequest.setPage(0);
        searchRequest.setCount(PAGE_COUNT);
        send();
    }

    public void loadMore() {
        if (searchRequest == null) {
            refresh();
            return;
        }
        searchRequest.setPage(searchRequest.getPage() + 1);
        send();
    }

    /**
     * Sends the current request again: the failed page, or the first search if none was made.
     */
    public void retry() {
        if (searchRequest == null) {
            refresh();
            return;
        }
        if (searchRequest.getPage() == 0) {
            postEvent("action_data_refresh_start");
        }
        send();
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
        RxUtils.subscribeIoToMainObserver(
                isFollow ? ComicApiImpl.getInstance().followUser(uuid) : ComicApiImpl.getInstance().cancelFollowUser(uuid),
                new SearchCommunityFollowObserver(this, isFollow, uuid));
    }

    /**
     * subscribe is the wanted state: true collects the post, false cancels the collection.
     */
    public void updateSubscribe(String articleId, boolean subscribe) {
        RxUtils.subscribeIoToMainObserver(
                subscribe ? ComicApiImpl.getInstance().collectRelation(articleId) : ComicApiImpl.getInstance().cancelCollect(articleId),
                new SearchCommunityCollectObserver(this, disposables, articleId, subscribe));
    }
}
