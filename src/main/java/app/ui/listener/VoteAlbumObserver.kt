/*
 * Mirrors each observed album value, null included, into the activity's data binding, so views
 * bound to album follow every change.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.view.activity.VoteActivity

/**
 * 该文件定义了 VoteAlbumObserver 类，负责观察投票相册数据[uploadAlbum]。
 */
class VoteAlbumObserver(val activity: VoteActivity) : Observer<AlbumBean?> {
    /**
     * 当观察的数据发生改变时被调用。
     *
     * @param uploadAlbum 投票相册数据。
     */
    override fun onChanged(uploadAlbum: AlbumBean?) {
        activity.binding.album = uploadAlbum
    }
}
