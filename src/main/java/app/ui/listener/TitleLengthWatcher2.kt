/*
 * After each edit, asks UploadPictureActivity.canUpload to re-check the form, then shows the
 * current title length against 25 in titleLengthTV. E.g. seven characters show "7/25", and a null
 * text counts as 0.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.UploadPictureActivity

class TitleLengthWatcher2(val activity: UploadPictureActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        UploadPictureActivity.canUpload(activity)
        (activity.findViewById<android.view.View>(R.id.titleLengthTV) as TextView).text = "${s?.length ?: 0}/25"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
