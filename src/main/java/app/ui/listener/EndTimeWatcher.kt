/*
 * Caps the end-time field at 30 after each edit, then re-runs the upload readiness check, with the
 * watcher detached around both steps.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.VoteActivity

class EndTimeWatcher(@JvmField val activity: VoteActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Detached while editing so the replacement below does not re-enter this watcher
        (activity.findViewById<android.view.View>(R.id.endTimeEt) as EditText).removeTextChangedListener(this)
        //保持编辑框的值不能大于30
        val value = (s?.toString()?.toIntOrNull() ?: 0)
        // Text parsing to 45 becomes "30"; empty or non-numeric text parses to 0 and stays as
        // typed.
        if (value > 30) {
            s?.replace(0, s.length, "30")
        }
        // Runs after the cap, so it sees the clamped value.
        VoteActivity.isUploadReady(activity)
        (activity.findViewById<android.view.View>(R.id.endTimeEt) as EditText).addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
