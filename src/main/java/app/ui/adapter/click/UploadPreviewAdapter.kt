package app.ui.adapter.click

import android.content.Context
import androidx.lifecycle.ViewModel
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.BaseRecyclerAdapter

class UploadPreviewAdapter(context: Context) : BaseRecyclerAdapter<String, ViewModel>(context) {

    override fun getItemViewType(position: Int): Int {
        val targetStr: String? = getItems(position)
        // The type comes from the text after the last dot, ignoring case: "a.png" or "a.PNG" gives 0,
        // while a path without a dot gives 1.
        val strArr = targetStr!!.split(Regex("""\."""))
        return when (strArr[strArr.size - 1].lowercase()) {
            "jpg", "jpeg", "png" -> 0
            else -> 1
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.upload_preview_item_video
            else -> R.layout.upload_preview_item_picture
        }
    }

}
