package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.UploadUrlActivity

/**
 * 清空URL
 */
class UploadUrlClick(val activity: UploadUrlActivity) : View.OnClickListener {
    @ClickInterval(500L)
    override fun onClick(it: View) {
        // Setting the URL to null clears it for everything observing uploadUrl.
        activity.viewModel.uploadUrl.value = null
    }
}
