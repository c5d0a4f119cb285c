package app.ui.listener

import android.view.View
import app.base.ui.BaseRecyclerAdapter
import com.xiaomi.evrifen.bean.UploadPicData
import com.xiaomi.evrifen.view.activity.PhotoPickerActivity
import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import com.xiaomi.evrifen.view.activity.UploadPreviewActivity

/**
 * A cell of the picture grid: the trailing "add" cell (status -2) opens the picker for what is
 * left of the 15 pictures, a picture opens the preview at that picture.
 */
class PictureItemClickListener(val activity: UploadPictureActivity) : BaseRecyclerAdapter.OnItemClickListener<UploadPicData> {
    override fun onItemClick(item: UploadPicData?, view: View?, position: Int) {
        val pictures = UploadPictureActivity.getViewModel(activity).getPictureData().value ?: emptyList()
        if (item == null || item.getStatus() == -2) {
            val left = UploadPictureActivity.MAX_PICTURE_COUNT - pictures.size
            activity.startActivityForResult(PhotoPickerActivity.newIntent(activity, 1, left),
                UploadPictureActivity.REQUEST_PICK_PICTURE)
            return
        }
        val paths = ArrayList<String>()
        for (picture in pictures) {
            paths.add(picture.getPath())
        }
        UploadPreviewActivity.startAtPosition(activity, paths, position, activity.createReportPage())
    }
}
