/*
 * NestedScrollView with a single direct child that scrolls itself ahead of its nested scrolling
 * descendant. In touch scrolls it consumes forward steps (dy > 0) up to its own remaining range.
 * Fling steps are filtered by the last touch direction and may be split between itself and the
 * target. When a fling step reaches an edge of this view's range, it sends ACTION_CANCEL to the
 * target instead of passing the leftover on. Each dispatched nested scroll schedules a check
 * through ViewHandler, which calls finishScrollListener.finishScrollY once scrollY stays unchanged
 * for 50 ms.
 */
package com.xiaomi.evrifen.widget;

import app.base.ui.WeakReferenceHandler;

import android.content.Context;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

/**
 * 只支持两层的嵌套滑动，即只能有一个直接子view
 */
public class HeadNestedScrollView extends NestedScrollView {

    /**
     * Last nonzero dy seen in a touch scroll; a fling step whose dy has the opposite sign, or any
     * fling step while this is still 0, takes the fling branch below.
     */
    public int dir;
    /**
     * Child 0, cached on first use and not looked up again afterwards.
     */
    public View contentView;

    public ViewHandler viewHandler = new ViewHandler(this);
    public OnFinishScrollListener finishScrollListener;

    public HeadNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public HeadNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
        // Every dispatched nested scroll restarts the settle check, but only when a listener is
        // set.
        boolean result = super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
        if (finishScrollListener != null) {
            viewHandler.sendEmptyMessage(1);
        }
        return result;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {

        // False marks a fling step that runs against the last touch direction; those steps take
        // the fling branch.
        boolean isNestedScroll = true;
        //按方向过滤掉一些fling事件滑动
        if (type == ViewCompat.TYPE_TOUCH && dy != 0) {
            this.dir = dy;
        } else if (
                type == ViewCompat.TYPE_NON_TOUCH && dy != 0 && this.dir * dy <= 0
        ) {
            isNestedScroll = false;
        }

        // With zero or several children nothing is consumed here and super is not called.
        if (getChildCount() == 1) {

            if (isNestedScroll) {
                if (Math.abs(dx) < Math.abs(dy)) {
                    // In mostly vertical steps the horizontal part is reported as consumed without
                    // being scrolled.
                    consumed[0] = dx;

                    //1、获取scrollview的高度
                    int scrollviewHeight = getMeasuredHeight();

                    //2、从scrollview 获取contentview
                    if (contentView == null) {
                        contentView = getChildAt(0);
                    }

                    //3、获取contentview的高度
                    FrameLayout.LayoutParams contentViewLayoutParam = ((FrameLayout.LayoutParams) contentView.getLayoutParams());

                    // Full child height, margins included, so its difference to this view's height
                    // is the largest scrollY.
                    int contentViewHeight = contentView.getMeasuredHeight() + contentViewLayoutParam.topMargin + contentViewLayoutParam.bottomMargin;

                    // Example: viewport 800, child 1200 with no margins gives 400.
                    int contentCanScrollY = contentViewHeight - scrollviewHeight;

                    if (getScrollY() <= contentCanScrollY) {
                        //滑动
                        if (dy > 0) {
                            // Only forward steps are taken first; backward touch steps go to the
                            // target first. Example: scrollY 380, range 400, dy 50 gives 400 − 380
                            // − 50 < 0, so 20 is consumed here and the other 30 is left for super.
                            if (contentCanScrollY - getScrollY() - dy < 0) {
                                //剩下滑动距离小于dy
                                consumed[1] = contentCanScrollY - getScrollY();
                            } else {
                                //全部消费
                                consumed[1] = dy;
                            }

                            //滑动scrollview
                            scrollBy(0, consumed[1]);
                        }
                    }
                }
            } else {
                //此时是fling事件了，要按照滑动方向过滤子view的滑动定义
                consumed[1] = dy;
                // The whole step is claimed. Steps with dy > 0 end here without moving anything,
                // while steps with dy < 0 are applied in the reversed direction below.
                if (type == ViewCompat.TYPE_NON_TOUCH) {
                    if (Math.abs(dx) < Math.abs(dy) && -dy > 0) {
                        consumed[0] = dx;

                        //1、获取scrollview的高度
                        int scrollviewHeight = getMeasuredHeight();

                        //2、从scrollview 获取contentview
                        if (contentView == null) {
                            contentView = getChildAt(0);
                        }
                        //3、获取contentview的高度
                        FrameLayout.LayoutParams contentViewLayoutParam = ((FrameLayout.LayoutParams) contentView.getLayoutParams());
                        int contentViewHeight = contentView.getMeasuredHeight() + contentViewLayoutParam.topMargin + contentViewLayoutParam.bottomMargin;
                        int contentCanScrollY = contentViewHeight - scrollviewHeight;

                        if (getScrollY() <= contentCanScrollY) {
                            if (contentCanScrollY - getScrollY() - (-dy) < 0) {
                                // Example: dy −30, scrollY 390, range 400: this view scrolls 10
                                // and the target scrolls the other 20.
                                int realScrollY = contentCanScrollY - getScrollY();
                                //剩下滑动距离小于dy
                                //滑动scrollview
                                scrollBy(0, realScrollY);
                                //剩余距离给对应的target
                                target.scrollBy(0, -dy - realScrollY);
                            } else {
                                //剩余距离给对应的scrollview
                                //全部消费
                                scrollBy(0, -dy);
                            }
                        } else {
                            //剩余距离给对应的target
                            target.scrollBy(0, -dy);
                        }
                    }
                }
            }
            // Own consumption is saved and the array zeroed so super sees only what is left of dx
            // and dy and reports only its own share. The two shares are then added back together.
            int consumedX = consumed[0];
            int consumedY = consumed[1];
            consumed[0] = 0;
            consumed[1] = 0;
            super.onNestedPreScroll(target, dx - consumedX, dy - consumedY, consumed, type);
            consumed[0] += consumedX;
            consumed[1] += consumedY;
        } else {
            new Exception("不支持有超过下一层为0个或者超过1个的子view");
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        //非触摸事件才进入判断，此时target滑动到了scroll的边缘滑不动了
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            //从scrollview 获取contentview
            if (contentView == null) {
                contentView = getChildAt(0);
            }
            FrameLayout.LayoutParams contentViewLayoutParam = ((FrameLayout.LayoutParams) contentView.getLayoutParams());
            // Only a step that moves along the y axis alone is checked here; mixed steps fall
            // through to super.
            if (dxConsumed == 0 && dxUnconsumed == 0 && !(dyConsumed == 0 && dyUnconsumed == 0)) {
                //y轴
                int contentViewHeight = contentView.getMeasuredHeight() + contentViewLayoutParam.topMargin + contentViewLayoutParam.bottomMargin;
                // At the top of this view, a backward leftover cancels the target with a synthetic
                // ACTION_CANCEL at (0,0), and super is skipped so the leftover is not passed up.
                if (getScrollY() <= 0 && dyConsumed == 0 && dyUnconsumed < 0) {
                    //向下滑动，过滤掉
                    target.dispatchTouchEvent(
                            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                    MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0));
                    return;
                } else if (getScrollY() >= contentViewHeight - getMeasuredHeight() && dyConsumed == 0 && dyUnconsumed > 0) {
                    //向上滑动，过滤掉
                    target.dispatchTouchEvent(
                            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                    MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0));
                    // The same at the bottom edge (scrollY at or past the largest scrollY) for a
                    // forward leftover.
                    return;
                }
            } else if (dyConsumed == 0 && dyUnconsumed == 0 && !(dxConsumed == 0 && dxUnconsumed == 0)) {
                //x轴
                int contentViewWidth = contentView.getMeasuredWidth() + contentViewLayoutParam.leftMargin + contentViewLayoutParam.rightMargin;
                // The same two edge checks for the x axis, using scrollX and the child's width
                // with margins.
                if (getScrollX() <= 0 && dxConsumed == 0 && dxUnconsumed < 0) {
                    //向左滑动，过滤掉
                    target.dispatchTouchEvent(
                            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                    MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0));
                    return;
                } else if (getScrollX() >= contentViewWidth - getMeasuredWidth() && dxConsumed == 0 && dxUnconsumed > 0) {
                    //向右滑动，过滤掉
                    target.dispatchTouchEvent(
                            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                                    MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0));
                    return;
                }
            }
        }
        // Steps that don't meet an edge check are passed to NestedScrollView as usual.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    public void setFinishScrollListener(OnFinishScrollListener finishScrollListener) {
        this.finishScrollListener = finishScrollListener;
    }

    //结束判断
    protected static class ViewHandler extends WeakReferenceHandler<HeadNestedScrollView> {

        public ViewHandler(@NonNull HeadNestedScrollView target) {
            super(target);
        }

        @Override
        public void disposeMessage(Message msg) {
            // Message 1 clears this handler's pending messages, so only the latest dispatch's
            // check survives. It then records scrollY and checks again after 50 ms. Example:
            // dispatches at 0, 16 and 32 ms leave one check due at 82 ms.
            if (msg.what == 1) {
                removeCallbacksAndMessages(null);
                Message delayed = new Message();
                delayed.what = 2;
                delayed.arg1 = weakReference.get().getScrollY();
                weakReference.get().viewHandler.sendMessageDelayed(delayed, 50);
            } else if (msg.what == 2) {
                // An equal scrollY after 50 ms means the view did not move, which counts as
                // scrolling finished.
                if (msg.arg1 == weakReference.get().getScrollY()) {
                    if (weakReference.get().finishScrollListener != null) {
                        weakReference.get().finishScrollListener.finishScrollY();
                    }
                }
            }

        }

    }

    public interface OnFinishScrollListener {
        void finishScrollY();
    }
}
