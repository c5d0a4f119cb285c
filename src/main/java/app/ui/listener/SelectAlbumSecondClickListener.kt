package app.ui.listener

import android.content.Intent
import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.SelectAlbumActivity
import com.xiaomi.evrifen.view.activity.VoteActivity

/**
 * Same activity and request code, REQUEST_ALBUM, as SelectAlbumClickListener, so results from
 * either album button share one code.
 */
class SelectAlbumSecondClickListener(@JvmField val activity: VoteActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        handleClick(view)
    }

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
