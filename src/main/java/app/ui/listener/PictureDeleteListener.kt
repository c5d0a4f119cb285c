package app.ui.listener

import app.ui.adapter.click.AddPictureAdapter
import com.xiaomi.evrifen.view.activity.UploadPictureActivity

/**
 * A picture was removed from the grid (the view model already dropped it): re-check publishing.
 */
class PictureDeleteListener(val activity: UploadPictureActivity) : AddPictureAdapter.OnDeleteListener {
    override fun onItemDelete(position: Int) {
        UploadPictureActivity.canUpload(activity)
    }
}
