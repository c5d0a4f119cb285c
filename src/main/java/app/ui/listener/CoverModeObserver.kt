/*
 * Copies each emitted cover mode into the upload activity's binding variable `position`.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.UploadPictureActivity

class CoverModeObserver(private val activity:UploadPictureActivity): androidx.lifecycle.Observer<Int>  {
    override fun onChanged(coverMode:Int) {
        activity.binding.position =coverMode
    }
}
