/*
 * Creates an album, uploading its cover file first when one is set. createAlbum chooses the path,
 * and doCreate serializes the whole request with fastjson and posts it to createAlbum with a
 * PublishAlbumCallback.
 */
package com.xiaomi.evrifen.viewmodel

import app.rx.RxUtils
import app.evrifen.viewmodel.callback.AlbumUploadListener
import app.evrifen.viewmodel.callback.PublishAlbumCallback
import app.api.ComicApiImpl
import com.alibaba.fastjson.JSON
import com.xiaomi.evrifen.base.mvvm.BaseViewModel
import com.xiaomi.evrifen.bean.net_request.RequestAlbumBean
import com.xiaomi.evrifen.util.FileUploadUtils

class NewAlbumViewModel : BaseViewModel() {
    companion object {
        val TAG: String = NewAlbumViewModel::class.java.simpleName

        const val PUBLISH_SUCCESS_ACTION = "publish_album_success"

        const val PUBLISH_PROCESS_ACTION = "publish_album_process"

        const val PUBLISH_FAIL_ACTION = "publish_album_fail"

        const val PUBLISH_CANCEL_ACTION = "publish_album_cancel"
    }

    fun doCreate(it: RequestAlbumBean) {
        RxUtils.subscribeIoToMainObserver(
            ComicApiImpl.getInstance().createAlbum(JSON.toJSONString(it)),
            PublishAlbumCallback(this)
        )
    }

    fun createAlbum(requestAlbumBean: RequestAlbumBean) {
        // An empty albumCover means no cover, so the upload is skipped and the album is created at
        // once. Otherwise the upload listener gets this view model and the request.
        if (requestAlbumBean.albumCover.isNotEmpty()) {
            FileUploadUtils.uploadFileToK3s(
                1, requestAlbumBean.albumCover,
                AlbumUploadListener(this, requestAlbumBean), disposables
            )
        } else {
            doCreate(requestAlbumBean)
        }
    }

}
