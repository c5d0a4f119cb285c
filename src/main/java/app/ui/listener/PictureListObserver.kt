/*
 * Updates the upload screen from the picture list. It calls canUpload, hides the select-picture
 * frame once any picture exists, and hands the adapter a new mutable copy of the list.
 */
package app.ui.listener

import android.view.View
import android.widget.FrameLayout
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.UploadPicData
import com.xiaomi.evrifen.view.activity.UploadPictureActivity

class PictureListObserver(private val activity: UploadPictureActivity) : androidx.lifecycle.Observer<List<UploadPicData>> {

    override fun onChanged(list: List<UploadPicData>) {
        activity.canUpload()
        if(list.isNotEmpty()){
            activity.findViewById<FrameLayout>(R.id.selectPicture)!!.visibility = View.GONE
        }else{
            activity.findViewById<FrameLayout>(R.id.selectPicture)!!.visibility = View.VISIBLE
        }
        activity.addPictureAdapter.setList(list.toMutableList())
    }
}
