package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

/**
 * "To detail" link of the immersive viewer: opens the post's detail page.
 */
class ImmerseCommunityClickListener(val activity: GraphicImmerseActivity) : View.OnClickListener {
    @ClickInterval(500L)
    override fun onClick(v: View?) {
        val articleId = activity.viewModel.graphicItemBean.value?.articleId ?: return
        activity.startActivity(CommunityDetailActivity.newIntent(activity, articleId))
    }
}
