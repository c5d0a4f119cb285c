package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.NewAlbumActivity
import com.xiaomi.evrifen.view.activity.PhotoPickerActivity

class PhotoPickerClickListener(private val activity:NewAlbumActivity): View.OnClickListener {
    override fun onClick(v:View) = onViewClick(v)

    /**
     * Opens the photo picker with arguments 1 and 1. The result comes back under
     * REQUEST_CODE_PICK_IMAGE.
     */
    @ClickInterval(500L)
    fun onViewClick(view: View){
        //选择本地图片
        activity.startActivityForResult(PhotoPickerActivity.newIntent(activity, 1, 1),NewAlbumActivity.REQUEST_CODE_PICK_IMAGE)
    }
}
