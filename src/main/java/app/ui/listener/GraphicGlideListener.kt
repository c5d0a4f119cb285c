/*
 * Glide listener that resumes the graphic immerse activity's postponed enter transition as soon as
 * its image request finishes, whether the load succeeded or failed, so a bad image never leaves
 * the transition held back.
 */
package app.ui.listener

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

/**
 * 图文沉浸页Glide加载监听器
 */
class GraphicGlideListener(val mActivity: GraphicImmerseActivity) :
    RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        //资源加载完成之后开始共享元素动画
        mActivity.supportStartPostponedEnterTransition()
        // Returning false tells Glide the event is not consumed, so it still puts the drawable
        // into the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        mActivity.supportStartPostponedEnterTransition()
        // False again lets Glide go on with its own error handling after the transition is
        // resumed.
        return false
    }
}
