/*
 * Forwards a tapped album row to the activity's albumListAdapter through selectAlbum; the clicked
 * view and position are ignored.
 */
package app.ui.listener

import android.view.View
import app.base.ui.BaseRecyclerAdapter
import com.xiaomi.evrifen.bean.AlbumBean
import com.xiaomi.evrifen.view.activity.SelectAlbumActivity

class AlbumItemClickListener(private val activity: SelectAlbumActivity) : BaseRecyclerAdapter.OnItemClickListener<AlbumBean> {

    /**
     * correntBean may be null and is handed on unchanged.
     */
    override fun onItemClick(correntBean: AlbumBean?, v: View?, pos: Int) {
        activity.albumListAdapter.selectAlbum(correntBean)
    }
}
