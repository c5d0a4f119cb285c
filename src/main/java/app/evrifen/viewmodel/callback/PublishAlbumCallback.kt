/*
 * Handles the create-album response for NewAlbumViewModel. Failures post publish_album_fail,
 * carrying the server message for HTTP failures. Success posts the albumId read from the returned
 * JSON object.
 */
package app.evrifen.viewmodel.callback

import app.rx.NetResponseObserver
import com.alibaba.fastjson.JSONObject
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.viewmodel.NewAlbumViewModel

class PublishAlbumCallback(private val viewModel: NewAlbumViewModel) : NetResponseObserver<JSONObject>() {
    override fun httpFail(response: NetResponse<JSONObject>?) {
        viewModel.postEvent("publish_album_fail", response?.msg)
    }

    override fun onerror(e: Throwable?) {
        viewModel.postEvent("publish_album_fail")
    }

    /**
     * A null object or a missing albumId posts nothing, so the view sees neither success nor
     * failure.
     */
    override fun success(`object`: JSONObject?) {
        `object`?.run {
            val albumId = getString("albumId")
            albumId?.let {
                viewModel.postEvent("publish_album_success", it)
            }
        }
    }
}
