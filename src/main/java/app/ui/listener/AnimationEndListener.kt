package app.ui.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

/**
 * End of the snap-back after a drag that did not close the viewer: the pager replaces the still
 * image again and the bars may hide on the next drag.
 */
class AnimationEndListener(val activity: GraphicImmerseActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.isTopAnimation = false
        activity.isBottomAnimation = false
        activity.hidePreload()
    }
}
