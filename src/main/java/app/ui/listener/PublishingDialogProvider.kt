/*
 * Builds a new PublishingDialog for the VoteActivity on every invocation, acting as a factory
 * function.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.VoteActivity
import com.xiaomi.evrifen.widget.dialog.PublishingDialog

class PublishingDialogProvider(val activity: VoteActivity) : () -> PublishingDialog {
    override fun invoke(): PublishingDialog {
        return PublishingDialog(activity)
    }
}
