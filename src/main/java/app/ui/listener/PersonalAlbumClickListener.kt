package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.view.activity.PersonalAlbumActivity

class PersonalAlbumClickListener(val mActivity: PersonalAlbumActivity) :
    View.OnClickListener {
    /**
     * Any click on this view sends the album request again through the view model.
     */
    override fun onClick(v: View) {
        mActivity.viewModel.tryAgainLoadMore()
    }
}
