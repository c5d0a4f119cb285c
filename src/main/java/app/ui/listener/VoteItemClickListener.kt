/*
 * Finds a tapped option's index in the vote's option list by optionId. It then scrolls the picture
 * list there, stores the index as the current position and refreshes the activity's view.
 */
package app.ui.listener

import android.view.View
import app.base.ui.BaseRecyclerAdapter
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.CommunityVoteOptionItem
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity
import com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView

class VoteItemClickListener(val activity: GraphicVoteImmerseActivity) :
    BaseRecyclerAdapter.OnItemClickListener<CommunityVoteOptionItem> {

    override fun onItemClick(item: CommunityVoteOptionItem?, view: View?, position: Int) {
        for (i in 0 until activity.itemBean!!.voteInfo.voteOption.size) {
            if (item?.optionId == activity.itemBean!!.voteInfo.voteOption[i].optionId) {
                activity.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)!!
                    .scrollToPosition(i)
                activity.currentPosition = i
                activity.updateView()
                // Stops at the first match, so duplicate optionIds resolve to the lowest index;
                // with no match nothing scrolls or changes.
                break
            }
        }
    }
}
