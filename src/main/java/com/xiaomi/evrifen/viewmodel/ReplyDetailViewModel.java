/*
 * Loads the replies under one comment page by page, sends new replies and toggles likes. Page
 * requests flow through requestSubject and are switch-mapped by ReplyDetailMapper, so a newer
 * request replaces one still in flight, and the results go to ReplyDetailObserver. The subject
 * exists only after initViewModel or setupRequestPipelineOf. replyDetailRequest is one shared
 * object that the paging methods change and re-emit.
 */
package com.xiaomi.evrifen.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import app.account.session.UserSession;
import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.ReplyDetailLikeObserver;
import app.evrifen.viewmodel.callback.ReplyDetailMapper;
import app.evrifen.viewmodel.callback.ReplyDetailObserver;
import app.evrifen.viewmodel.callback.ReplyDetailSendObserver;
import app.api.ComicApiImpl;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;
import com.xiaomi.evrifen.bean.net_request.RequestReplyDetail;
import com.xiaomi.evrifen.bean.net_request.RequestSendReply;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * description: 评论详情的ViewModel
 * </p>
 */
public class ReplyDetailViewModel extends BaseViewModel {

  public static final String ACTION_DATA_REFRESH_START = "action_data_refresh_start";
  public static final String ACTION_DATA_REFRESH_SUCCESS = "action_data_refresh_success";
  public static final String ACTION_DATA_REFRESH_FAIL = "action_data_refresh_fail";
  public static final String ACTION_DATA_LOADMORE_SUCCESS = "action_data_loadmore_success";
  public static final String ACTION_DATA_LOADMORE_FAIL = "action_data_loadmore_fail";
  public static final String ACTION_SEND_REPLY_SUCCESS = "action_send_reply_success";
  public static final String ACTION_SEND_REPLY_LOADING = "action_send_reply_loading";
  public static final String ACTION_SEND_REPLY_FAIL = "action_send_reply_fail";
  // 刷新列表
  public static final String ACTION_REFRESH_LIST = "action_refresh_list";
  // 点赞失败
  public static final String ACTION_LIKE_FAIL = "action_like_fail";

  public static final int MODE_DEFAULT = 0;
  public static final int MODE_FIRST = 1;
  public static final int MODE_SECOND = 2;

  /**
   * Holds the id of the comment whose replies are listed; buildDetailRequest reads its value at
   * refresh time.
   */
  public MutableLiveData<String> replyIdLiveData = new MutableLiveData<>();
  /**
   * When set, sendReply addresses new replies to this comment's author as follow-up replies.
   */
  public MutableLiveData<CommentReply> commentLiveData = new MutableLiveData<>();

  public RequestReplyDetail replyDetailRequest;
  public PublishSubject<RequestReplyDetail> requestSubject;

  public static RequestReplyDetail getReplyDetailRequestOf(ReplyDetailViewModel model) {
    return model.replyDetailRequest;
  }

  public static void setupRequestPipelineOf(ReplyDetailViewModel model) {
    model.setupRequestPipeline();
  }

  private void setupRequestPipeline() {
    requestSubject = PublishSubject.create();

    RxUtils.subscribeIoToMainObserver(
        requestSubject.debounce(0, TimeUnit.MILLISECONDS)
            .switchMap(new ReplyDetailMapper(this)),
        new ReplyDetailObserver(this, disposables));

  }

  private void buildDetailRequest() {
    // Pages start at 0 here, with 10 items per page, so a refresh asks for page 0 and the first
    // loadMoreReplies asks for page 1.
    replyDetailRequest = new RequestReplyDetail();
    replyDetailRequest.setReplyId(this.replyIdLiveData.getValue());
    replyDetailRequest.setPage(0);
    replyDetailRequest.setCount(10);
    replyDetailRequest.setSortType(0);
  }

  @Override
  public void initViewModel() {
    super.initViewModel();
    setupRequestPipeline();
  }

  public MutableLiveData<CommentReply> getCommentLiveData() {
    return commentLiveData;
  }

  public MutableLiveData<String> getReplyIdLiveData() {
    return replyIdLiveData;
  }

  public RequestReplyDetail getReplyDetailRequest() {
    return replyDetailRequest;
  }

  public void loadMoreReplies() {
    if (replyDetailRequest == null) {
      replyDetailRequest = new RequestReplyDetail();
    }
    // Increments before sending, so after a refresh the pages run 0, 1, 2 and so on.
    replyDetailRequest.setPage(replyDetailRequest.getPage() + 1);
    requestSubject.onNext(replyDetailRequest);
  }

  public void refreshReplies() {
    postEvent(ACTION_DATA_REFRESH_START);
    buildDetailRequest();

    requestSubject.onNext(replyDetailRequest);
  }

  public void reloadReplies() {
    if (replyDetailRequest == null) {
      replyDetailRequest = new RequestReplyDetail();
    }

    // Resends the request as it stands, with the page unchanged.
    requestSubject.onNext(replyDetailRequest);
  }

  /**
   * After a replacement, later refreshes read the reply id from the new object.
   */
  public void setReplyIdLiveData(MutableLiveData<String> replyIdLiveData) {
    this.replyIdLiveData = replyIdLiveData;
  }

  public void sendReply(String commentText, CommentReply mReply) {
    RequestSendReply requestSend = new RequestSendReply();
    requestSend.setContent(commentText);
    requestSend.setFromUuid(UserSession.getInstance().getUserId());
    // dataId is always the reply being answered, and mReply must be non-null.
    requestSend.setDataId(mReply.getReplyId());
    // Without a loaded comment, the reply goes to mReply's author with isFollowReply 0. Otherwise
    // it goes to the loaded comment's author with isFollowReply 1.
    if (this.commentLiveData.getValue() == null) {
      requestSend.setToUuid(mReply.getFromUser().getUuid());
      requestSend.setIsFollowReply(0);
    } else {
      requestSend.setToUuid(this.commentLiveData.getValue().getFromUser().getUuid());
      requestSend.setIsFollowReply(1);
    }
    requestSend.setDataType(2);
    RxUtils.subscribeIoToMainObserver(
        ComicApiImpl.getInstance().addReply(JSON.toJSONString(requestSend)),
        new ReplyDetailSendObserver(this, disposables, mReply));
  }

    public void likeComment(String replyId, boolean isLiked) {
        RequestCommentLike requestLike = new RequestCommentLike();
        requestLike.setDataId(replyId);
        requestLike.setUuid(UserSession.getInstance().getUserId());
        // isLiked true sends like type 1 and false sends 2; the observer also receives replyId and
        // isLiked.
        requestLike.setLikeType(isLiked ? 1 : 2);
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().addLike(JSON.toJSONString(requestLike)),
                new ReplyDetailLikeObserver(this, disposables, replyId, isLiked));

    }
}
