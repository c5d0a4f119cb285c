/*
 * Re-runs the upload readiness check on any topic click; the clicked bean itself is not read.
 */
package app.ui.listener

import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.view.activity.VoteActivity
import com.xiaomi.evrifen.widget.TopicSelectView

class TopicClickListener(@JvmField val activity: VoteActivity) :
    TopicSelectView.OnItemClickListener {
    override fun click(bean: CommunityTagBean) {
        VoteActivity.isUploadReady(activity)
    }
}
