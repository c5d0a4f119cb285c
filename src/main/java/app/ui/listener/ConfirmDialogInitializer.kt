/*
 * Function0 factory that builds a new confirm dialog for the upload picture activity on each call.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog

class ConfirmDialogInitializer(private val activity:UploadPictureActivity): Function0<ConfirmDialog> {
    override fun invoke() = ConfirmDialog(activity)


}
