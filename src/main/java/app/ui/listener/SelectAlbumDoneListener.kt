/*
 * Ends SelectAlbumActivity with RESULT_OK, returning the adapter's selected album under the
 * "album" extra.
 */
package app.ui.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.SelectAlbumActivity

class SelectAlbumDoneListener (private val activity: SelectAlbumActivity): View.OnClickListener {

    override fun onClick(v: View) {
        handleClick(v)
    }

    @ClickInterval(500L)
    fun handleClick(v: View) {
        val bundle = Intent()
        bundle.putExtra("album", activity.albumListAdapter.selectBean)
        // The result is set before finish so the calling activity receives the album with it.
        activity.setResult(Activity.RESULT_OK, bundle)
        activity.finish()
    }
}
