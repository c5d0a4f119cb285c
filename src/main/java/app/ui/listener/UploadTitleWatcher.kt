/*
 * Rechecks whether UploadUrlActivity may upload after every edit of the watched field by calling
 * canUpload.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.xiaomi.evrifen.view.activity.UploadUrlActivity

class UploadTitleWatcher (private val activity: UploadUrlActivity): TextWatcher{
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only the after-change hook acts, so canUpload sees the final text.
        activity.canUpload()
    }

}
