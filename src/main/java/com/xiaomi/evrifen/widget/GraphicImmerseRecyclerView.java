/*
 * Watches touch events during interception to find a mostly vertical drag. It reports each move's
 * offsets to an OnTouchMoveListener and calls onReset when the gesture ends. lastX and lastY hold
 * the previous pointer position. isDrag latches once a vertical move is seen, so later moves keep
 * reporting even if they turn horizontal. While a drag is latched, moves return false so
 * RecyclerView does not intercept; otherwise the decision is left to RecyclerView.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class GraphicImmerseRecyclerView extends RecyclerView {

    public float lastY = 0;
    public float lastX = 0;

    public boolean isDrag;
    public OnTouchMoveListener onTouchMoveListener;

    public GraphicImmerseRecyclerView(Context context) {
        this(context, null);
    }

    public GraphicImmerseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraphicImmerseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With several pointers and no latched drag, tracking is skipped so multi-finger gestures
        // reach RecyclerView untouched; once a drag is latched, extra pointers still go through
        // the tracking below.
        if (e.getPointerCount() > 1 && !isDrag) {
            return super.onInterceptTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float offsetX = e.getX() - lastX;
                float offsetY = e.getY() - lastY;
                // Example: previous point (100,100), event at (103,120) gives offsets (3,20); 20 >
                // 3, so the drag latches and the listener gets (3,20).
                if (Math.abs(offsetY) > Math.abs(offsetX) || isDrag) {
                    isDrag = true;
                    if (onTouchMoveListener != null) {
                        onTouchMoveListener.onMove(offsetX, offsetY);
                    }
                    lastX = e.getX();
                    lastY = e.getY();
                    // Returning false here keeps RecyclerView from intercepting while the drag is
                    // being reported.
                    return false;
                }
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                break;
            default:
                // Any action other than down or move (up, cancel, pointer changes) ends a latched
                // drag, but isDrag is only cleared when a listener is set.
                if (onTouchMoveListener != null && isDrag) {
                    isDrag = false;
                    onTouchMoveListener.onReset();
                }
                break;

        }
        return super.onInterceptTouchEvent(e);
    }

    public void setOnTouchMoveListener(OnTouchMoveListener onTouchMoveListener) {
        this.onTouchMoveListener = onTouchMoveListener;
    }

    public interface OnTouchMoveListener {
        void onMove(float offsetX, float offsetY);

        void onReset();
    }
}
