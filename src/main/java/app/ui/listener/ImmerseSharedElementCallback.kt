/*
 * Chooses the view used in GraphicVoteImmerseActivity's shared element transition, keyed by
 * activity.source. While isEnterAnimation is set it either starts the activity's own enter
 * animation or, once, maps the preload image and clears the flag. On any later mapping it first
 * copies the current page's image into the preload view, then maps that view.
 */
package app.ui.listener

import android.app.SharedElementCallback
import android.view.View
import android.widget.ImageView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

class ImmerseSharedElementCallback(private val activity: GraphicVoteImmerseActivity) : SharedElementCallback() {

    override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
        if (activity.isEnterAnimation) {
            // When isNoEnterAnimation is set, the framework's map is left untouched and the
            // activity's own animation runs instead.
            if (activity.isNoEnterAnimation) {
                activity.startEnterAnimation()
            } else {
                activity.isEnterAnimation = false
                // map the shared element onto the preload image
                sharedElements.clear()
                sharedElements.put(activity.source, activity.findViewById<ImageView>(R.id.iv_preload)!!)
            }
        } else {
            // refresh the preload image from the current page before mapping it
            sharedElements.clear()
            activity.setPreLoadFromView(activity.getCurrentImageView(), true)
            sharedElements.put(activity.source, activity.findViewById<ImageView>(R.id.iv_preload)!!)
        }
    }
}
