package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity
import com.xiaomi.evrifen.view.activity.PersonalActivity

/**
 * The author row and the avatar of the immersive viewer open the author's home page.
 */
class PersonClickListener(val activity: GraphicImmerseActivity) : View.OnClickListener {
    @ClickInterval(500L)
    override fun onClick(v: View?) {
        val user = activity.viewModel.graphicItemBean.value?.userInfo ?: return
        activity.startActivity(PersonalActivity.newIntent(activity, user.uuid))
    }
}
