/*
 * Horizontal RecyclerView that negotiates a drag with its parent. It claims the gesture on down
 * and hands it back once a move is mostly vertical; isDrag keeps that until the gesture ends. For
 * horizontal moves it keeps the gesture only while the list can still scroll in the finger's
 * direction. lastX and lastY carry the previous pointer position between events.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalBannerRecyclerView extends RecyclerView {

    public float lastY = 0;
    public float lastX = 0;

    public boolean isDrag;

    public HorizontalBannerRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalBannerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalBannerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float offsetX = e.getX() - lastX;
                float offsetY = e.getY() - lastY;
                if (Math.abs(offsetY) > Math.abs(offsetX) || isDrag) {
                    // A vertical move, or any move after one, lets the parent intercept again.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    isDrag = true;
                    lastX = e.getX();
                    lastY = e.getY();
                    break;
                }
                // Example: the finger moves from x=300 to x=280, so lastX − x = 20 and
                // canScrollHorizontally(20) asks whether the list can scroll further toward its
                // end; at the end it is false and the parent may take over.
                getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally((int) (lastX - e.getX())));
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                // Up, cancel and pointer changes release the parent and clear the vertical latch.
                getParent().requestDisallowInterceptTouchEvent(false);
                isDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
