/*
 * Pager snap helper that, on each fling, stores the target page in the immersive activity and
 * shows it one-based in the photo counter, then calls recyclerBitmap.
 */
package app.ui.listener

import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

class GraphicSnapHelper(private val activity:GraphicImmerseActivity):PagerSnapHelper() {
    override fun findTargetSnapPosition(layoutManager:RecyclerView.LayoutManager?, velocityX:Int, velocityY:Int):Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // This rejects NO_POSITION (-1) and any target at or past pathList's size. For example,
        // target 2 with three paths shows "3". recyclerBitmap runs even when the target is
        // rejected.
        if (target >= 0 && target + 1 <= activity.pathList.size) {
            activity.currentPosition = target
            activity.findViewById<TextView>(R.id.photoNum)!!.setText((activity.currentPosition + 1).toString())
        }
        activity.recyclerBitmap()

        return target
    }

}
