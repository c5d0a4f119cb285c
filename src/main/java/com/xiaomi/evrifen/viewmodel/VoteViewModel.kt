package com.xiaomi.evrifen.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ComicApiImpl
import app.evrifen.viewmodel.callback.VotePublishCallback
import app.evrifen.viewmodel.callback.VoteUploadListener
import app.rx.RxUtils
import com.alibaba.fastjson.JSON
import com.xiaomi.evrifen.base.mvvm.BaseViewModel
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.bean.net_request.CreateVoteInfo
import com.xiaomi.evrifen.util.FileUploadUtils
import kotlin.jvm.internal.Ref

/**
 * Creating a vote post. Picture options are uploaded first, each URL replacing the option's local
 * path; the vote is created once the last one is in. Progress and result go out as
 * "publish_vote_process", "publish_vote_success", "publish_vote_fail" and "publish_vote_cancel".
 */
class VoteViewModel : BaseViewModel() {
    companion object {
        val TAG: String = VoteViewModel::class.java.simpleName

        const val UPLOAD_TYPE_PICTURE = 1
        const val VOTE_TYPE_PICTURE = 2
    }

    private val selectedLabels = MutableLiveData<ArrayList<CommunityTagBean>>()
    private val selectedAlbum = MutableLiveData<AlbumBean>()

    fun getSelectedLabels(): MutableLiveData<ArrayList<CommunityTagBean>> = selectedLabels
    fun getSelectedAlbum(): MutableLiveData<AlbumBean> = selectedAlbum

    fun publishVote(info: CreateVoteInfo) {
        val options = info.voteOptions
        if (info.voteType != VOTE_TYPE_PICTURE || options.isNullOrEmpty()) {
            doCreate(info)
            return
        }
        // One listener per picture, all counting into the same counter.
        val counter = Ref.IntRef()
        for (option in options) {
            FileUploadUtils.uploadFileToK3s(
                UPLOAD_TYPE_PICTURE, option.optionImgUrl ?: "",
                VoteUploadListener(this, counter, options.size, option, info), disposables
            )
        }
    }

    fun doCreate(info: CreateVoteInfo) {
        RxUtils.subscribeIoToMainObserver(
            ComicApiImpl.getInstance().createVote(JSON.toJSONString(info)),
            VotePublishCallback(this, disposables)
        )
    }
}
