/*
 * Finishes the owner's activity, with its return transition, when a picture is clicked.
 */
package app.ui.listener

import app.ui.adapter.click.GraphicPictureAdapter

class ActivityFinishListener(val owner: GraphicVoteDialogProvider) : GraphicPictureAdapter.ImageClickListener {
    override fun onImageClick() {
        owner.activity.supportFinishAfterTransition()
    }
}
