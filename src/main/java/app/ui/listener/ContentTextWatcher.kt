package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.xiaomi.evrifen.view.activity.UploadPictureActivity

/**
 * Content box of the picture post: every edit re-checks whether the post may be published, since
 * a post without a title needs more than 20 characters of content.
 */
class ContentTextWatcher(val activity: UploadPictureActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        UploadPictureActivity.canUpload(activity)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
