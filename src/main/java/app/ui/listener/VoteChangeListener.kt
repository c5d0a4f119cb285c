/*
 * Re-runs the upload readiness check whenever the AddVoteView reports a vote change.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.VoteActivity
import com.xiaomi.evrifen.widget.AddVoteView

class VoteChangeListener(@JvmField val activity: VoteActivity) : AddVoteView.OnVoteChangeListener {
    override fun onVoteChange() {
        VoteActivity.isUploadReady(activity)
    }
}
