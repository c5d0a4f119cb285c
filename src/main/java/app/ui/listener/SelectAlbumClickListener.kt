package app.ui.listener

import android.content.Intent
import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.SelectAlbumActivity
import com.xiaomi.evrifen.view.activity.VoteActivity

class SelectAlbumClickListener(@JvmField val activity: VoteActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        handleClick(view)
    }

    /**
     * REQUEST_ALBUM is also used by SelectAlbumSecondClickListener for the same activity, so
     * results from either button share one code.
     */
    @ClickInterval(500L)
    fun handleClick(view: View?) {
        activity.startActivityForResult(
            Intent(
                activity,
                SelectAlbumActivity::class.java
            ),
            VoteActivity.REQUEST_ALBUM
        )
    }
}
