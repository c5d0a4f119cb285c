/*
 * Switches the immerse activity from the preload image to the picContent list: the list becomes
 * visible and the preload view leaves the layout through GONE.
 */
package app.ui.listener

import android.view.View
import android.widget.ImageView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity
import com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView

class ShowPicContentTask (private val activity: GraphicVoteImmerseActivity) : Runnable {

    override fun run() {
        activity.findViewById<GraphicImmerseRecyclerView>(R.id.picContent)!!.visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_preload)!!.visibility = View.GONE
    }
}
