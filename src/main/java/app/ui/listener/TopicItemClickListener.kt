package app.ui.listener

import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import com.xiaomi.evrifen.widget.TopicSelectView

/**
 * Topic chosen on the picture post: a topic is required, so the publish button is re-checked.
 */
class TopicItemClickListener(val activity: UploadPictureActivity) : TopicSelectView.OnItemClickListener {
    override fun click(bean: CommunityTagBean) {
        UploadPictureActivity.canUpload(activity)
    }
}
