/*
 * Loads albums for SelectAlbumViewModel by writing a non-null result into albumList. A null list,
 * an HTTP failure or an error leaves albumList unchanged and posts nothing.
 */
package app.evrifen.viewmodel.callback

import app.rx.NetResponseObserver
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.viewmodel.SelectAlbumViewModel

class SelectAlbumCallback(private val viewModel: SelectAlbumViewModel) :
        NetResponseObserver<List<AlbumBean>>() {

    override fun onerror(e: Throwable?) {
    }

    override fun httpFail(response: NetResponse<List<AlbumBean>>?) {
    }

    override fun success(list: List<AlbumBean>?) {
        if (list == null) {
            return
        }
        viewModel.albumList.value = list
    }
}
