/*
 * Enables the toolbar's right title on the new-album screen only while the watched text is
 * non-empty. The before and during callbacks do nothing.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.NewAlbumActivity
import com.xiaomi.evrifen.widget.ToolBar

class TitleTextWatcher(private val activity:NewAlbumActivity):TextWatcher {
    override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {

    }

    override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {

    }

    override fun afterTextChanged(s:Editable?) {
        // A null Editable counts as length 0, which disables the title.
        activity.findViewById<ToolBar>(R.id.toolbar)!!.rightTitle.isEnabled = (s?.length ?: 0) > 0
    }
}
