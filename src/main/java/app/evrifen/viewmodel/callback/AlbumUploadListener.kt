/*
 * Relays the outcome of one album cover upload to NewAlbumViewModel as string-keyed events. The
 * callback that carries the uploaded cover string goes on to create the album through doCreate.
 */
package app.evrifen.viewmodel.callback

import app.base.ui.BaseApplication
import com.xiaomi.gamecenter.logger.Logger
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.net_request.RequestAlbumBean
import com.xiaomi.evrifen.util.FileUploadUtils
import com.xiaomi.evrifen.viewmodel.NewAlbumViewModel

class AlbumUploadListener(private val viewModel: NewAlbumViewModel, private val albumBean: RequestAlbumBean) : FileUploadUtils.UploadCallback{

    /**
     * Logs and posts the cancel event for the album publish.
     */
    override fun onStart() {
        Logger.debug(NewAlbumViewModel.TAG, "uploadCancel")
        viewModel.postEvent("publish_album_cancel")
    }

    override fun onError(s: String?) {
        viewModel.postEvent("publish_album_fail", s)
    }

    /**
     * This is the path that continues publishing. A non-null string replaces albumCover, and null
     * keeps the existing cover. Progress is then set to 100 with the sending text, and the album
     * is created.
     */
    override fun onFailure(s: String?) {
        Logger.debug(NewAlbumViewModel.TAG, s)
        if (s != null) {
            albumBean.albumCover = s
        }
        viewModel.postEvent("publish_album_process", BaseApplication.getAppContext().getString(R.string.publish_send_ing), 100)
        viewModel.doCreate(albumBean)
    }

    /**
     * Posts a publish failure that carries the string.
     */
    override fun onSuccess(s: String?) {
        Logger.debug(NewAlbumViewModel.TAG, s)
        viewModel.postEvent("publish_album_fail", s)
    }

    /**
     * No intermediate upload progress is reported by this listener.
     */
    override fun onProgress(d: Double) {
    }
}
