/*
 * Runnable that swaps the preload image for the real content by showing the picContent recycler
 * view and hiding iv_preload.
 */
package app.ui.listener

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity
import com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView

class GraphicPreloadRunnable(val mActivity: GraphicImmerseActivity) : Runnable {
    override fun run() {
        // Both views must be in the activity's layout, or the !! throws when the runnable runs.
        val picContent: ViewGroup = mActivity.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)!!
        picContent.visibility = View.VISIBLE
        val ivPreload = mActivity.findViewById<ImageView>(R.id.iv_preload)
        ivPreload!!.visibility = View.GONE
    }
}
