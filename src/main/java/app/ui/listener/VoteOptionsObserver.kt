/*
 * Keeps the bottom bar in step with the observed options. A list that CommonUtils.isEmpty does not
 * report as empty goes to the selection adapter, updates the send button's count text and brings
 * the bar into view. Otherwise the bar slides out. The bar's translationY is read as 0 when shown
 * and as the view_dimen_402 height when hidden.
 */
package app.ui.listener

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.xiaomi.gamecenter.common.utils.CommonUtils
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

/**
 * 该文件定义了 VoteOptionsObserver 类，负责观察投票选项数据[voteOptions]。
 */
class VoteOptionsObserver(val activity: GraphicVoteImmerseActivity) :
    Observer<List<CommunityVoteOptionItem>?> {

    /**
     * 当观察的数据发生改变时被调用。
     *
     * @param voteOptions 投票选项列表。
     */
    override fun onChanged(voteOptions: List<CommunityVoteOptionItem>?) {
        // Hidden offset of the bar. The checks below compare translationY to this value and to 0
        // exactly, so a bar between the two matches neither and stays where it is.
        val heigh = activity.resources.getDimension(R.dimen.view_dimen_402)
        if (!CommonUtils.isEmpty(voteOptions)) {
            activity.mSelectAdapter.setList(voteOptions)
            activity.findViewById<TextView>(R.id.tv_send_vote)!!.text =
                activity.getString(R.string.community_detail_vote_num, activity.viewModel.selectedOptions.value?.size)
            if (activity.findViewById<LinearLayout>(R.id.ll_bottom)!!.translationY == heigh) {
                // Until the enter animation has finished, the bar is set to 0 at once instead of
                // sliding.
                if (activity.enterAnimationFinish) {
                    val anim = ObjectAnimator.ofFloat(
                        activity.findViewById<LinearLayout>(R.id.ll_bottom),
                        "translationY",
                        heigh,
                        0f,
                    )
                    anim.duration = 200
                    anim.interpolator = DecelerateInterpolator()
                    anim.start()
                } else {
                    activity.findViewById<LinearLayout>(R.id.ll_bottom)!!.translationY = 0f
                }
            }
        } else {
            // The bar slides out only when it currently sits exactly at 0.
            if (activity.findViewById<LinearLayout>(R.id.ll_bottom)!!.translationY == 0f) {
                val anim = ObjectAnimator.ofFloat(
                    activity.findViewById<LinearLayout>(R.id.ll_bottom),
                    "translationY",
                    0f,
                    heigh,
                )
                anim.duration = 200
                anim.interpolator = DecelerateInterpolator()
                anim.start()
            }
        }
    }
}
