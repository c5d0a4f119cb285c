package app.ui.listener

import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import com.xiaomi.evrifen.widget.CustomLabelView

/**
 * The post type picked in the label row is kept on the view model for publishing.
 */
class LabelItemClickListener(val activity: UploadPictureActivity) : CustomLabelView.OnItemClickListener {
    override fun click(tagBean: CommunityTagBean) {
        UploadPictureActivity.getViewModel(activity).selectedTag = tagBean
    }
}
