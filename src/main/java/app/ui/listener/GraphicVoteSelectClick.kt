/*
 * Toggles the selection of the option at the activity's current position. A selected option is
 * deselected in the view model. Otherwise the option is selected, unless the view model reports
 * the selection complete; then a toast shows the vote's option number instead.
 */
package app.ui.listener

import android.view.View
import android.widget.ImageView
import app.upload.util.ToastUtils
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

/**
 * 选择选项
 */
class GraphicVoteSelectClick(val activity: GraphicVoteImmerseActivity) : View.OnClickListener {
    @ClickInterval(500L)
    override fun onClick(view: View) {
        val selectIv = activity.findViewById<ImageView>(R.id.selectIv)
        if (selectIv!!.isSelected) {
            activity.findViewById<ImageView>(R.id.selectIv)!!.isSelected = false
            activity.viewModel.deselectOption(activity.currentPosition)
        } else {
            if (activity.viewModel.isSelectionComplete()) {
                ToastUtils.show(
                    activity.getString(
                        R.string.select_vote_so_more, activity.viewModel.vote.value!!.voteInfo.optionNumber
                    )
                )
                // Returning here leaves the icon and the view model's selection unchanged.
                return
            }
            activity.findViewById<ImageView>(R.id.selectIv)!!.isSelected = true
            activity.viewModel.selectOption(activity.currentPosition)
        }
    }
}
