/*
 * Rewrites the content character counter after every edit; the other two callbacks are empty.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.VoteActivity

class ContentLengthWatcher2(@JvmField val activity: VoteActivity) : TextWatcher {

    /**
     * A null Editable counts as 0, so 12 characters show 12/500. Nothing here stops input past
     * 500.
     */
    override fun afterTextChanged(s: Editable?) {
        (activity.findViewById<android.view.View>(R.id.contentLengthTV) as TextView).text =
            "${s?.length ?: 0}/500"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
