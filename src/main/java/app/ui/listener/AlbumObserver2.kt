/*
 * Copies each emitted album bean into the upload picture activity's binding variable `album`.
 */
package app.ui.listener

import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.view.activity.UploadPictureActivity

class AlbumObserver2(private val activity:UploadPictureActivity):androidx.lifecycle.Observer<AlbumBean>  {
    override fun onChanged(bean: AlbumBean) {
        activity.binding.album =bean
    }

}
