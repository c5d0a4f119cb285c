/*
 * Draws one row of rounded, bordered text tags and reports which tag was tapped. bindTag stores
 * the strings. onDraw lays the tags out left to right, measuring each with mTextPaint, and stops
 * at the first tag whose right edge passes mMaxWidth. It records each drawn rectangle in
 * mTagRectFList. onTouchEvent checks an up event against its down position and hit-tests those
 * rectangles, so hit areas follow the latest draw. The data-binding adapter turns a TagInfo list
 * into at most three names and applies the rank style.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.BindingAdapter;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.TagInfo;

import java.util.ArrayList;
import java.util.List;

public class GameTagView extends View {

    /**
     * Pixel sizes loaded by initRes; the setters change them without calling invalidate.
     */
    public int mItemHeight;
    /**
     * 两边内部padding
     */
    public int mPaddingLeft;
    public int mRadius;
    public int mPaddingTop;
    public int mMaxWidth;
    public int mMarginLeft;

    /**
     * When false, the first tag gets only a border and no fill.
     */
    public boolean isAllNeedBackground = true;

    public List<String> mTagList;

    public OnGameTagClickListener mGameTagClickListener;

    /**
     * Layout cursor for the current tag's rectangle, reset at the start of every onDraw.
     */
    public float mStartX;
    public float mStartY;
    public float mEndY;
    public float mEndX;

    public TextPaint mTextPaint;
    public Paint mBackgroundPaint;
    public Paint mBorderPaint;
    public Rect mTextRect;

    public Paint.FontMetrics mFm;
    public int mTextHeight;

    public GameTagView(Context context) {
        this(context, null);
    }

    public GameTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        initRes();
        // 文字笔
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(getResources().getColor(R.color.black));
        // COMPLEX_UNIT_PX returns the value unchanged, so the text size equals the dimension in
        // pixels.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(
                R.dimen.text_font_size_30), getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mFm = mTextPaint.getFontMetrics();
        // Font metrics are cached once here and used for the baseline in onDraw.
        mTextHeight = (int) Math.ceil(mFm.descent - mFm.ascent);

        // 边线笔
        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        // 边线笔宽
        mBorderPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.view_dimen_1));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(getResources().getColor(R.color.black_40_transparent));

        // 背景笔
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(getResources().getColor(R.color.white));
        mBackgroundPaint.setAntiAlias(true);
        mTextRect = new Rect();
        mTagRectFList = new ArrayList<>();
        mMaxWidth = getResources().getDimensionPixelSize(R.dimen.view_dimen_600);
    }

    private void initRes() {
        mItemHeight = getResources().getDimensionPixelOffset(R.dimen.view_dimen_54);
        mRadius = getResources().getDimensionPixelOffset(R.dimen.view_dimen_30);
        mPaddingLeft = getResources().getDimensionPixelOffset(R.dimen.view_dimen_20);
        mPaddingTop = getResources().getDimensionPixelOffset(R.dimen.view_dimen_7);
        mMarginLeft = getResources().getDimensionPixelOffset(R.dimen.view_dimen_20);
    }

    public void setAllNeedBackground(boolean allNeedBackground) {
        isAllNeedBackground = allNeedBackground;
    }

    public void setTagBackground(int color) {
        mBackgroundPaint.setColor(color);
    }

    public void setTagBorderPaint(int color) {
        mBorderPaint.setColor(color);
    }

    public void setTagTextColor(int color) {
        mTextPaint.setColor(color);
    }

    public void setMaxWidth(int maxWidth) {
        this.mMaxWidth = maxWidth;
    }

    public void setItemHeight(int height) {
        this.mItemHeight = height;
    }

    public void setItemPaddingLeft(int itemPaddingLeft) {
        this.mPaddingLeft = itemPaddingLeft;
    }

    public void setItemPaddingTop(int mPaddingTop) {
        this.mPaddingTop = mPaddingTop;
    }

    /**
     * A null or empty list clears the hit rectangles and returns without invalidating; otherwise a
     * redraw rebuilds them.
     */
    public void bindTag(List<String> tagList) {
        this.mTagList = tagList;
        if (CommonUtils.isEmpty(this.mTagList)) {
            mTagRectFList.clear();
            return;
        }
        invalidate();
    }

    /**
     * Does not invalidate; the binding adapter calls bindTag afterwards, which does.
     */
    public void changeRankStyle() {
        mItemHeight = getResources().getDimensionPixelOffset(R.dimen.view_dimen_50);
        mBorderPaint.setColor(getResources().getColor(R.color.color_979797));
        mTextPaint.setColor(getResources().getColor(R.color.black_40_transparent));
    }

    public void changeComicStyleNew() {
        mItemHeight = getResources().getDimensionPixelOffset(R.dimen.view_dimen_70);
        mBorderPaint.setColor(getResources().getColor(R.color.black_15_transparent));
        mTextPaint.setColor(getResources().getColor(R.color.black_30_transparent));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(
                R.dimen.text_font_size_30), getResources().getDisplayMetrics()));
        invalidate();
    }

    /**
     * Rectangles drawn in the last onDraw. Drawing stops at the first overflow, so entry i always
     * matches mTagList entry i.
     */
    public List<RectF> mTagRectFList;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (CommonUtils.isEmpty(mTagList)) {
            return;
        }
        mStartX = 0;
        mStartY = 0;
        mEndX = 0;
        mEndY = 0;
        mTagRectFList.clear();
        for (int i = 0; i < mTagList.size(); i++) {
            RectF rectF = new RectF();
            String tag = mTagList.get(i);
            mTextPaint.getTextBounds(tag, 0, tag.length(), mTextRect);
            int textWidth = mTextRect.width();
            // 不换行，y坐标 = 0
            mStartY = 0;
            mEndX = mStartX + textWidth + 2 * mPaddingLeft;
            if (i == 0) {
                mEndY = mStartY + mItemHeight;
            }
            // The drawn box is inset from the tag's slot by 1px horizontally and 0.5px vertically.
            rectF.set(mStartX + 1, mStartY + 0.5f, mEndX - 1, mEndY - 0.5f);

            // E.g. with mMaxWidth 600, margin 20, and tags ending at 250 and 520, a third tag
            // starts at 540; at width 100 it ends at 640, so it and all later tags are neither
            // drawn nor recorded.
            if (mEndX > mMaxWidth) {
                return;
            }

            // 画背景
            if (isAllNeedBackground) {
                // 所有tag都需要背景
                canvas.drawRoundRect(rectF, mRadius, mRadius, mBackgroundPaint);
            } else {
                if (i != 0) {
                    // 第一个不需要背景
                    canvas.drawRoundRect(rectF, mRadius, mRadius, mBackgroundPaint);
                }
            }
            mTagRectFList.add(rectF);
            // 画边框
            canvas.drawRoundRect(rectF, mRadius, mRadius, mBorderPaint);
            // Centers the text box vertically. E.g. mEndY 54, ascent −28, descent 7: 27 − 7 + 17.5
            // + 1 = 38.5.
            float baseLine = (mStartY + mEndY) / 2 - mFm.descent + (mFm.descent - mFm.ascent) / 2 + 1;
            // 画tag
            canvas.drawText(tag, rectF.centerX(), baseLine, mTextPaint);
            // 一个tag画完，再计算下一个tag的矩形
            mStartX = mEndX + mMarginLeft;
            // y坐标重置为0
            mStartY = 0;
        }
    }

    public float mTouchStartX;
    public float mTouchStartY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so multi-pointer actions fall to the default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (onPointerUp(event)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * A tap counts only if the finger moved less than the touch slop on both axes. The first
     * rectangle containing the point wins, and with no listener it returns false so super handles
     * the event.
     */
    private boolean onPointerUp(MotionEvent event) {

        float touchX = event.getX();
        float touchY = event.getY();

        // 移动距离超过阈值不算点击
        if (Math.abs(touchX - mTouchStartX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && Math.abs(touchY - mTouchStartY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            for (int i = 0; i < mTagRectFList.size(); i++) {
                if (mTagRectFList.get(i).contains(touchX, touchY)) {
                    if (mGameTagClickListener != null) {
                        mGameTagClickListener.onTagClick(mTagList.get(i));
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    public void setGameTagClickListener(OnGameTagClickListener gameTagClickListener) {
        this.mGameTagClickListener = gameTagClickListener;
        // Without clickable, super.onTouchEvent returns false on ACTION_DOWN and the view never
        // receives ACTION_UP.
        setClickable(true);
    }

    /**
     * A null view is ignored and an empty list hides the view; otherwise the view is shown in rank
     * style with the leading names.
     */
    @BindingAdapter({"bindTag"})
    public static void bindTag(GameTagView tagView, List<TagInfo> tagList) {
        if (null == tagView) {
            return;
        }
        if (CommonUtils.isEmpty(tagList)) {
            tagView.setVisibility(GONE);
            return;
        }
        tagView.setVisibility(VISIBLE);
        tagView.changeRankStyle();
        // At most three names are kept: a list of 5 yields the first 3, and a list of 2 yields
        // both.
        int tagCount = 3;
        if (tagList.size() <= tagCount) {
            tagCount = tagList.size();
        }
        List<String> tags = new ArrayList<>(tagCount);
        for (int i = 0; i < tagCount; i++) {
            tags.add(tagList.get(i).name);
        }

        tagView.bindTag(tags);
    }

    public interface OnGameTagClickListener {
        void onTagClick(String tag);
    }
}
