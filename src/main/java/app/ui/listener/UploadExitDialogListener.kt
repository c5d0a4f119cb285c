/*
 * Button handler for the upload page's save dialog: cancel dismisses it and calls removeAndFinish,
 * while confirm saves a draft first and then dismisses and finishes.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog

class UploadExitDialogListener(val mActivity: UploadPictureActivity) :
    ConfirmDialog.OnClickListener {
    override fun clickCancel() {
        mActivity.saveDialog.dismiss()
        mActivity.removeAndFinish()
    }

    override fun clickConfirm() {
        // The draft is saved before the dialog closes and the activity finishes.
        mActivity.saveToDraft()
        mActivity.saveDialog.dismiss()
        mActivity.finish()
    }
}
