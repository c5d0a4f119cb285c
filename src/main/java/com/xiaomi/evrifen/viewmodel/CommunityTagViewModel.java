/*
 * Pages the article list of one tag through a PublishSubject. refresh, loadMore and reloadRequest
 * emit the shared request, CommunityTagRequestFunction maps it to a network call, and
 * CommunityTagListObserver receives the results. tagId and sortType must be set before refresh,
 * which copies them into a new request. The model also sends like, follow and collect requests for
 * items in the list.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CommunityTagFollowObserver;
import app.evrifen.viewmodel.callback.CommunityTagListObserver;
import app.evrifen.viewmodel.callback.CommunityTagRequestFunction;
import app.evrifen.viewmodel.callback.TagArticleCollectCallback;
import app.evrifen.viewmodel.callback.TagArticleLikeCallback;
import app.rx.RxUtils;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityTagDataList;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class CommunityTagViewModel extends BaseViewModel {
    /**
     * tag 社区下拉刷新
     */
    public static final String ACTION_DATA_REFRESH_START = "action_data_refresh_start";

    /**
     * tag 社区加载成功
     */
    public static final String ACTION_DATA_REFRESH_SUCCESS = "action_data_refresh_success";

    /**
     * tag 社区加载失败
     */
    public static final String ACTION_DATA_REFRESH_FAIL = "action_data_refresh_fail";

    /**
     * tag 社区加载更多成功
     */
    public static final String ACTION_DATA_LOADMORE_SUCCESS = "action_data_loadmore_success";

    /**
     * tag 社区加载更多失败
     */
    public static final String ACTION_DATA_LOADMORE_FAIL = "action_data_loadmore_fail";

    public String tagId;
    /**
     * This sort type is copied into each refreshed request; it defaults to 2.
     */
    public int sortType = 2;
    public RequestCommunityTagDataList request;
    public PublishSubject<RequestCommunityTagDataList> requestSubject;

    public static RequestCommunityTagDataList requestOf(CommunityTagViewModel model) {
        return model.request;
    }

    public static void setupRequestStreamOf(CommunityTagViewModel model) {
        model.setupRequestStream();
    }

    private void setupRequestStream() {
        requestSubject = PublishSubject.create();
        // switchMap discards the response of a request still running when a newer one arrives, so
        // only the latest emission's result is delivered.
        RxUtils.subscribeIoToMainObserver(requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new CommunityTagRequestFunction(this)), new CommunityTagListObserver(this, disposables));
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
        // Changes to tagId or sortType do not reach this request; only a later refresh picks them
        // up.
        request.setPage(request.getPage() + 1);
        requestSubject.onNext(request);
    }

    public void refresh(boolean autoPage) {
        // The string literal equals ACTION_DATA_REFRESH_START, and the autoPage flag is passed
        // along with it.
        postEvent("action_data_refresh_start", new Object[]{autoPage});
        // Each refresh builds a new request, so the page counter restarts at 0 and the next
        // load-more asks for page 1.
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
        // Takes effect at the next refresh; the current request keeps its old sort type.
        this.sortType = sortType;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void updateTagFollow(String tagId, boolean isLiked) {
        // The id and isLiked go to the like call as they are, and the callback receives both.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().likeComment(tagId, isLiked), new TagArticleLikeCallback(this, disposables, tagId, isLiked));
    }

    /**
     * isFollow is the wanted state: true follows and false unfollows.
     */
    public void updateFollow(long uuid, boolean isFollow) {
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().followUser(uuid) : ComicApiImpl.getInstance().cancelFollowUser(uuid), new CommunityTagFollowObserver(this, disposables, isFollow, uuid));
    }

    public void updateTopicFollow(String topicId, boolean isFollow) {
        // true collects and false cancels collection of the given id.
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().collectRelation(topicId) : ComicApiImpl.getInstance().cancelCollect(topicId), new TagArticleCollectCallback(this, disposables, topicId, isFollow));
    }
}
