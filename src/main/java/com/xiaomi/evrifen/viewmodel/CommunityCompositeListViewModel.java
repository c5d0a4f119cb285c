/*
 * Drives a paged community article list. Refresh, next-page and reload calls push a shared
 * RequestCommunityCompositeList into a PublishSubject, which switchMaps each one to
 * CommunityListMapper and hands results to CommunityListObserver2. restoreFromCache fills the same
 * request from a saved page and posts a refresh success event directly, so paging continues from
 * the cached page. Follow, like and collect actions are one-off requests with their own observers,
 * and initViewModel must run before any method that sends to the subject.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.rx.RxUtils;
import app.ui.adapter.click.CommunityListAdapter;
import app.evrifen.viewmodel.callback.CommunityCollectObserver;
import app.evrifen.viewmodel.callback.CommunityFollowObserver;
import app.evrifen.viewmodel.callback.CommunityListMapper;
import app.evrifen.viewmodel.callback.CommunityListObserver2;
import app.evrifen.viewmodel.callback.CommunityLikeObserver;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.communitycache.CommunityCompositeListCache;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityCompositeList;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class CommunityCompositeListViewModel extends BaseViewModel {
    // 开始刷新
    public static final String REFRESH_START_ACTION = "action_data_refresh_start";
    // 加载更多成功
    public static final String LOADMORE_SUCCESS_ACTION = "action_data_loadmore_success";
    // 刷新失败
    public static final String REFRESH_FAIL_ACTION = "action_data_refresh_fail";
    // 加载更多失败
    public static final String LOADMORE_FAIL_ACTION = "action_data_loadmore_fail";
    // 刷新成功
    public static final String REFRESH_SUCCESS_ACTION = "action_data_refresh_success";

    /**
     * Shared request: paging changes it in place, while refresh and restoreFromCache replace it.
     */
    public RequestCommunityCompositeList request;
    public PublishSubject<RequestCommunityCompositeList> processor;


    /**
     * 初始化
     */
    private void initSubject() {
        processor = PublishSubject.create();
        // switchMap drops a list request still running when a newer one arrives, so only the
        // latest result reaches the observer; an error ends the chain.
        RxUtils.subscribeIoToMainObserver(processor.debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new CommunityListMapper(this)),new CommunityListObserver2(this,disposables));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        initSubject();
    }

    public RequestCommunityCompositeList getRequest() {
        return request;
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        if (request == null) {
            request = new RequestCommunityCompositeList();
        }
        // After refresh the page is 0, so the first next-page call asks for page 1. A request
        // created just above has none of refresh's settings, such as count 10.
        request.setPage(request.getPage() + 1);
        processor.onNext(request);
    }

    /**
     * 刷新请求
     */
    public void refresh() {
        postEvent(REFRESH_START_ACTION);
        // A new object resets the page to 0 and the count to 10, and drops any article id left by
        // a restored cache.
        request = new RequestCommunityCompositeList();
        request.setCount(10);
        request.setPage(0);
        processor.onNext(request);
    }

    /**
     * 重新加载
     */
    public void reload() {
        if (request == null) {
            request = new RequestCommunityCompositeList();
        }
        processor.onNext(request);
    }

    /**
     * 关注或取消关注
     * @param uuid
     * @param isFollowed
     */
    public void toggleFollow(long uuid, boolean isFollowed) {
        // isFollowed is the state to reach: true calls followUser and false calls
        // cancelFollowUser.
        RxUtils.subscribeIoToMainObserver(isFollowed ? ComicApiImpl.getInstance().followUser(uuid) : ComicApiImpl.getInstance().cancelFollowUser(uuid), new CommunityFollowObserver(this,disposables,isFollowed,uuid));
    }

    /**
     * 点赞
     * @param articleId
     * @param likeStatus
     */
    public void loadTopicList(String articleId, boolean likeStatus) {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().likeComment(articleId, likeStatus),new CommunityLikeObserver(this,disposables,articleId,likeStatus));
    }

    /**
     * 收藏或取消收藏
     * @param articleId
     * @param collectStatus
     */
    public void loadCommunityUsers(String articleId, boolean collectStatus) {
        // collectStatus true collects and false cancels; the observer gets the article id and the
        // status.
        RxUtils.subscribeIoToMainObserver(collectStatus ? ComicApiImpl.getInstance().collectRelation(articleId) : ComicApiImpl.getInstance().cancelCollect(articleId), new CommunityCollectObserver(this,disposables,articleId,collectStatus));
    }

    /**
     * 获取缓存数据
     * @param cache
     */
    public void restoreFromCache(CommunityCompositeListCache cache) {
        if (cache == null) {
            return;
        }
        request = new RequestCommunityCompositeList();
        // A negative cached page is clamped to 0, so -1 becomes 0 and a later loadNextPage asks
        // for page 1.
        request.setPage(cache.getPage()<0?0:cache.getPage());
        request.setArticleId(cache.getArticleId());
        request.setCount(10);
        // No network call is made: the cached banners, broadcasts, articles passed through
        // CommunityListAdapter.filterValidItems and the more flag are posted as a refresh success
        // event.
        postEvent(REFRESH_SUCCESS_ACTION,cache.getBannerInfoList(),cache.getBroadcastInfoList(),
                CommunityListAdapter.filterValidItems(cache.getArticleList()),cache.isHasMore());
    }

    public static RequestCommunityCompositeList peekRequest(CommunityCompositeListViewModel model) {
        return model.request;
    }

    /**
     * Sets the request stream up again; an error ends the previous one.
     */
    public static void initSubjectOf(CommunityCompositeListViewModel model) {
        model.initSubject();
    }
}
