/*
 * Pages the feed of followed users' articles through a PublishSubject. refresh, loadMore and
 * reloadRequest put the shared request object into the subject, CommunityFollowRequest maps each
 * emission to a network call, and CommunityFollowListObserver receives the results. initViewModel
 * must run first because it creates the subject. Signed-out users get a recommended-user request
 * instead, and loadCache restores paging and posts cached content without a network call.
 */
package com.xiaomi.evrifen.viewmodel;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CollectArticleObserver;
import app.evrifen.viewmodel.callback.CommunityFollowListObserver;
import app.evrifen.viewmodel.callback.CommunityFollowRefreshObserver;
import app.evrifen.viewmodel.callback.CommunityFollowRequest;
import app.evrifen.viewmodel.callback.FollowObserver;
import app.evrifen.viewmodel.callback.LikeArticleObserver;
import app.rx.RxUtils;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.communitycache.CommunityFollowListCache;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityFollowList;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class CommunityFollowListViewModel extends BaseViewModel {
    public PublishSubject<RequestCommunityFollowList> requestSubject;
    /**
     * A single mutable request is shared by every paging call; loadMore advances its page in place
     * and emits the same object again.
     */
    public RequestCommunityFollowList request;

    public static final String ACTION_DATA_REFRESH_START = "action_data_refresh_start";
    public static final String ACTION_DATA_REFRESH_SUCCESS = "action_data_refresh_success";
    public static final String ACTION_DATA_REFRESH_FAIL = "action_data_refresh_fail";
    public static final String ACTION_DATA_LOADMORE_SUCCESS = "action_data_loadmore_success";
    public static final String ACTION_DATA_LOADMORE_FAIL = "action_data_loadmore_fail";

    public static RequestCommunityFollowList requestOf(CommunityFollowListViewModel model) {
        return model.request;
    }

    public static void setupRequestStreamOf(CommunityFollowListViewModel model) {
        model.setupRequestStream();
    }

    private void setupRequestStream() {
        requestSubject = PublishSubject.create();
        // switchMap drops the response of a request still running when a newer one is emitted, so
        // a refresh supersedes a pending load-more. Each call makes a fresh subject, and later
        // emissions go only to the newest one.
        RxUtils.subscribeIoToMainObserver(requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new CommunityFollowRequest(this)), new CommunityFollowListObserver(this, disposables));
    }

    public RequestCommunityFollowList getRequest() {
        return request;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        setupRequestStream();
    }

    public void loadMore() {
        // When signed out, paging is skipped entirely.
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        if (null == request) {
            request = new RequestCommunityFollowList();
        }
        // After a refresh at page 0, the first load-more asks for page 1. With no earlier request,
        // a new request's default page is advanced.
        request.setPage(request.getPage() + 1);
        requestSubject.onNext(request);
    }

    public void refresh(boolean isFirstTime) {
        postEvent(ACTION_DATA_REFRESH_START);
        // Only a signed-in refresh that is not the first one requests the followed feed, starting
        // at page 0 with 10 items for the current user. The first refresh and any signed-out
        // refresh load recommended users through a separate observer.
        if (UserSession.getInstance().isLoggedIn() && !isFirstTime) {
            request = new RequestCommunityFollowList();
            request.setPage(0);
            request.setCount(10);
            request.setUuid(UserSession.getInstance().getUserId());
            requestSubject.onNext(request);
        } else {
            RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getRecommendUser(), new CommunityFollowRefreshObserver(this, disposables));
        }
    }

    public void reloadRequest() {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        if (null == request) {
            request = new RequestCommunityFollowList();
        }
        // Re-emits the current request unchanged, so the same page is fetched again.
        requestSubject.onNext(request);
    }

    /**
     * isFollow is the wanted state: true follows and false unfollows.
     */
    public void updateFollow(long uuid, boolean isFollow) {
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().followUser(uuid) : ComicApiImpl.getInstance().cancelFollowUser(uuid), new FollowObserver(this, disposables, isFollow, uuid));
    }

    public void updateTagFollow(String dataId, boolean isFollow) {
        // The flag goes to the like call as it is, and the observer gets the id and the flag.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().likeComment(dataId, isFollow), new LikeArticleObserver(this, disposables, dataId, isFollow));
    }

    public void updateTopicFollow(String articledId, boolean isFollow) {
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().collectRelation(articledId) : ComicApiImpl.getInstance().cancelCollect(articledId), new CollectArticleObserver(this, disposables, articledId, isFollow));
    }

    public void loadCache(CommunityFollowListCache cache) {
        if (null == cache) {
            return;
        }
        request = new RequestCommunityFollowList();
        // A negative cached page is clamped to 0, so the next load-more asks for page 1; a cached
        // page of 3 leads to page 4.
        request.setPage(cache.getPage() < 0 ? 0 : cache.getPage());
        request.setCount(10);
        request.setUuid(UserSession.getInstance().getUserId());
        // Cached articles pass through filterValidItems before they are posted with the follow
        // flag as a refresh success.
        postEvent(ACTION_DATA_REFRESH_SUCCESS, cache.getBannerInfoList(), cache.getBroadcastInfoList(), CommunityListAdapter.filterValidItems(cache.getArticleList()), cache.isHasMore(), cache.isHasFollowSomeBody());
    }
}
