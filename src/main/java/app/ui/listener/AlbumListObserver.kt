/*
 * Loads each emitted album list into the SelectAlbumActivity adapter and marks the first entry as
 * selected.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.view.activity.SelectAlbumActivity

class AlbumListObserver(private val activity: SelectAlbumActivity) : Observer<List<AlbumBean>> {

    override fun onChanged(albumBeans: List<AlbumBean>) {
        // An empty list is ignored, so the adapter keeps its previous items instead of being
        // cleared.
        if (albumBeans.isNotEmpty()) {
            //默认选中
            albumBeans[0].setSelected(true)

            activity.albumListAdapter.setList(albumBeans.toMutableList())
        }
    }
}
