/*
 * Shared element callback that picks which view the graphic immerse activity animates. On entry it
 * maps animationTag to iv_preload once and then clears the enter flag, unless the enter animation
 * is to be skipped. On exit it first passes the current image to setPreLoadFromView and then maps
 * iv_preload.
 */
package app.ui.listener

import android.app.SharedElementCallback
import android.view.View
import android.widget.ImageView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

/**
 * 图文沉浸页共享元素回调
 */
class GraphicSharedElementCallback(val mActivity: GraphicImmerseActivity) :
    SharedElementCallback() {
    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        val activity = mActivity
        if (activity.isEnterAnimation()) {
            // When the enter animation is skipped, the preload image is only hidden and the shared
            // element map is left as the system built it.
            if (activity.isNoEnterAnimation()) {
                activity.hidePreload()
            } else {
                //进入动画
                activity.setEnterAnimation(false)
                sharedElements.clear()
                sharedElements[activity.animationTag] =
                    activity.findViewById<ImageView>(R.id.iv_preload)!!
            }
        } else {
            //退出动画
            sharedElements.clear()
            // setPreLoadFromView gets the image being shown before iv_preload is registered as the
            // exit shared element.
            activity.setPreLoadFromView(activity.getCurrentImageView(), true)
            sharedElements[activity.animationTag] =
                activity.findViewById<ImageView>(R.id.iv_preload)!!
        }
    }
}
