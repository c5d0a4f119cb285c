/*
 * Creates, on each invoke, a new GraphicPictureAdapter whose image clicks finish the activity
 * through ActivityFinishListener.
 */
package app.ui.listener

import app.ui.adapter.click.GraphicPictureAdapter
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

class GraphicVoteDialogProvider(val activity: GraphicVoteImmerseActivity) :
    Function0<GraphicPictureAdapter> {
    override fun invoke(): GraphicPictureAdapter {
        return GraphicPictureAdapter(activity, false, ActivityFinishListener(this))
    }
}
