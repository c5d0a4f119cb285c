/*
 * Re-runs the upload readiness check after each title edit, then rewrites the title counter; the
 * other callbacks are empty.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.VoteActivity

class TitleLengthWatcher(@JvmField val activity: VoteActivity) : TextWatcher {

    /**
     * Null counts as 0, so an 8-character title shows 8/25. No length is enforced here.
     */
    override fun afterTextChanged(s: Editable?) {
        VoteActivity.isUploadReady(activity)
        (activity.findViewById<android.view.View>(R.id.titleLengthTV) as TextView).text =
            "${s?.length ?: 0}/25"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
