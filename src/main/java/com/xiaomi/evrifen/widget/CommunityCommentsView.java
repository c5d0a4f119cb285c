/*
 * Shows a paged list of replies for one article and keeps it in step with sort changes, retries,
 * likes and new replies. Every load sends a request object into a PublishSubject, and switchMap
 * turns it into a network call, so a newer request replaces a pending one. A single observer fills
 * the adapter and the empty view, and it reads the shared requestAllCommentParams to tell page 0
 * from later pages. loadCommentData must run before loadNextPage or tryAgainLoadMore, because
 * those reuse that object. Subscriptions are dropped on detach and rebuilt on reattach, and the
 * view listens to RxBus only while attached.
 */
package com.xiaomi.evrifen.widget;

import app.rx.NetResponseObserver;
import app.rx.RxUtils;
import app.api.ComicApiImpl;
import app.upload.util.ToastUtils;
import app.upload.util.AnimationNavigator;
import app.ui.adapter.click.CommentReplyAdapter2;
import app.account.session.UserSession;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonCommentReplyList;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentReplyList;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.bean.rxevent.CommentReplyEvent;
import com.xiaomi.evrifen.bean.rxevent.ReplySomeOneEvent;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;
import com.xiaomi.evrifen.widget.linearrecyclerview.MaxLinearLayoutManager;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements the adapter's click callbacks, so taps on like, avatar and reply inside list items
 * are handled here.
 */
public class CommunityCommentsView extends LinearLayout implements CommentReplyAdapter2.CommentClickListener {

    public CommentsSortView commentsSortView;

    /**
     * Its Y offset is added to commentRcv's Y when setMaxHeight works out the list's height cap.
     */
    public FrameLayout flContent;

    //评论列表
    public CommentReplyAdapter2 allCommentsAdapter;

    /**
     * clear() sets this to null on detach, and onAttachedToWindow treats null as the sign that the
     * request pipeline must be rebuilt.
     */
    public CompositeDisposable rxDisposable = new CompositeDisposable();
    public LinearRecyclerView commentRcv;
    public EmptyLoadingView emptyLoadingView;

    /**
     * The last request sent. loadNextPage changes it in place, and the observer callbacks read its
     * page to choose between replacing and appending.
     */
    public RequestCartoonCommentReplyList requestAllCommentParams;
    public PublishSubject<RequestCartoonCommentReplyList> mPublishSubject;

    /**
     * Kept so that refresh can build a new request for the same article with a different sort.
     */
    public String articleId;

    public CommunityCommentsView(Context context) {
        super(context);
        init();
    }

