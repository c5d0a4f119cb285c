/*
 * Hides the activity's preload once a transition ends. The other callbacks do nothing, so a
 * cancelled transition never calls hidePreload here.
 */
package app.ui.listener

import android.transition.Transition
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

class ImmerseTransitionListener(val activity: GraphicImmerseActivity) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        activity.hidePreload()
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
    }
}
