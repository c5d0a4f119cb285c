/*
 * Pages a topic's article list through a PublishSubject. refresh, loadMore and reloadRequest emit
 * the shared request, CommunityTopicFetcher maps each one to a network call, and
 * CommunityTopicListCallback receives the results. Its callbacks are given the model without its
 * disposables. tagId and sortType feed each new request built by refresh and loadCache, and
 * onLoadError rebuilds the stream through the same setup that initViewModel uses.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CommunityTopicArticleCollectCallback;
import app.evrifen.viewmodel.callback.CommunityTopicFetcher;
import app.evrifen.viewmodel.callback.CommunityTopicListCallback;
import app.evrifen.viewmodel.callback.FollowCallback;
import app.evrifen.viewmodel.callback.LikeArticleCallback;
import app.rx.RxUtils;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.communitycache.CommunityTopicListCache;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityTagDataList;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class CommunityTopicViewModel extends BaseViewModel {
    public String tagId;
    public int sortType = 2;
    public RequestCommunityTagDataList request;
    public PublishSubject<RequestCommunityTagDataList> requestSubject;

    public static final String ACTION_DATA_REFRESH_START = "action_data_refresh_start";
    public static final String ACTION_DATA_REFRESH_SUCCESS = "action_data_refresh_success";
    public static final String ACTION_DATA_REFRESH_FAIL = "action_data_refresh_fail";
    public static final String ACTION_DATA_LOADMORE_SUCCESS = "action_data_loadmore_success";
    public static final String ACTION_DATA_LOADMORE_FAIL = "action_data_loadmore_fail";

    public static RequestCommunityTagDataList requestOf(CommunityTopicViewModel model) {
        return model.request;
    }

    public static void setupRequestStreamOf(CommunityTopicViewModel model) {
        model.setupRequestStream();
    }

    private void setupRequestStream() {
        requestSubject = PublishSubject.create();
        // switchMap drops the result of a request still running when a newer one arrives. Each
        // setup makes a new subject that replaces the old one, and later emissions go only to it.
        RxUtils.subscribeIoToMainObserver(requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new CommunityTopicFetcher(this)), new CommunityTopicListCallback(this));
    }

    public RequestCommunityTagDataList getRequest() {
        return request;
    }

    public int getSortType() {
        return sortType;
    }

    public String getTagId() {
        return tagId;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        setupRequestStream();
    }

    public void loadMore() {
        if (null == request) {
            request = new RequestCommunityTagDataList();
        }
        // Advances the shared request in place, so page 0 after a refresh becomes 1.
        request.setPage(request.getPage() + 1);
        requestSubject.onNext(request);
    }

    public void refresh(boolean isClick) {
        // The start event carries the isClick flag.
        postEvent(ACTION_DATA_REFRESH_START, isClick);
        // A new request restarts paging at page 0 with 10 items, the current sortType and tagId,
        // and pull-top set to 1.
        request = new RequestCommunityTagDataList();
        request.setCount(10);
        request.setPage(0);
        request.setSortType(sortType);
        request.setTagId(tagId);
        request.setPullTop(1);
        requestSubject.onNext(request);
    }

    public void reloadRequest() {
        if (null == request) {
            request = new RequestCommunityTagDataList();
        }
        // Re-emits the current request unchanged, so the same page is fetched again.
        requestSubject.onNext(request);
    }

    public void setSortType(int sortType) {
        // This affects only requests built afterwards by refresh or loadCache.
        this.sortType = sortType;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void updateTagFollow(String tagId, boolean isLiked) {
        // The id and isLiked go straight to the like call, and the callback gets both.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().likeComment(tagId, isLiked), new LikeArticleCallback(this, tagId, isLiked));
    }

    /**
     * isFollow is the wanted state: true follows and false unfollows.
     */
    public void updateFollow(long uuid, boolean isFollow) {
        // FollowCallback here receives this model, the wanted state and the user id.
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().followUser(uuid) : ComicApiImpl.getInstance().cancelFollowUser(uuid), new FollowCallback(this, isFollow, uuid));
    }

    public void updateTopicFollow(String topicId, boolean isFollow) {
        // true collects and false cancels collection of the given topic id.
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().collectRelation(topicId) : ComicApiImpl.getInstance().cancelCollect(topicId), new CommunityTopicArticleCollectCallback(this, topicId, isFollow));
    }

    public void loadCache(CommunityTopicListCache cache) {
        if (null == cache) {
            return;
        }
        request = new RequestCommunityTagDataList();
        // A negative cached page is clamped to 0, so the next load-more asks for page 1. Otherwise
        // paging resumes from the cached page, for example 2 and then 3.
        request.setPage(cache.getPage() < 0 ? 0 : cache.getPage());
        request.setCount(10);
        request.setSortType(sortType);
        request.setTagId(tagId);
        request.setPullTop(1);
        // Cached articles are filtered by filterValidItems and posted with the cover info as a
        // refresh success, with no network call.
        postEvent(ACTION_DATA_REFRESH_SUCCESS, cache.getBannerInfoList(), cache.getBroadcastInfoList(), CommunityListAdapter.filterValidItems(cache.getArticleList()), cache.getCoverInfo(), cache.isHasMore());
    }

    /**
     * An error ends the request stream, so a new one is set up for the next request.
     */
    public static void onLoadError(CommunityTopicViewModel model) {
        model.setupRequestStream();
    }
}
