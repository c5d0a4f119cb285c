package app.ui.listener

import android.view.View
import app.account.session.UserSession
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

/**
 * Comment count and post text of the immersive viewer: open the reply box for a signed-in user.
 */
class ImmerseCommentClickListener(val activity: GraphicImmerseActivity) : View.OnClickListener {
    @ClickInterval(500L)
    override fun onClick(v: View?) {
        if (UserSession.getInstance().isLoggedIn) {
            activity.showCommentReplyDialog()
        } else {
            activity.showLoginDialog()
        }
    }
}
