/*
 * Function0 factory that builds a new publishing dialog for the upload picture activity on each
 * call.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import com.xiaomi.evrifen.widget.dialog.PublishingDialog

class UploadPublishingDialogInitializer(private val activity:UploadPictureActivity): Function0<PublishingDialog> {
    override fun invoke() = PublishingDialog(activity)

}
