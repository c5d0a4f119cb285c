/*
 * Opens NewAlbumActivity for a result when the new-album control in SelectAlbumActivity is
 * clicked.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.NewAlbumActivity
import com.xiaomi.evrifen.view.activity.SelectAlbumActivity

class NewAlbumClickListener(private val activity: SelectAlbumActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        handleClick(v)
    }

    /**
     * onClick goes through this method so the 500 ms ClickInterval annotation on it covers every
     * click.
     */
    @ClickInterval(500L)
    fun handleClick(v: View) {
        val intent = Intent(activity, NewAlbumActivity::class.java)
        // REQUEST_SELECT_ALBUM identifies this launch when its result comes back to the activity.
        activity.startActivityForResult(intent, SelectAlbumActivity.REQUEST_SELECT_ALBUM)
    }
}
