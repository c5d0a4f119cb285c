package app.ui.listener

import app.ui.adapter.click.GraphicPictureAdapter
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

/**
 * Builds the picture pager's adapter for the immersive viewer on first use; tapping a picture
 * leaves the viewer.
 */
class PreviewAdapterFactory(val activity: GraphicImmerseActivity) : Function0<GraphicPictureAdapter> {
    override fun invoke() = GraphicPictureAdapter(activity, true, object : GraphicPictureAdapter.ImageClickListener {
        override fun onImageClick() {
            activity.supportFinishAfterTransition()
        }
    })
}
