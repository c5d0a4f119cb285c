/*
 * Publishes the vote on click; onClick forwards to handleClick, which carries @ClickInterval(500L)
 * and calls VoteActivity.publishVote.
 */
package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.VoteActivity

class VoteActionClickListener(@JvmField val activity: VoteActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        handleClick(view)
    }

    @ClickInterval(500L)
    fun handleClick(view: View?) {
        VoteActivity.publishVote(activity)
    }

}
