package app.ui.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.click.AddPictureAdapter
import com.xiaomi.evrifen.view.activity.UploadPictureActivity

/**
 * Reorders the picture grid by dragging. Drags start from the long-click listener, not from the
 * helper itself; the "add" cell neither moves nor takes a picture's place.
 */
class PictureDragCallback(val activity: UploadPictureActivity) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.itemViewType == AddPictureAdapter.TYPE_ADD) {
            return 0
        }
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (target.itemViewType == AddPictureAdapter.TYPE_ADD) {
            return false
        }
        activity.addPictureAdapter.switchItem(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = false
}
