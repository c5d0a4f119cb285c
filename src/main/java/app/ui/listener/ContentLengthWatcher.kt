/*
 * Keeps a character counter in UploadUrlActivity in step with the watched text field, shown as the
 * current length over 200.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.UploadUrlActivity

class ContentLengthWatcher(private val activity: UploadUrlActivity): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as zero, giving "0/200"; 37 characters give "37/200". Nothing
        // here limits the length.
        val length = s?.length ?: 0
        val textLength = "$length/200"
        activity.findViewById<TextView>(R.id.contentLengthTV)!!.text = textLength
    }

}
