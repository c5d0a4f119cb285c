package app.ui.listener

import android.widget.ImageView
import com.xiaomi.evrifen.view.activity.PhotoPickerActivity
import com.xiaomi.evrifen.view.activity.VoteActivity
import com.xiaomi.evrifen.widget.AddVoteView

class AddVotePicListener(@JvmField val activity: VoteActivity) : AddVoteView.AddVoteListener {
    override fun addVotePic(view: ImageView) {
        // The tapped ImageView is stored on the activity before the picker opens with
        // REQUEST_PICTURE.
        VoteActivity.setImageView(activity, view)
        activity.startActivityForResult(
            PhotoPickerActivity.createIntent(
                activity,
                1,
                1
            ),
            VoteActivity.REQUEST_PICTURE
        )
    }
}