    public CommunityCommentsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommunityCommentsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityCommentsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Disposing the subscriptions stops network results from reaching a detached view, and nulling
     * the field makes the next attach build a fresh pipeline.
     */
    private void clear() {
        if (rxDisposable != null) {
            try {
                rxDisposable.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            rxDisposable = null;
        }
    }

    public ReportPage mReportPage;

    /**
     * Inflates the layout into this view and wires the sort, retry and load-more callbacks. It
     * then builds mPublishSubject, which every load method needs, so this must run first.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_comment_list, this, true);

        allCommentsAdapter = new CommentReplyAdapter2(getContext());
        allCommentsAdapter.setDataClickListener(this);

        commentsSortView = findViewById(R.id.comments_title);
        flContent = findViewById(R.id.fl_content);

        commentsSortView.setOnSortClickListener(new CommentsSortView.OnSortClickListener() {
            @Override
            public void sort(int sortType) {
                refresh(sortType);
            }
        });

        commentRcv = findViewById(R.id.commentRcv);
        commentRcv.setLayoutManager(new MaxLinearLayoutManager(getContext()));
        commentRcv.setAdapter(allCommentsAdapter);

        emptyLoadingView = findViewById(com.xiaomi.evrifen.R.id.emptyView);
        emptyLoadingView.setClickListener(new RetryClickListener(this));

        allCommentsAdapter.setLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                loadNextPage();
            }

            @Override
            public void tryAgain() {
                tryAgainLoadMore();
            }
        });

        initCommentSubject();
    }

    private void initCommentSubject() {
        mPublishSubject = PublishSubject.create();
        // switchMap unsubscribes from the previous call when a new request arrives. If the sort
        // changes while page 0 is loading, only the newer response reaches the observer.
        Observable<NetResponse<ResponseCartoonCommentReplyList>> subscription = mPublishSubject.debounce(0L, TimeUnit.MILLISECONDS).switchMap(new Function<RequestCartoonCommentReplyList, ObservableSource<NetResponse<ResponseCartoonCommentReplyList>>>() {
            @Override
            public ObservableSource<NetResponse<ResponseCartoonCommentReplyList>> apply(RequestCartoonCommentReplyList requestCartoonCommentReplyList) {
                return ComicApiImpl.getInstance().getReplyList(JSON.toJSONString(requestCartoonCommentReplyList));
            }
        });
        RxUtils.subscribeIoToMainObserver(subscription, new NetResponseObserver<ResponseCartoonCommentReplyList>(rxDisposable) {
            @Override
            public void httpFail(NetResponse<ResponseCartoonCommentReplyList> response) {
                // On page 0 the empty view shows a network error. On later pages only the
                // adapter's load-more footer fails, so comments already loaded stay visible.
                if (null != requestAllCommentParams) {
                    boolean isFirstPage = requestAllCommentParams.getPage() == 0;
                    if (isFirstPage) {
                        emptyLoadingView.onNetworkError(false);
                        allCommentsAdapter.refreshError();
                    } else {
                        allCommentsAdapter.loadMoreError();
                    }
                }
            }

            @Override
            public void onerror(Throwable e) {
                // onError ends this Rx chain, so a new subject and subscription are built first;
                // without that, later load calls would emit to a subject nobody observes.
                initCommentSubject();
                if (null != requestAllCommentParams) {
                    boolean isFirstPage = requestAllCommentParams.getPage() == 0;
                    if (isFirstPage) {
                        emptyLoadingView.onNetworkError(false);
                        allCommentsAdapter.refreshError();
                    } else {
                        allCommentsAdapter.loadMoreError();
                    }
                }
            }

            @Override
            public void success(ResponseCartoonCommentReplyList result) {
                // A null result or null list becomes an empty list, so an empty page 0 still ends
                // loading. stopLoading then gets false when the size is 0.
                if (null == result) {
                    result = new ResponseCartoonCommentReplyList();
                }

                if (null != requestAllCommentParams) {
                    boolean isFirstPage = requestAllCommentParams.getPage() == 0;
                    if (result.getReplys() == null) {
                        result.setReplys(new ArrayList<>());
                    }

                    // Page 0 replaces the whole list, and any later page, such as page 2, is
                    // appended. Both report hasMore so the adapter knows whether to offer another
                    // page.
                    if (isFirstPage) {
                        //首页
                        allCommentsAdapter.replaceAll(result.getReplys());
                        allCommentsAdapter.refreshSuccess(result.isHasMore());
                        emptyLoadingView.stopLoading(result.getReplys().size() != 0);
                    } else {
                        allCommentsAdapter.appendComments(result.getReplys());
                        allCommentsAdapter.loadMoreSuccess(result.isHasMore());
                    }
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is null only after an earlier detach. On the first attach the constructor's
        // disposable and the pipeline from init already exist.
        if (rxDisposable == null) {
            rxDisposable = new CompositeDisposable();
            initCommentSubject();
        }
        RxBus.get().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
        RxBus.get().unregister(this);
    }

    /**
     * Starts a fresh first-page load of 10 items and shows the loading state. The new request
     * object means later pages count up from 0 again.
     */
    public void loadCommentData(String articleId, int sortType) {
        this.articleId = articleId;
        emptyLoadingView.startLoading();
        requestAllCommentParams = new RequestCartoonCommentReplyList();
        requestAllCommentParams.setArticleId(articleId);
        requestAllCommentParams.setPage(0);
        requestAllCommentParams.setCount(10);
        requestAllCommentParams.setSortType(2);
        mPublishSubject.onNext(requestAllCommentParams);
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        // Moves the page forward in place, for example from 0 to 1. If that call fails,
        // tryAgainLoadMore resends the same object with page 1, so the failed page is retried and
        // not skipped.
        requestAllCommentParams.setPage(requestAllCommentParams.getPage() + 1);
        mPublishSubject.onNext(requestAllCommentParams);
    }

    public int maxHeight = 0;

    /**
     * Subtracts the list's vertical offset from the given height. For example, 1000 with flContent
     * at Y 120 and the list at Y 40 gives a cap of 840. The Y values are read at call time, so
     * results depend on layout having run.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        commentRcv.setMaxHeight((int) (maxHeight - (flContent.getY() + commentRcv.getY())));
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * Builds a new page-0 request for the current article with the chosen sort. Through switchMap,
     * any older page still loading is dropped.
     */
    private void refresh(int sortType) {
        requestAllCommentParams = new RequestCartoonCommentReplyList();
        requestAllCommentParams.setArticleId(articleId);
        requestAllCommentParams.setPage(0);
        requestAllCommentParams.setCount(10);
        requestAllCommentParams.setSortType(sortType);
        mPublishSubject.onNext(requestAllCommentParams);
    }

    /**
     * 重新加载更多
     */
    public void tryAgainLoadMore() {
        mPublishSubject.onNext(requestAllCommentParams);
    }

    @Subscribe(
            tags = {
                    @Tag("rx_tag_comment_like")
            },
            thread = EventThread.MAIN_THREAD)
    public void commentLike(CommentLikeEvent item) {
        if (null == item) {
            return;
        }

        if (null != allCommentsAdapter && !CommonUtils.isEmpty(allCommentsAdapter.getComments())) {
            for (int i = 0; i < allCommentsAdapter.getComments().size(); i++) {
                if (TextUtils.equals(allCommentsAdapter.getComments().get(i).getReplyId(), item.getId()) && allCommentsAdapter.getComments().get(i).getIsLike() != item.isLike()) {
                    allCommentsAdapter.getComments().get(i).setIsLike(item.isLike());
                    allCommentsAdapter.getComments().get(i).setLikeCnt(allCommentsAdapter.getComments().get(i).getLikeCnt() + (item.isLike() ? 1 : -1));
                    return;
                }
            }
        }
    }

    @Subscribe(
            tags = {
                    @Tag("rx_tag_comment_reply")
            },
            thread = EventThread.MAIN_THREAD)
    public void commentReply(CommentReplyEvent commentReplyEvent) {
        if (null == commentReplyEvent) {
            return;
        }

        if (null != requestAllCommentParams && TextUtils.equals(requestAllCommentParams.getArticleId(),commentReplyEvent.getArticleId())) {
            refresh(requestAllCommentParams.getSortType());
        }
    }

    /**
     * Sends like type 1 to like and 2 to unlike. On success it posts a bus event instead of
     * editing the list, so commentLike here and any other subscriber update the same way. Failures
     * only show a toast.
     */
    private void like(final String id, final boolean isLike) {
        final RequestCommentLike requestCommentLike = new RequestCommentLike();
        requestCommentLike.setDataId(id);
        requestCommentLike.setUuid(UserSession.getInstance().getUserId());
        requestCommentLike.setLikeType(isLike ? 1 : 2);//评论类型                   1：点赞  2：取消点赞

        Observable<NetResponse> observable = ComicApiImpl.getInstance().addLike(JSON.toJSONString(requestCommentLike));
        RxUtils.subscribeIoToMainObserver(observable, new NetResponseObserver(rxDisposable) {
            @Override
            public void success(Object data) {
                CommentLikeEvent commentLikeEvent = new CommentLikeEvent(id, isLike);
                RxBus.get().post("rx_tag_comment_like", commentLikeEvent);
            }

            @Override
            public void onerror(Throwable e) {
                ToastUtils.showToast(R.string.net_error);
            }

            @Override
            public void httpFail(NetResponse response) {
                ToastUtils.showToast(R.string.net_error);
            }
        });
    }

    public void setCurPage(ReportPage pageName) {
        this.mReportPage = pageName;
    }

    @Override
    public void clickToLike(CommentReply replyItem, boolean isLike) {
        // Users who are not logged in get the login dialog. This casts the context, so the view
        // must live in a BaseActivity.
        if (UserSession.getInstance().isLoggedIn()) {
            like(replyItem.getReplyId(), isLike);
        } else {
            ((BaseActivity) getContext()).showLoginDialog();
        }
    }

    @Override
    public void clickToPerson(UserInfo userInfo) {
        AnimationNavigator.startActivityWithReport(getContext(), PersonalActivity.newIntent(getContext(), userInfo.getUuid()), mReportPage);
    }

    @Override
    public void clickToReplyContent(CommentReply replyItem) {
        if (replyItem == null) {
            return;
        }

        // A reply with no nested top replies starts a reply to it through a bus event. A reply
        // that has them opens the detail screen.
        if (CommonUtils.isEmpty(replyItem.getTopReplys())) {
            ReplySomeOneEvent item = new ReplySomeOneEvent();
            item.setCommentReply(replyItem);
            RxBus.get().post("rx_tag_reply_someone", item);
        } else {
            AnimationNavigator.startActivityWithReport(getContext(), ReplyDetailActivity.newIntentByReply(getContext(), replyItem), mReportPage);
        }
    }

    @Override
    public void clickToReplyDetail(CommentReply replyItem) {
        // Reports with mReportPage from setCurPage, which stays null if setCurPage was never
        // called.
        AnimationNavigator.startActivityWithReport(getContext(), ReplyDetailActivity.newIntentByReply(getContext(), replyItem), mReportPage);
    }
}
