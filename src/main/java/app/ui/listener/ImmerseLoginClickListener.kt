package app.ui.listener

import android.view.View
import app.account.session.UserSession
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

/**
 * Like button of the immersive viewer: a signed-in user toggles the like, a guest gets the login
 * prompt.
 */
class ImmerseLoginClickListener(val activity: GraphicImmerseActivity) : View.OnClickListener {
    @ClickInterval(500L)
    override fun onClick(v: View?) {
        if (UserSession.getInstance().isLoggedIn) {
            activity.viewModel.likeArtical()
        } else {
            activity.showLoginDialog()
        }
    }
}
