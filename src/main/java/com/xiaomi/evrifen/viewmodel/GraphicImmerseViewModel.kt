/*
 * Sends three requests about the post held in graphicItemBean: a reply to the post, a follow of
 * its author, and a like or unlike. Every action reads the current LiveData value first and
 * returns without a request when it is null, so the bean must be set before any call. Each request
 * goes through ComicApiImpl and RxUtils.subscribeIoToMainObserver to a callback built with this
 * view model. The reply and like callbacks also receive disposables.
 */
package com.xiaomi.evrifen.viewmodel

import androidx.lifecycle.MutableLiveData
import app.account.session.UserSession
import app.rx.RxUtils
import app.evrifen.viewmodel.callback.FollowCallback2
import app.evrifen.viewmodel.callback.LikeCallback
import app.evrifen.viewmodel.callback.ReplyCallback
import app.api.ComicApiImpl
import com.alibaba.fastjson.JSON
import com.xiaomi.evrifen.base.mvvm.BaseViewModel
import com.xiaomi.evrifen.bean.GraphicItemBean
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike
import com.xiaomi.evrifen.bean.net_request.RequestSendReply

class GraphicImmerseViewModel : BaseViewModel() {
    companion object {
        const val SEND_REPLY_SUCCESS_ACTION = "action_send_reply_success"

        const val SEND_REPLY_FAIL_ACTION = "action_send_reply_fail"

        const val SEND_REPLY_LOADING_ACTION = "action_send_reply_loading"

        const val FOLLOW_SUCCESS_ACTION = "key_action_follow_success"
    }

    val graphicItemBean = MutableLiveData<GraphicItemBean>()


    /**
     * 发表对帖子的评论
     */
    fun sendReply(content: String) {
        val bean = graphicItemBean.value ?: return
        val sendReply = RequestSendReply().apply {
            setContent(content)
            // The post author is both floor host and recipient, since this reply targets the post
            // itself rather than another comment.
            floorHostUuid = bean.userInfo.uuid
            fromUuid = UserSession.getInstance().userId
            dataId = bean.articleId
            isFollowReply = 0 // 普通回复
            toUuid = bean.userInfo.uuid
            dataType = 1 // 评论帖子
        }
        RxUtils.subscribeIoToMainObserver(
            ComicApiImpl.getInstance().addReply(JSON.toJSONString(sendReply)),
            ReplyCallback(this, disposables)
        )
    }

    /**
     * 关注用户
     */
    fun follow() {
        val bean = graphicItemBean.value ?: return
        // A null userInfo yields 0L, which is still sent to followUser.
        val uuid = bean.userInfo?.uuid ?: 0L
        RxUtils.subscribeIoToMainObserver(
            ComicApiImpl.getInstance().followUser(uuid),
            FollowCallback2(this, uuid)
        )
    }

    /**
     * 给帖子点赞
     */
    fun likeArtical() {
        val bean = graphicItemBean.value ?: return
        // A missing statusInfo counts as not liked, so the request becomes a like with likeType 1.
        val isLiked = bean.statusInfo?.getIsLiked() ?: false
        val requestLike = RequestCommentLike().apply {
            dataId = bean.articleId
            this.uuid = UserSession.getInstance().userId
            likeType = if (isLiked) {
                2 // 点过赞再点则取消赞
            } else {
                1  // 点赞
            }
        }
        RxUtils.subscribeIoToMainObserver(
            ComicApiImpl.getInstance().addLike(JSON.toJSONString(requestLike)),
            LikeCallback(this, requestLike, isLiked, disposables)
        )
    }

}
