/*
 * Scroll container that stretches a header image when the user pulls down while the content is at
 * its top, and springs it back on release. dispatchTouchEvent feeds every event to
 * commOnTouchEvent before normal dispatch. On a downward pull, mMoveView is shifted down by a
 * damped distance, and the header image and its background grow wider and taller to match.
 * isNeedMove allows this only when this view is not scrolled and the attached RecyclerView,
 * tracked through onScrollListener, cannot scroll further up. On up or cancel, animation restores
 * the saved layout and scale; the views come from the first child in onFinishInflate.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;

public class ElasticHeadScrollView extends HeadNestedScrollView {

    /**
     * Previous touch point; each move is measured from the last event, and these are then updated.
     */
    public float y;
    public float x;
    /**
     * Measured header height, read on first use; zero means it has not been read yet.
     */
    public int headHeight;

    /**
     * Layout of mMoveView when a stretch begins; empty means no stretch is in progress.
     */
    public Rect normal = new Rect();
    /**
     * Current header scale, 1 when not stretched.
     */
    public float mScale = 1f;
    /**
     * Image matrix scale before any stretch, kept as the base that mScale multiplies.
     */
    public PointF normalScale;
    public ViewGroup mMoveView;
    public ViewGroup inner;
    public ImageView mHeadView;
    public View mHeadBg;
    public RecyclerView mRecyclerView;

    public RecyclerView.OnScrollListener onScrollListener;


    /**
     * True from the first qualifying move of a gesture until up or cancel, so later mostly
     * horizontal moves stay in the stretch.
     */
    public boolean isDrag;

    /**
     * 滑动事件发现RecyclerView存在上下滑动的手势，则由子View（RecyclerView）切断滑动手势
     */
    public boolean isRecyclerViewToTop = true;

    public ElasticHeadScrollView(@NonNull Context context) {
        this(context, null);
    }

    public ElasticHeadScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElasticHeadScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView != null) {
                    // canScrollVertically(-1) returning false means the list is at its top.
                    isRecyclerViewToTop = !recyclerView.canScrollVertically(-1);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        };
    }

    public void commOnTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                y = ev.getY();
                x = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetY = ev.getY() - y;
                float offsetX = ev.getX() - x;

                // A mostly horizontal move is ignored unless a drag is already under way.
                if (Math.abs(offsetY) < Math.abs(offsetX) && !isDrag) {
                    return;
                }
                // Damps the pull: an 8 px move gives sqrt(16) = 4 px, and a 50 px move gives 10
                // px.
                int dy = (int) Math.sqrt(Math.abs(offsetY) * 2.0f);
                y = ev.getY();
                x = ev.getX();
                if (isNeedMove()) {
                    isDrag = true;
                    // The first qualifying move only saves the resting layout, so the stretch
                    // starts on the next move.
                    if (normal.isEmpty()) {
                        normal.set(mMoveView.getLeft(), mMoveView.getTop(), mMoveView.getRight(), mMoveView.getBottom());
                        return;
                    }
                    if (headHeight == 0) {
                        headHeight = mHeadView.getMeasuredHeight();
                    }

                    //向下滑动：封面下移+缩放
                    if (offsetY > 0) {
                        // Only downward moves stretch; an upward move marks the drag but leaves
                        // the layout unchanged.
                        mMoveView.layout(mMoveView.getLeft(), mMoveView.getTop() + dy, mMoveView.getRight(), mMoveView.getBottom() + dy);

                        // getTop is read after the shift above, so it already includes dy.
                        // Example: headHeight 600, a top of 20 after the shift and dy 4 give 624,
                        // so mScale is 1.04.
                        float newFloorH = mMoveView.getTop() + headHeight + dy;
                        mScale = newFloorH / headHeight;

                        float endW = DisplayData.getInstance().getScreenWidth() * mScale;

                        // Half the extra width. With a 1080 px screen and mScale 1.04, endW is
                        // 1123.2 and xScole 21.6, so after the int casts the header spans -21 to
                        // 1101 and is 624 tall.
                        float xScole = (endW - DisplayData.getInstance().getScreenWidth()) / 2;

                        mHeadView.layout((int) (0 - xScole), 0, (int) (DisplayData.getInstance().getScreenWidth() + xScole), (int) (newFloorH));
                        mHeadBg.layout((int) (0 - xScole), 0, (int) (DisplayData.getInstance().getScreenWidth() + xScole), (int) (newFloorH));

                        Matrix matrix = mHeadView.getImageMatrix();
                        // The image matrix is only set directly for the MATRIX scale type; with
                        // other types the ImageView keeps its own scaling.
                        if (matrix != null && mHeadView.getScaleType() == ImageView.ScaleType.MATRIX) {
                            float[] values = new float[9];
                            matrix.getValues(values);
                            //此时的测量值为基础mScale
                            if (null == normalScale) {
                                // values[0] and values[4] are the x and y scale entries of the 3x3
                                // matrix, captured once as the base.
                                normalScale = new PointF(values[0], values[4]);
                            }
                            //传入的值都是相对的，需要在之前的基础上进行缩放
                            matrix.setScale(normalScale.x * mScale, normalScale.y * mScale);
                            mHeadView.setImageMatrix(matrix);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDrag = false;
                // Nothing to restore when no stretch began, for example when the gesture never
                // started at the top.
                if (isNeedAnimation()) {
                    animation();
                }
                break;
        }
    }

    public void animation() {
        // Animates from the current top back to zero while mMoveView's layout is reset at once
        // below, so the view is drawn sliding back.
        float tranAnim = mMoveView.getTop();

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, tranAnim, 0);
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        translateAnimation.setInterpolator(interpolator);
        translateAnimation.setDuration(300);
        mMoveView.startAnimation(translateAnimation);

        // Shrinks both header views from mScale back to 1 over the same 300 ms.
        ScaleAnimation scaleAnim = new ScaleAnimation(mScale, 1, mScale, 1, 1, 0.5f, 1, 0f);
        scaleAnim.setInterpolator(interpolator);
        scaleAnim.setDuration(300);

        // The base matrix is restored at once; only the drawing of the views is animated.
        if (normalScale != null) {
            Matrix matrix = mHeadView.getImageMatrix();
            matrix.setScale(normalScale.x, normalScale.y);
            mHeadView.setImageMatrix(matrix);
        }

        mHeadView.startAnimation(scaleAnim);
        mHeadBg.startAnimation(scaleAnim);

        if (headHeight == 0) {
            headHeight = mHeadView.getMeasuredHeight();
        }
        // Resets both header views to screen width and header height, undoing the widened layout.
        mHeadView.layout(0, 0, DisplayData.getInstance().getScreenWidth(), headHeight);
        mHeadBg.layout(0, 0, DisplayData.getInstance().getScreenWidth(), headHeight);

        mMoveView.layout(normal.left, normal.top, normal.right, normal.bottom);
        // Clearing normal makes the next pull capture a fresh resting layout.
        normal.setEmpty();
        mScale = 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        commOnTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * A stretch is allowed only when this view is unscrolled and the list is at its top.
     */
    public boolean isNeedMove() {
        int offset = getScrollY();
        return offset == 0 && isRecyclerViewToTop;
    }

    public boolean isNeedAnimation() {
        return !normal.isEmpty();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Moves the scroll listener from the previous list to the new one and reads the new list's
     * position at once, without waiting for a scroll event. Passing null only detaches.
     */
    public void setRecyclerView(RecyclerView mRecyclerView) {
        if (this.mRecyclerView != null) {
            this.mRecyclerView.removeOnScrollListener(onScrollListener);
        }
        this.mRecyclerView = mRecyclerView;
        if (this.mRecyclerView != null) {
            isRecyclerViewToTop = !this.mRecyclerView.canScrollVertically(-1);
            this.mRecyclerView.addOnScrollListener(onScrollListener);
        }
    }

    @Override
    public void onFinishInflate() {
        // With no child, the moving and header views stay null.
        int count = getChildCount();
        if (count > 0) {
            inner = (ViewGroup) getChildAt(0);
            mMoveView = (ViewGroup) inner.findViewById(R.id.ll_move);
            mHeadView = (ImageView) inner.findViewById(R.id.iv_cover);
            mHeadBg = inner.findViewById(R.id.v_cover_bg);
        }
        super.onFinishInflate();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
