/*
 * Saves a new album on tap by copying the title and description fields into the activity's album
 * bean, then asking the view model to create it.
 */
package app.ui.listener

import android.view.View
import android.widget.EditText
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.NewAlbumActivity

class AlbumSaveClickListener(private val activity:NewAlbumActivity): View.OnClickListener {
    override fun onClick(v:View) = onViewClick(v)
    @ClickInterval(500L)
    fun onViewClick(view: View){
        //保存专辑标题、简介
        if (activity.findViewById<EditText>(R.id.titleEt)!!.text.isNotEmpty()) {
            activity.newAlbumBean.albumName = activity.findViewById<EditText>(R.id.titleEt)!!.text?.toString() ?: ""
            activity.newAlbumBean.albumDesc = activity.findViewById<EditText>(R.id.contentEt)!!.text?.toString() ?: ""
            // The publishing dialog is reset and shown only when a cover is set, but creation is
            // requested either way.
            if (activity.newAlbumBean.albumCover.isNotEmpty()) {
                activity.mPublishingDialog.processInit()
                activity.mPublishingDialog.show()
            }
            activity.viewModel.createAlbum(activity.newAlbumBean)
        }
    }
}
