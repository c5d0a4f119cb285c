package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.UploadUrlActivity

/**
 * Delete button of the chosen album: clears the album.
 */
class UploadUrlClick(val activity: UploadUrlActivity) : View.OnClickListener {
    @ClickInterval(500L)
    override fun onClick(view: View) {
        // Setting the album to null clears it for everything observing it.
        activity.viewModel.album.value = null
    }
}
