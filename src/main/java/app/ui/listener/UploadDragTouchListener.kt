/*
 * Long-click listener for the upload picture list that starts an ItemTouchHelper drag on the
 * pressed item, leaving items of view type -1 fixed.
 */
package app.ui.listener

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseRecyclerAdapter
import com.xiaomi.evrifen.view.activity.UploadPictureActivity

class UploadDragTouchListener(
    val mActivity: UploadPictureActivity,
    val mDragHelper: ItemTouchHelper
) : BaseRecyclerAdapter.OnItemLongClickListener {
    override fun onItemLongClick(
        parent: RecyclerView,
        view: View,
        vh: RecyclerView.ViewHolder?,
        position: Int
    ): Boolean {
        // view type -1 的条目不参与拖动
        if (mActivity.addPictureAdapter.getItemViewType(position) != -1) {
            // A long click without a view holder starts no drag.
            if (vh != null) {
                mDragHelper.startDrag(vh)
            }
        }
        // Returns false whether a drag began or not.
        return false
    }
}
