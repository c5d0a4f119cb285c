/*
 * Runnable that starts the postponed enter transition without the shared element path: it resumes
 * the transition, sets the no-enter-animation flag, then hides the preload image.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

class GraphicStartRunnable(val mActivity: GraphicImmerseActivity) : Runnable {
    override fun run() {
        mActivity.supportStartPostponedEnterTransition()
        mActivity.setNoEnterAnimation(true)
        mActivity.hidePreload()
    }
}
