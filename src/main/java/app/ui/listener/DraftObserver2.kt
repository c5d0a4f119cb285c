/*
 * Restores a saved picture draft into the upload screen. It fills the title and content fields,
 * and pushes pictures, album, labels and cover mode into the view model. It selects the saved
 * topic and type in their views, then calls canUpload after everything is restored.
 */
package app.ui.listener

import android.widget.EditText
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.PublishPictureDraft
import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import com.xiaomi.evrifen.widget.CustomLabelView
import com.xiaomi.evrifen.widget.TopicSelectView

class DraftObserver2(private val activity:UploadPictureActivity):androidx.lifecycle.Observer<PublishPictureDraft>  {
    override fun onChanged(draft:PublishPictureDraft) {
        activity.findViewById<EditText>(R.id.titleEt)!!.setText(draft.title)
        activity.findViewById<EditText>(R.id.contentEt)!!.setText(draft.content)
        // Null parts of the draft are skipped, so the screen keeps whatever value it already held
        // for them.
        if (draft.pictures != null) {
            activity.viewModel.setPictures(draft.pictures)
        }
        if (draft.album != null) {
            activity.viewModel.getAlbumData().value =draft.album
        }
        if (draft.labels != null) {
            activity.viewModel.getLabelsData().value =draft.labels
        }
        if (draft.topic != null) {
            activity.findViewById<TopicSelectView>(R.id.topicView)!!.setSelectLabel(draft.topic!!)
        }
        if (draft.type != null) {
            activity.findViewById<CustomLabelView>(R.id.customLabelView)!!.setSelectLabel(draft.type!!)
        }
        activity.viewModel.getCoverModeData().value =draft.coverMode
        activity.canUpload()
    }
}
