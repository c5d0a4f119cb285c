/*
 * A NestedScrollView that lets its single child be pulled past the top edge with damping, then
 * either springs it back or slides it off the bottom, and that splits nested scroll distance
 * between itself and an attached WebView. dispatchTouchEvent passes each touch to commOnTouchEvent
 * before normal handling. While the view sits at an edge, moves shift the child's layout away from
 * mRect, the rest bounds captured in onLayout. On release, the offset picks scrollBottom or
 * scrollOrigin. onNestedPreScroll claims all nested pre-scroll and routes dy to scrollBy or to
 * scrollByWebView, which tracks webViewScrollY clamped to the WebView's scaled content height.
 */
package com.xiaomi.evrifen.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;

public class ReboundScrollView extends androidx.core.widget.NestedScrollView {
    public View mContentView;
    /**
     * Raw Y of the last DOWN, or of the last MOVE seen away from both edges; a drag that reaches
     * an edge measures its offset from where it got there.
     */
    public float lastY;

    public boolean mEnableTopRebound = true;
    public boolean mEnableBottomRebound = false;
    /**
     * Child bounds from the last layout pass; drags are offset from these and scrollOrigin lays
     * the child back at them.
     */
    public Rect mRect = new Rect();
    /**
     * Kept by onScrollChanged as whether scrollY is 0; drag offsets are applied only while it is
     * true, so enabling bottom rebound alone does not move the child when it sits only at the
     * bottom.
     */
    public boolean isToTop = true;
    /**
     * Set once a move has shifted the child and cleared on release, so a tap with no drag starts
     * no animation.
     */
    public boolean rebounding = false;
    public OnReboundEndListener mOnReboundEndListener;
    /**
     * Child top minus mRect.top at release, positive when pulled down; reset to 0 in
     * scrollOrigin's end callback when a rebound listener is set.
     */
    public int reboundDirection = 0;//回弹方向
    public OnScrollChangeListener mOnScrollChangeListener;
    public OnFinishScrollListener mFinishScrollListener;
    public int footViewHeight = 0;

    public static final int SCROLL_OFFSET = 20;

    public ReboundScrollView setOnReboundEndListener(OnReboundEndListener onReboundEndListener) {
        mOnReboundEndListener = onReboundEndListener;
        return this;
    }

