/*
 * Resumes the postponed enter transition of GraphicVoteImmerseActivity once a Glide drawable load
 * ends, whether it succeeded or failed, so the transition is not left waiting on the image.
 */
package app.ui.listener

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

class ImmerseGlideListener (private val activity: GraphicVoteImmerseActivity) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        activity.supportStartPostponedEnterTransition()
        // Returning false lets Glide go on to deliver the resource to its target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        activity.supportStartPostponedEnterTransition()
        // Returning false keeps Glide's normal failure handling, such as an error drawable, in
        // effect.
        return false
    }
}
