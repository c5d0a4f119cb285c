/*
 * Submits the current selection. A logged-out user gets the login dialog and nothing is sent.
 * Otherwise each selected option's optionId is collected in list order and passed to submitVote
 * with the item's vote id.
 */
package app.ui.listener

import android.view.View
import app.account.session.UserSession
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

/**
 * 发送投票
 */
class GraphicVoteSendClick(val activity: GraphicVoteImmerseActivity) :
    View.OnClickListener {
    @ClickInterval(500L)
    override fun onClick(view: View) {
        if (!UserSession.getInstance().isLoggedIn()) {
            activity.showLoginDialog()
            return
        }

        val list = ArrayList<Long?>()
        for (i in 0 until activity.viewModel.selectedOptions.value!!.size) {
            list.add(activity.viewModel.selectedOptions.value!![i].optionId)
        }
        activity.viewModel.submitVote(activity.itemBean?.voteInfo?.voteId, list)
    }
}
