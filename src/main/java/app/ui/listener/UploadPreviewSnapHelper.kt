package app.ui.listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.UploadPreviewActivity

/**
 * Pages the preview one picture at a time. The page it settles on becomes the current one: the
 * title shows "n / total" and the select icon shows whether that picture is picked.
 */
class UploadPreviewSnapHelper(private val activity: UploadPreviewActivity) : PagerSnapHelper() {
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        settleOn(target)
        return target
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        val view = super.findSnapView(layoutManager)
        if (view != null && layoutManager != null) settleOn(layoutManager.getPosition(view))
        return view
    }

    private fun settleOn(target: Int) {
        if (target >= 0 && target < activity.pathList.size) {
            activity.currentPosition = target
            activity.findViewById<TextView>(R.id.toolbarTitle)!!.text = "${target + 1} / ${activity.pathList.size}"
            activity.findViewById<ImageView>(R.id.selectIv)!!.isSelected =
                activity.selectPathList.contains(activity.pathList[target])
        }
    }
}
