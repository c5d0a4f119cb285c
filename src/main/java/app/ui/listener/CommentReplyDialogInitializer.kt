/*
 * Builds the comment-reply dialog for the immersive graphic activity, with a sender that reaches
 * the activity back through this builder.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity
import com.xiaomi.evrifen.widget.dialog.GraphicCommentReplyDialog

//评论回复对话框建造者
class CommentReplyDialogInitializer(
    val activity:GraphicImmerseActivity):Function0<GraphicCommentReplyDialog>  {
    override fun invoke()= GraphicCommentReplyDialog(activity, //回复内容发布
        CommentReplySender(this))

}
