/*
 * Pages the latest-articles feed through a PublishSubject. refresh, loadMore and reloadRequest
 * emit the shared request, CommunityListRequestMapper turns each emission into a network call, and
 * CommunityListObserver receives the results. Unlike the follow feed, there is no sign-in check.
 * initViewModel creates the subject and must run before any paging call, and loadCache restores
 * paging state and posts cached content directly.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.ArticleCollectObserver;
import app.evrifen.viewmodel.callback.ArticleLikeObserver;
import app.evrifen.viewmodel.callback.CommunityLastFollowObserver;
import app.evrifen.viewmodel.callback.CommunityListObserver;
import app.evrifen.viewmodel.callback.CommunityListRequestMapper;
import app.rx.RxUtils;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.communitycache.CommunityLastListCache;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityList;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class CommunityLastListViewModel extends BaseViewModel {
    public PublishSubject<RequestCommunityList> requestSubject;
    /**
     * One mutable request is reused across pages; loadMore increments its page and re-emits it.
     */
    public RequestCommunityList request;

    public static final String ACTION_DATA_REFRESH_START = "action_data_refresh_start";
    public static final String ACTION_DATA_REFRESH_SUCCESS = "action_data_refresh_success";
    public static final String ACTION_DATA_REFRESH_FAIL = "action_data_refresh_fail";
    public static final String ACTION_DATA_LOADMORE_SUCCESS = "action_data_loadmore_success";
    public static final String ACTION_DATA_LOADMORE_FAIL = "action_data_loadmore_fail";

    public static RequestCommunityList requestOf(CommunityLastListViewModel model) {
        return model.request;
    }

    public static void setupRequestStreamOf(CommunityLastListViewModel model) {
        model.setupRequestStream();
    }

    private void setupRequestStream() {
        requestSubject = PublishSubject.create();
        // switchMap drops a still-running request's response once a newer request is emitted, so
        // only the latest emission's result reaches the observer.
        RxUtils.subscribeIoToMainObserver(requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new CommunityListRequestMapper(this)), new CommunityListObserver(this, disposables));
    }

    public RequestCommunityList getRequest() {
        return request;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        setupRequestStream();
    }

    public void loadMore() {
        if (null == request) {
            request = new RequestCommunityList();
        }
        // Starting from page 0 after a refresh, load-more asks for page 1, then 2, and so on.
        request.setPage(request.getPage() + 1);
        requestSubject.onNext(request);
    }

    public void refresh() {
        postEvent(ACTION_DATA_REFRESH_START);
        // Refresh always starts a new request: page 0, 10 items, sort type 0, type 0 and a last
        // create time of 0.
        request = new RequestCommunityList();
        request.setPage(0);
        request.setCount(10);
        request.setSortType(0);
        request.setType(0);
        request.setLastCreateTime(0L);
        requestSubject.onNext(request);
    }

    public void reloadRequest() {
        if (null == request) {
            request = new RequestCommunityList();
        }
        // Sends the current request again without changing its page.
        requestSubject.onNext(request);
    }

    /**
     * isFollow is the wanted state: true follows and false unfollows.
     */
    public void updateFollow(long uuid, boolean isFollow) {
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().followUser(uuid) : ComicApiImpl.getInstance().cancelFollowUser(uuid), new CommunityLastFollowObserver(this, disposables, isFollow, uuid));
    }

    public void updateTagFollow(String dataId, boolean isFollow) {
        // The flag is passed to the like call directly.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().likeComment(dataId, isFollow), new ArticleLikeObserver(this, disposables, dataId, isFollow));
    }

    public void updateTopicFollow(String articledId, boolean isFollow) {
        // true collects the article and false cancels the collection.
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().collectRelation(articledId) : ComicApiImpl.getInstance().cancelCollect(articledId), new ArticleCollectObserver(this, disposables, articledId, isFollow));
    }

    public void loadCache(CommunityLastListCache cache) {
        if (null == cache) {
            return;
        }
        request = new RequestCommunityList();
        // A negative cached page becomes 0, so the next load-more requests page 1. Unlike refresh,
        // this does not set the request's last create time.
        request.setPage(cache.getPage() < 0 ? 0 : cache.getPage());
        request.setCount(10);
        request.setSortType(0);
        request.setType(0);
        // Posts the cached banners, broadcasts, filtered articles and has-more flag as a refresh
        // success.
        postEvent(ACTION_DATA_REFRESH_SUCCESS, cache.getBannerInfoList(), cache.getBroadcastInfoList(), CommunityListAdapter.filterValidItems(cache.getArticleList()), cache.isHasMore());
    }
}
