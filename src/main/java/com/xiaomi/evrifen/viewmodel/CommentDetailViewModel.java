/*
 * Backs a comment detail screen: it loads one comment's detail, pages through its replies, sends
 * replies and toggles reply likes. Reply pages flow through replySubject, which switchMaps each
 * request to CommentReplyListFunction and passes results to CommentReplyListObserver.
 * refreshReplies builds the request from the article id, and later paging changes that same
 * object. replyTarget decides whether sendReply answers the comment or one of its replies.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.rx.RxUtils;
import app.account.session.UserSession;
import app.evrifen.viewmodel.callback.CommentDetailObserver;
import app.evrifen.viewmodel.callback.CommentLikeObserver;
import app.evrifen.viewmodel.callback.CommentReplyListFunction;
import app.evrifen.viewmodel.callback.CommentReplyListObserver;
import app.evrifen.viewmodel.callback.SendReplyObserver;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonCommentReplyList;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;
import com.xiaomi.evrifen.bean.net_request.RequestSendReply;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommentDetailViewModel extends BaseViewModel {
    // 开始刷新
    public static final String REFRESH_START_ACTION = "action_data_refresh_start";
    // 获取评论详情成功
    public static final String DETAIL_SUCCESS_ACTION = "action_get_cartoon_commentdetail_success";
    // 发送评论加载中
    public static final String REPLY_LOADING_ACTION = "action_send_reply_loading";
    // 发送评论成功
    public static final String REPLY_SUCCESS_ACTION = "action_send_reply_success";
    // 发送评论失败
    public static final String REPLY_FAIL_ACTION = "action_send_reply_fail";
    // 刷新评论
    public static final String REFRESH_LIST_ACTION = "action_refresh_list";
    // 刷新成功
    public static final String REFRESH_SUCCESS_ACTION = "action_data_refresh_success";
    // 刷新失败
    public static final String REFRESH_FAIL_ACTION = "action_data_refresh_fail";
    // 加载更多成功
    public static final String LOADMORE_SUCCESS_ACTION = "action_data_loadmore_success";
    // 加载更多失败
    public static final String LOADMORE_FAIL_ACTION = "action_data_loadmore_fail";
    // 点赞失败
    public static final String LIKE_FAIL_ACTION = "action_like_fail";
    // 删除评论
    public static final String COMMENT_DELETE_ACTION = "action_comment_delete";
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_FOLLOW = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    public PublishSubject<RequestCartoonCommentReplyList> replySubject;
    /**
     * Id of the comment being shown. It is read when requests are built, so it must be set before
     * refreshReplies, queryArticleDetail or sendReply.
     */
    public MutableLiveData<String> articleId = new MutableLiveData<String>();
    /**
     * Null means sendReply answers the comment itself; a value makes it answer that reply.
     */
    public MutableLiveData<CommentReply> replyTarget = new MutableLiveData<CommentReply>();
    /**
     * Shared request re-sent by paging and reload, and replaced by refreshReplies.
     */
    public RequestCartoonCommentReplyList replyListData;

    /**
     * 初始化数据请求对象
     */
    private void initReplySubject() {
        replySubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(replySubject.debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new CommentReplyListFunction(this)),new CommentReplyListObserver(this,disposables));
    }

    /**
     * 创建回复列表请求
     */
    private void createReplyListRequest() {
        replyListData = new RequestCartoonCommentReplyList();
        replyListData.setPage(0);
        replyListData.setCount(10);
        replyListData.setSortType(0);
        // The article id is copied at this moment, so a later change to articleId reaches the
        // request only at the next refresh.
        replyListData.setArticleId(getArticleId().getValue());
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        initReplySubject();
    }

    public MutableLiveData<String> getArticleId() {
        return articleId;
    }

    public MutableLiveData<CommentReply> getReplyTarget() {
        return replyTarget;
    }

    public RequestCartoonCommentReplyList getReplyListRequest() {
        return replyListData;
    }

    /**
     * 加载更多回复
     */
    public void loadMoreReplies() {
        if (replyListData == null) {
            replyListData = new RequestCartoonCommentReplyList();
        }
        // A request created just above lacks the article id, page size and sort set by
        // createReplyListRequest. After refreshReplies, page 0 becomes 1 here.
        replyListData.setPage(replyListData.getPage() + 1);
        replySubject.onNext(replyListData);
    }

    /**
     * 刷新列表
     */
    public void refreshReplies() {
        // Posting first means listeners see the start event before any result of the new request
        // can arrive.
        postEvent(REFRESH_START_ACTION);
        createReplyListRequest();
        replySubject.onNext(replyListData);
    }

    /**
     * 重新加载回复列表
     */
    public void reloadReplies() {
        if (replyListData == null) {
            replyListData = new RequestCartoonCommentReplyList();
        }
        replySubject.onNext(replyListData);
    }

    /**
     * 获取评论详情
     */
    public void queryArticleDetail() {
        Map<String, String> params = new HashMap<>();
        // The body is a JSON map holding only articleId, for example {"articleId":"7"}.
        params.put("articleId", articleId.getValue());
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getComment(JSON.toJSONString(params)),new CommentDetailObserver(this,disposables));
    }

    /**
     * 添加评论id
     * @param articleId
     */
    public void setArticleId(MutableLiveData<String> articleId) {
        // Replaces the LiveData object itself, so observers attached to the old object stay on it
        // and see no later changes; set it before observing.
        this.articleId = articleId;
    }

    /**
     * 发送评论
     * @param content
     * @param replyDetail
     */
    public void sendReply(String content, CartoonCommentDetail replyDetail) {
        RequestSendReply requestSendReply = new RequestSendReply();
        requestSendReply.setContent(content);
        // replyDetail and its user info must be non-null. The floor host is always the comment's
        // author, whichever target is chosen.
        requestSendReply.setFloorHostUuid(replyDetail.getUserInfo().getUuid());
        requestSendReply.setFromUuid(UserSession.getInstance().getUserId());
        if (replyTarget.getValue()==null) {  // 发送的是评论
            requestSendReply.setDataId(articleId.getValue());
            requestSendReply.setIsFollowReply(0);
            // 对谁回复
            requestSendReply.setToUuid(replyDetail.getUserInfo().getUuid());
            // 1.评论， 2.回复
            requestSendReply.setDataType(1);
        } else {
            // 【回复】设置为回复ID
            requestSendReply.setDataId(replyTarget.getValue().getReplyId());
            // Both branches send isFollowReply 0. When answering a reply, the recipient is that
            // reply's sender: replying to reply "r5" from user A sends dataId "r5", toUuid A and
            // dataType 2.
            requestSendReply.setIsFollowReply(0);
            requestSendReply.setToUuid(replyTarget.getValue().getFromUser().getUuid());
            requestSendReply.setDataType(2);
        }
        // The observer receives the request itself along with the response.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().addReply(JSON.toJSONString(requestSendReply)), new SendReplyObserver(this,disposables,requestSendReply));
    }

    /**
     * 回复点赞
     * @param replyId
     * @param like
     */
    public void likeReply(String replyId, boolean like) {
        RequestCommentLike requestLike = new RequestCommentLike();
        requestLike.setDataId(replyId);
        requestLike.setUuid(UserSession.getInstance().getUserId());
        // 1 likes and 2 unlikes; the observer also gets the reply id and the flag.
        requestLike.setLikeType(like?1:2);
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().addLike(JSON.toJSONString(requestLike)),new CommentLikeObserver(this,disposables,replyId,like));
    }

    /**
     * Returns the live request object, so changes made through it affect the next send.
     */
    public static RequestCartoonCommentReplyList peekReplyListRequest(CommentDetailViewModel model) {
        return model.replyListData;
    }

    /**
     * Sets the reply list stream up again; an error ends the previous one.
     */
    public static void initReplySubjectOf(CommentDetailViewModel model) {
        model.initReplySubject();
    }
}
