/*
 * Keeps an outer scrolling parent from taking gestures that belong to this nested ViewPager. On
 * down, this view blocks parent interception. On a mostly horizontal move it lets the parent
 * intercept only when this pager cannot scroll further that way, and mostly vertical moves stay
 * blocked. Up or cancel releases the block, and every event then goes on to ViewPager's own
 * dispatch.
 */
package com.xiaomi.evrifen.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * @description: 可嵌套
 **/
public class ChildViewPager extends ViewPager {

    /**
     * Down coordinates of the current gesture; each move is measured from here, not from the
     * previous move.
     */
    public float downX;
    public float downY;

    public ChildViewPager(@NonNull Context context) {
        super(context);
    }

    public ChildViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float diffX = Math.abs(moveX - downX);
                float diffY = Math.abs(moveY - downY);
                if (diffX > diffY) { // 判定为水平移动，自身无法继续滑动时交给父控件
                    // downX - moveX is positive when the finger moves left. For example, down at
                    // 300 and move to 200 gives 100, which asks whether the pages can still scroll
                    // right; on the last page that is false, so the parent may intercept.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally((int) (downX - moveX)));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true); // 拦截非水平移动
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands interception back to the parent so the next gesture starts unblocked.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
