/*
 * Album picker adapter that keeps a single selected album: setList picks the first entry by
 * default, and selectAlbum clears every item's flag before marking the chosen one.
 */
package app.ui.adapter.click

import android.content.Context
import app.base.ui.BaseRecyclerAdapter
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.mvvm.BaseViewModel
import com.xiaomi.evrifen.bean.AlbumBean

class AlbumListAdapter : BaseRecyclerAdapter<AlbumBean, BaseViewModel?> {
    /**
     * Set only by setList with a non-empty list or by selectAlbum with a non-null album; reading
     * it before either throws.
     */
    lateinit var selectBean: AlbumBean
    fun selectAlbum(album: AlbumBean?) {
        if (album != null) {
            for (bean in items) {
                bean.isSelected = false
            }
            album.isSelected = true
            selectBean = album
        }
    }


    public override fun setList(list: MutableList<AlbumBean>?) {
        if (list != null && !list.isEmpty()) {
            // Only selectBean is set here; the first item's isSelected flag is left as it came.
            selectBean = list[0]
        }
        super.setList(list)
    }

    constructor(context: Context) : super(context)

    protected override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_list_album
    }
}
