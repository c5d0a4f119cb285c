/*
 * Pages the immerse RecyclerView one item per fling and keeps the activity's current position and
 * views in step with the snap target.
 */
package app.ui.listener

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

class ImmerseSnapHelper(private val activity: GraphicVoteImmerseActivity) : PagerSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // Only positions inside pathList are stored: -1 for no target, or a value equal to the
        // size, leave currentPosition as it was, yet recyclerBitmap and updateView still run.
        if (position >= 0 && position + 1 <= activity.pathList.size) {
            activity.currentPosition = position
        }
        activity.recyclerBitmap()
        activity.updateView()
        return position
    }
}
