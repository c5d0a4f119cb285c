/*
 * Function0 factory that builds a new publishing dialog for the new-album activity on each call.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.NewAlbumActivity
import com.xiaomi.evrifen.widget.dialog.PublishingDialog

class NewAlbumPublishingDialogInitializer(private val activity:NewAlbumActivity): Function0<PublishingDialog> {
    override fun invoke() = PublishingDialog(activity)

}
