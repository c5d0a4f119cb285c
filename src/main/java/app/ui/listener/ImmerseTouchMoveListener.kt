package app.ui.listener

import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity
import com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView

/**
 * Drag on the picture pager: moving drags the picture (and fades the page), letting go either
 * closes the viewer or snaps the picture back.
 */
class ImmerseTouchMoveListener(val activity: GraphicImmerseActivity) : GraphicImmerseRecyclerView.OnTouchMoveListener {
    override fun onMove(offsetX: Float, offsetY: Float) {
        activity.movePreloadAndAnimation(offsetX, offsetY)
    }

    override fun onReset() {
        activity.initAnimation()
    }
}