    private void commOnTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (rebounding) {
                    // Example: a 700 px downward pull is damped to 210 px, over 180, so the child
                    // slides off the bottom; a 500 px pull gives 150 and it springs back.
                    reboundDirection = mContentView.getTop() - mRect.top;
                    if (reboundDirection > 180) {
                        scrollBottom();
                    } else {
                        scrollOrigin();
                    }
                    rebounding = false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScrollToTop() || isScrollToBottom()) {
                    final float preY = lastY;
                    float nowY = ev.getRawY();

                    float deltaY = nowY - preY;

                    // Downward deltas need top rebound enabled and upward deltas need bottom
                    // rebound enabled; a zero delta passes both checks.
                    if ((mEnableTopRebound || deltaY <= 0) && (mEnableBottomRebound || deltaY >= 0)) {
                        if (isToTop) {
                            // Damps the pull to 30 percent, truncated to whole pixels: a 100 px
                            // pull moves the child 30 px. The offset counts from lastY and is
                            // applied to mRect, so each move sets an absolute position rather than
                            // adding to the last one.
                            deltaY = (int) (deltaY * 0.3);
                            mContentView.layout(mRect.left, mRect.top + (int) deltaY, mRect.right, mRect.bottom + (int) deltaY);
                            rebounding = true;
                        }
                    }
                } else {
                    lastY = ev.getRawY();
                }
                break;
            default:
                break;
        }
    }

    public void setFootViewHeight(int footViewHeight) {
        this.footViewHeight = footViewHeight;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Turns off the built-in edge effect; over-pull is shown by moving the child instead.
        setOverScrollMode(ReboundScrollView.OVER_SCROLL_NEVER);
        if (getChildCount() > 0) {
            mContentView = getChildAt(0);
        }
        // Requires a child to be present, since the first child plays push_bottom_in once on
        // inflate.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
        mContentView.startAnimation(animation);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mContentView == null)
            return;

        // Read after super.onLayout has placed the child, so mRect holds the undisturbed bounds
        // that drags are offset from.
        mRect.set(mContentView.getLeft(), mContentView.getTop(), mContentView.getRight(), mContentView.getBottom());
    }

    public ReboundScrollView setEnableTopRebound(boolean enableTopRebound) {
        mEnableTopRebound = enableTopRebound;
        return this;
    }

    public ReboundScrollView setEnableBottomRebound(boolean enableBottomRebound) {
        mEnableBottomRebound = enableBottomRebound;
        return this;
    }

    private boolean isScrollToTop() {
        return getScrollY() == 0;
    }

    private boolean isScrollToBottom() {
        // Also true when the child is shorter than the view, so short content counts as both top
        // and bottom.
        return mContentView.getHeight() <= getHeight() + getScrollY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch tracking runs before the normal dispatch and does not consume the event, so
        // NestedScrollView still scrolls and intercepts as usual.
        if (mContentView != null) {
            commOnTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // Cuts fling velocity to a tenth by integer division: 5000 px/s becomes 500, and 9 becomes
        // 0.
        super.fling(velocityY / 10);
    }

    public void scrollBottom() {
        // Slides the child down by the full view height through translationY, on top of the drag
        // offset still in its layout; finishScrollBottom fires when the slide ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mContentView, "translationY", 0, getHeight());
        animator.setDuration(300L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mFinishScrollListener != null) {
                    mFinishScrollListener.finishScrollBottom();
                }
            }
        });
        animator.start();
    }

    /**
     * Animates translationY from the child's drag offset back to zero; the layout call below
     * puts the bounds back at once.
     */
    private void scrollOrigin() {
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(mContentView, "translationY", mContentView.getTop() - mRect.top, 0)
                        .setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mOnReboundEndListener != null) {
                    // The sign of the release offset picks the callback: positive means the child
                    // was pulled down from the top.
                    if (reboundDirection > 0) {
                        mOnReboundEndListener.onReboundTopComplete();
                    }
                    if (reboundDirection < 0) {
                        mOnReboundEndListener.onReboundBottomComplete();
                    }
                    reboundDirection = 0;
                }
            }
        });
        animator.start();
        mContentView.layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Passes consumed to the parent as true, whatever the nested child reported.
        return super.onNestedFling(target, velocityX, velocityY, true);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Every dx and dy is reported as consumed, so the nested child does not scroll by these
        // deltas itself; the branches below move this view or the WebView instead.
        consumed[0] = dx;
        int viewHeight = getMeasuredHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        // Scroll offset at which the content above the footer has left view. The child's params
        // must be FrameLayout.LayoutParams. Example: child 3000 px, no margins, view 1000, footer
        // 200 gives 1800.
        int webViewScrollHeight = mContentView.getMeasuredHeight() + layoutParams.topMargin
                + layoutParams.bottomMargin - viewHeight - footViewHeight;
        consumed[1] = dy;
        if (getScrollY() < webViewScrollHeight) {
            if (dy > 0) {
                // Room left after this step. With scrollY 1750, dy 80 and limit 1800 it is -30, so
                // this view scrolls 50 to the limit and the WebView takes the other 30.
                int y = webViewScrollHeight - getScrollY() - dy;
                if (y <= 0) {
                    scrollBy(0, webViewScrollHeight - getScrollY());
                    if (y != 0) {
                        scrollByWebView(-y);
                    }
                } else {
                    scrollBy(0, dy);
                }
            } else if (dy < 0) {
                // Below the limit, upward movement goes to the WebView while it can still move up,
                // otherwise to this view.
                if (webviewCanScrollY(-0.5f)) {
                    scrollByWebView(dy);
                } else {
                    scrollBy(0, dy);
                }
            }

        } else if (getScrollY() == webViewScrollHeight) {
            // At the limit, each direction goes to the WebView while it can move that way, and to
            // this view once it cannot.
            if (dy > 0) {
                if (webviewCanScrollY(0.1f)) {
                    scrollByWebView(dy);
                } else {
                    scrollBy(0, dy);
                }
            } else if (dy < 0) {
                if (webviewCanScrollY(-0.1f)) {
                    scrollByWebView(dy);
                } else {
                    scrollBy(0, dy);
                }
            }

        } else {//getScrollY() > webViewScrollHeight
            if (dy > 0) {
                if (webviewCanScrollY(.5f)) {
                    scrollByWebView(dy);
                } else {
                    scrollBy(0, dy);
                }
            } else {
                // How far past the limit this view would end. With scrollY 1830, dy -50 and limit
                // 1800 it is -20, so this view scrolls back 30 to the limit and the WebView
                // scrolls up 20.
                int y = getScrollY() - webViewScrollHeight + dy;
                if (y > 0) {
                    scrollBy(0, dy);
                } else {
                    scrollBy(0, -(getScrollY() - webViewScrollHeight));
                    if (y != 0) {
                        scrollByWebView(y);
                    }
                }
            }

        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    /**
     * Running estimate of the WebView's vertical offset, summed from scrollByWebView steps and
     * clamped to between 0 and scaled content height minus view height; setWebView resets it to 0.
     */
    public float webViewScrollY;
    public com.miui.webkit_api.WebView webView;

    public void setWebView(com.miui.webkit_api.WebView webView) {
        this.webView = webView;
        this.webViewScrollY = 0;
    }

    /**
     * A positive y asks about scrolling down, anything else about scrolling up. The result is true
     * if the tracked offset leaves more than the size of y as room, or if the WebView itself
     * reports it can scroll that way.
     */
    private boolean webviewCanScrollY(float y) {
        if (this.webView == null) {
            return false;
        }
        if (y > 0) {
            // Example: content height 2000 at scale 1.5 in a 1000 px view gives 2000 px of
            // scrollable height.
            float canScrollableHeight = this.webView.getContentHeight() * this.webView.getScale() - getMeasuredHeight();
            if (canScrollableHeight - webViewScrollY - y > 0 || webView.canScrollVertically(1)) {
                return true;
            }
        } else {
            if (webViewScrollY + y > 0 || webView.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private void scrollByWebView(int y) {
        if (this.webView == null || y == 0) {
            return;
        }
        int oldY = getScrollY();
        this.webView.scrollBy(0, y);
        int newY = getScrollY();

        // The tracked offset grows by the requested step, not by what the WebView actually moved,
        // and is then clamped.
        webViewScrollY = webViewScrollY + y;
        checkWebViewScrollY();

        // If this view's scrollY did not change, the WebView is also moved to the tracked offset,
        // keeping it in line with webViewScrollY.
        if (newY == oldY) {
            this.webView.scrollTo(this.webView.getScrollX(), (int) this.webViewScrollY);
        }
        if (this.mOnScrollChangeListener != null) {
            this.mOnScrollChangeListener.scrollChange(y);
        }
    }

    private void checkWebViewScrollY() {
        if (webViewScrollY < 0) {
            webViewScrollY = 0;
        } else {
            // Needs webView to be set; scrollByWebView calls this only after checking that.
            if (webViewScrollY + getMeasuredHeight() > webView.getContentHeight() * this.webView.getScale()) {
                webViewScrollY = webView.getContentHeight() * this.webView.getScale() - getMeasuredHeight();
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isScrollToTop()) {
            isToTop = true;
        } else {
            isToTop = false;
        }
        if (this.mOnScrollChangeListener != null) {
            // A fixed 21 is reported here, not the scroll delta.
            this.mOnScrollChangeListener.scrollChange(21);
        }
    }

    /**
     * 回弹结束的监听器。
     */
    public interface OnReboundEndListener {
        public void onReboundTopComplete();

        public void onReboundBottomComplete();
    }

    public static interface OnScrollChangeListener {
        public void scrollChange(int distance);
    }

    public static interface OnFinishScrollListener {
        public void finishScrollBottom();
    }

    public void setScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        this.mOnScrollChangeListener = scrollChangeListener;
    }

    public void setFinishScrollListener(OnFinishScrollListener finishScrollListener) {
        this.mFinishScrollListener = finishScrollListener;
    }

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
