/*
 * Creates a new VotePictureAdapter for the activity each time it is invoked, as a function.
 */
package app.ui.listener

import app.ui.adapter.click.VotePictureAdapter
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

class GraphicVoteViewProvider(val activity: GraphicVoteImmerseActivity) :
    Function0<VotePictureAdapter> {
    override fun invoke(): VotePictureAdapter {
        return VotePictureAdapter(activity)
    }
}
