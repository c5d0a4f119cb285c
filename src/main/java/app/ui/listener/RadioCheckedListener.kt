/*
 * Re-runs the vote's upload readiness check whenever the checked radio button in the group
 * changes.
 */
package app.ui.listener

import android.widget.RadioGroup
import com.xiaomi.evrifen.view.activity.VoteActivity

class RadioCheckedListener(@JvmField val activity: VoteActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        VoteActivity.isUploadReady(activity)
    }
}
