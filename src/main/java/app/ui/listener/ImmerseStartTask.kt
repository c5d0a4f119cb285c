/*
 * Resumes the postponed enter transition, marks the activity as having no enter animation, then
 * starts its own animation.
 */
package app.ui.listener

import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

class ImmerseStartTask (private val activity: GraphicVoteImmerseActivity) : Runnable {

    override fun run() {
        activity.supportStartPostponedEnterTransition()
        activity.isNoEnterAnimation = true
        activity.startEnterAnimation()
    }
}
