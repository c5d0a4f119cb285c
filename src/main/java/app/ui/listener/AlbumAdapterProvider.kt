/*
 * Builds a new AlbumListAdapter bound to the given SelectAlbumActivity each time it is invoked as
 * a function.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.SelectAlbumActivity
import app.ui.adapter.click.AlbumListAdapter

class AlbumAdapterProvider(private val activity: SelectAlbumActivity) : () -> AlbumListAdapter {

    override fun invoke(): AlbumListAdapter {
        return AlbumListAdapter(activity)
    }
}
