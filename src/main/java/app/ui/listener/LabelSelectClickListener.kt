/*
 * Opens the label list on click, passing the currently selected labels to
 * LabelActivity.createIntent.
 */
package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.LabelActivity
import com.xiaomi.evrifen.view.activity.VoteActivity

class LabelSelectClickListener(@JvmField val activity: VoteActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        handleClick(view)
    }

    /**
     * The result comes back to VoteActivity tagged with REQUEST_LABEL, which its result handling
     * must match.
     */
    @ClickInterval(500L)
    fun handleClick(view: View?) {
        //打开标签列表
        activity.startActivityForResult(
            LabelActivity.createIntent(activity, VoteActivity.getViewModel(activity).getSelectedLabels().value),
            VoteActivity.REQUEST_LABEL
        )
    }

}
