/*
 * Draws a wheel of strings from dataList centred on selectedIndex and shifted by a pixel offset
 * that touch drags change. Row height comes from the centre text size, and the view asks for five
 * rows of it. On release, settle animates the offset to a whole number of rows, then folds it into
 * selectedIndex, resets the offset to zero and reports the new index. setDataList and
 * setInitPosition clamp the index into the list and clear the offset without reporting anything.
 */
package com.xiaomi.evrifen.widget.datepick;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Wheel picker: a vertical list of texts with the selected one in the middle, larger and darker.
 * Dragging scrolls the wheel; on release it settles on the nearest item and tells the listener.
 */
public class LoopView extends View {

    /**
     * This is the number of rows the measured height holds; onDraw paints one more row on each
     * side so that rows sliding in at the edges are drawn.
     */
    private static final int VISIBLE_ITEMS = 5;

    private ArrayList<String> dataList = new ArrayList<>();
    private int selectedIndex;
    private LoopScrollListener loopListener;

    /**
     * Scroll offset in pixels from the selected item; positive moves toward later items.
     */
    private float offset;
    /**
     * Last touch Y, so each move adds only the distance since the previous event.
     */
    private float lastY;
    /**
     * Kept so that a new touch can cancel a settle that is still running.
     */
    private ValueAnimator settleAnimator;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text sizes are given in dp and scaled by density. With density 2 the centre text is 36
        // px, so a row is 79.2 px.
        float density = getResources().getDisplayMetrics().density;
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(18 * density);
        centerPaint.setColor(0xff333333);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(15 * density);
        outerPaint.setColor(0xffafafaf);
        linePaint.setColor(0xffe5e5e5);
        linePaint.setStrokeWidth(density);
    }

    public void setLoopListener(LoopScrollListener loopListener) {
        this.loopListener = loopListener;
    }

    public void setDataList(ArrayList<String> dataList) {
        this.dataList = dataList == null ? new ArrayList<String>() : dataList;
        // The old index is kept if it still fits the new list; otherwise it is pulled to the
        // nearest end.
        selectedIndex = clamp(selectedIndex);
        offset = 0;
        invalidate();
    }

    /**
     * Selects the item without telling the listener.
     */
    public void setInitPosition(int position) {
        selectedIndex = clamp(position);
        offset = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return selectedIndex;
    }

    private int clamp(int index) {
        // An empty list gives 0. onDraw and onTouchEvent never use that value, because both return
        // early when the list is empty.
        if (dataList.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(dataList.size() - 1, index));
    }

    private float itemHeight() {
        // Row height follows the centre text size, so changing that paint's size changes both the
        // spacing and the measured height.
        return centerPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding; resolveSize lets an exact or smaller limit from the
        // parent win.
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // These two lines frame the slot of the middle row.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, linePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, linePaint);
        // shift recentres the drawn range on the item nearest the middle. With h 80 and offset
        // 130, shift is 2, so indices selectedIndex-1 to selectedIndex+5 are tried.
        int shift = Math.round(offset / h);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = selectedIndex + shift + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            float y = centerY + (index - selectedIndex) * h - offset;
            // Continuing the example, index selectedIndex+2 sits at centerY + 160 - 130 = centerY
            // + 30, which is within half a row, so it gets the large paint.
            Paint paint = Math.abs(y - centerY) < h / 2 ? centerPaint : outerPaint;
            // ascent is negative, so subtracting half of descent plus ascent puts the vertical
            // middle of the text on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(dataList.get(index), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    // Cancelling a ValueAnimator also calls onAnimationEnd, so a settle still in
                    // progress commits and reports its target before the new drag starts.
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy, which moves toward later items.
                float dy = lastY - event.getY();
                lastY = event.getY();
                float h = itemHeight();
                // The offset is held between the first and last item. With 10 items, index 4 and h
                // 80, it stays within -320..400.
                float min = -selectedIndex * h;
                float max = (dataList.size() - 1 - selectedIndex) * h;
                offset = Math.max(min, Math.min(max, offset + dy));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settles on every release, so a tap without any movement reports the current
                // index again.
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves to the nearest item, makes it the selection and reports it.
     */
    private void settle() {
        float h = itemHeight();
        // Rounds to the nearest row: an offset of 130 with h 80 is 1.625, which rounds to 2.
        final int target = clamp(selectedIndex + Math.round(offset / h));
        // The end state keeps every row where it was drawn, because setting selectedIndex to
        // target and offset to 0 leaves (index - selectedIndex) * h - offset unchanged.
        final float targetOffset = (target - selectedIndex) * h;
        settleAnimator = ValueAnimator.ofFloat(offset, targetOffset);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                selectedIndex = target;
                offset = 0;
                invalidate();
                if (loopListener != null) {
                    loopListener.onItemSelect(selectedIndex);
                }
            }
        });
        settleAnimator.start();
    }
}
