/*
 * Clears the vote's selected album on click: onClick forwards to handleClick, which carries the
 * @ClickInterval(500L) annotation and sets the selection to null.
 */
package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.VoteActivity

class ClearVoteValueClickListener(@JvmField val activity: VoteActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        handleClick(view)
    }

    @ClickInterval(500L)
    fun handleClick(view: View?) {
        VoteActivity.getViewModel(activity).getSelectedAlbum().value = null
    }

}
