/*
 * Holds the state of one community article detail screen and sends the requests that act on it.
 * dataId is the id used to fetch the article, detail holds the loaded article with its author, and
 * replyComment, when set, marks a reply being answered. Each request is subscribed through RxUtils
 * with an observer that is given this model and its disposables, so results come back through the
 * model. dataId must be set before loadDetail, and the reply, like and follow actions read from
 * the loaded detail.
 */
package com.xiaomi.evrifen.viewmodel;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CommunityDetailDataObserver;
import app.evrifen.viewmodel.callback.CommunityDetailLikeObserver;
import app.evrifen.viewmodel.callback.CommunityDetailReplyObserver;
import app.evrifen.viewmodel.callback.CommunityFollowCallback;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;
import com.xiaomi.evrifen.bean.net_request.RequestSendReply;

public class CommunityDetailViewModel extends BaseViewModel {
    public MutableLiveData<CartoonCommentDetail> detail = new MutableLiveData<>();
    public MutableLiveData<String> dataId = new MutableLiveData<>();
    public MutableLiveData<CommentReply> replyComment = new MutableLiveData<>();

    public static final String ACTION_UPDATE_DATA_SUCCESS = "action_update_data_success";
    public static final String ACTION_UPDATE_DATA_FAIL = "acction_update_data_fail";
    public static final String ACTION_SEND_REPLY_LOADING = "action_send_reply_loading";
    public static final String ACTION_SEND_REPLY_SUCCESS = "action_send_reply_success";
    public static final String ACTION_SEND_REPLY_FAIL = "action_send_reply_fail";
    public static final String ACTION_LIKE_FAIL = "action_like_fail";
    public static final String ACTION_FINISH_ACTIVITY = "action_action_finish_activity";

    /**
     * Static raw-typed accessors for the detail and dataId holders; they return the same objects
     * as the typed getters.
     */
    public static MutableLiveData detailOf(CommunityDetailViewModel model) {
        return model.detail;
    }

    public static MutableLiveData dataIdOf(CommunityDetailViewModel model) {
        return model.dataId;
    }

    public MutableLiveData<String> getDataId() {
        return dataId;
    }

    public MutableLiveData<CommentReply> getReplyComment() {
        return replyComment;
    }

    public MutableLiveData<CartoonCommentDetail> getDetail() {
        return detail;
    }

    /**
     * Fetches the article by dataId's current value; if dataId was never set, null is passed to
     * the API call.
     */
    public void loadDetail() {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getCommentDetailByArticleId(dataId.getValue()), new CommunityDetailDataObserver(this, disposables));
    }

    public void sendReply(String content) {
        // Without a loaded detail the author's uuid is unknown, so nothing is sent.
        if (null == detail.getValue()) {
            return;
        }
        RequestSendReply request = new RequestSendReply();
        request.setContent(content);
        CommentReply reply = replyComment.getValue();
        // With a reply target, the new reply is attached to that reply's id with data type 2.
        // Otherwise it goes to the article id with data type 1. Both paths set the follow-reply
        // flag to 0.
        if (null != reply) {
            //楼下回复
            request.setDataId(reply.getReplyId());
            request.setIsFollowReply(0);
            request.setDataType(2);
        } else {
            request.setDataId(dataId.getValue());
            request.setIsFollowReply(0);
            request.setDataType(1);
        }
        // The floor host and the recipient are both the article author; the sender is the
        // signed-in user.
        request.setFloorHostUuid(detail.getValue().getUserInfo().getUuid());
        request.setFromUuid(UserSession.getInstance().getUserId());
        request.setToUuid(detail.getValue().getUserInfo().getUuid());
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().addReply(JSON.toJSONString(request)), new CommunityDetailReplyObserver(this, disposables));
    }

    public void likeComment(boolean isLike) {
        RequestCommentLike requestCommentLike = new RequestCommentLike();
        requestCommentLike.setDataId(detail.getValue().getArticleId());
        requestCommentLike.setUuid(UserSession.getInstance().getUserId());
        // Like type is 1 for a like and 2 for an unlike. The article id is read from the loaded
        // detail, and the observer receives the request and the flag.
        requestCommentLike.setLikeType(isLike ? 1 : 2);
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().addLike(JSON.toJSONString(requestCommentLike)), new CommunityDetailLikeObserver(this, disposables, requestCommentLike, isLike));
    }

    public void toggleFollow() {
        // Toggling needs the loaded follow status, so it returns when there is none.
        if (null == getDetail().getValue()) {
            return;
        }
        long uuid = getDetail().getValue().getUserInfo().getUuid();
        // A follow status of 0 (not followed) sends the follow request, any other value unfollow. The
        // callback receives this same flag.
        boolean isFollow = getDetail().getValue().getFollowStatus() == 0;
        RxUtils.subscribeIoToMainObserver(isFollow ? ComicApiImpl.getInstance().followUser(uuid) : ComicApiImpl.getInstance().cancelFollowUser(uuid), new CommunityFollowCallback(this, disposables, isFollow, uuid));
    }
}
