/*
 * Checks a reply before sending it through the activity's view model. A logged-out user gets the
 * login dialog, an unloaded item gets a loading toast, and a bad length gets a toast.
 */
package app.ui.listener

import app.account.session.UserSession
import app.upload.util.ToastUtils
import com.xiaomi.evrifen.widget.dialog.GraphicCommentReplyDialog

class CommentReplySender(private val initializer:CommentReplyDialogInitializer): GraphicCommentReplyDialog.OnCommentReplyListener  {

    override fun send(content:String) {
        //发布回复
        if (UserSession.getInstance().isLoggedIn) {
            if (initializer.activity.viewModel.graphicItemBean.value != null) {
                // The bounds are inclusive UTF-16 lengths: 2 and 144 pass, while 1 and 145 fail.
                if (content.length in 2..144) {
                    initializer.activity.viewModel.sendReply(content)
                } else {
                    ToastUtils.show("回复字数请在2~144个字之间")
                }
            } else {
                ToastUtils.show("数据加载中...")
            }
        } else {
            initializer.activity.showLoginDialog()
        }
    }

}
