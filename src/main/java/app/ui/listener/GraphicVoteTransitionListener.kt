/*
 * Starts the activity's enter animation when the transition reports its end; the other four
 * callbacks do nothing, so only onTransitionEnd triggers it.
 */
package app.ui.listener

import android.transition.Transition
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity

class GraphicVoteTransitionListener(val activity: GraphicVoteImmerseActivity) :
    Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {
        activity.startEnterAnimation()
    }

    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}
