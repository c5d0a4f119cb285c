package app.ui.listener

import android.view.View
import app.account.session.UserSession
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

/**
 * Follow button next to the author: following needs a signed-in user.
 */
class FollowClickListener(val activity: GraphicImmerseActivity) : View.OnClickListener {
    @ClickInterval(500L)
    override fun onClick(v: View?) {
        if (UserSession.getInstance().isLoggedIn) {
            activity.viewModel.follow()
        } else {
            activity.showLoginDialog()
        }
    }
}
