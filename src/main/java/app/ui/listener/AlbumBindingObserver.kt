/*
 * Copies each emitted album, null included, straight into the album property of the
 * UploadUrlActivity binding, so bound views show it.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.view.activity.UploadUrlActivity

class AlbumBindingObserver(private val activity: UploadUrlActivity) : Observer<AlbumBean?> {

    override fun onChanged(albumBean: AlbumBean?) {
        activity.binding.album = albumBean
    }

}
