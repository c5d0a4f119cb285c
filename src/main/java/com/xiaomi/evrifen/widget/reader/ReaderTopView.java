/*
 * Top bar of the reader screen, with back, title, comment and share controls, that slides
 * vertically in and out of view. After inflation, initView binds the children and attaches the
 * three listener classes, which forward taps to whichever OnClickTopListener is set. setData fills
 * the title from a ReaderInfo. showOrHide and showTopBar animate translationY between minus the
 * measured height and zero, and both track visibility in isShow.
 */
package com.xiaomi.evrifen.widget.reader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

public class ReaderTopView extends RelativeLayout {
    public ImageView mBack;
    public TextView mTitle;
    public ImageView mComment;
    public ImageView mShare;
    public OnClickTopListener onClickTopListener;
    /**
     * True while the bar is meant to be on screen. It changes when an animation starts, not when
     * it ends.
     */
    public boolean isShow = false;
    /**
     * Set while a showOrHide animation runs, so repeated toggles are ignored until it ends.
     */
    public boolean isAnimation = false;
    public ReaderInfo mReaderInfo;

    public ReaderTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only once inflation finishes. If the layout lacks one of the four
        // ids, the lookup gives null and the setOnClickListener calls then throw.
        initView();
    }

    private void initView() {
        mBack = this.findViewById(R.id.iv_back);
        mTitle = this.findViewById(R.id.tv_title);
        mComment = this.findViewById(R.id.iv_comment);
        mShare = this.findViewById(R.id.iv_share);
        mBack.setOnClickListener(new ReaderTopView$1(this));
        mShare.setOnClickListener(new ReaderTopView$2(this));
        mComment.setOnClickListener(new ReaderTopView$3(this));
    }

    public void setData(ReaderInfo info) {
        if (info == null) {
            // A null info is ignored and the previous data stays.
            return;
        }
        mReaderInfo = info;

        // isEmpty treats a null title and an empty title alike, so either one falls back to the
        // name.
        if (!TextUtils.isEmpty(mReaderInfo.getTitle())) {
            mTitle.setText(mReaderInfo.getTitle());
        } else {
            mTitle.setText(info.getName());
        }
    }

    // 获取数据
    public ReaderInfo getData() {
        ReaderInfo readerInfo = mReaderInfo;
        // Never returns null. With no data set, it returns a fresh ReaderInfo with an empty
        // chapter id, which is not stored.
        if (readerInfo == null) {
            readerInfo = new ReaderInfo();
            readerInfo.setChapterId("");
        }
        return readerInfo;
    }

    // 设置点击函数
    public void setOnClickTopListener(OnClickTopListener onClickTopListener) {
        this.onClickTopListener = onClickTopListener;
    }

    // 回调接口
    public interface OnClickTopListener {
        void onClickBack();

        void onClickShare();

        void onClickComment();
    }

    public void showOrHide() {
        if (isAnimation) {
            return;
        }
        isShow = !isShow;
        ObjectAnimator animator;
        if (isShow) {
            // Example: with a measured height of 120, showing slides from -120 to 0 and hiding
            // slides from 0 to -120, each over 100 ms.
            animator = ObjectAnimator.ofFloat(this, "translationY", -getMeasuredHeight(), 0);
        } else {
            animator = ObjectAnimator.ofFloat(this, "translationY", 0, -getMeasuredHeight());
        }
        animator.setDuration(100);
        animator.start();
        isAnimation = true;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the guard when the slide finishes, so the next toggle is accepted.
                isAnimation = false;
                super.onAnimationEnd(animation);
            }
        });
    }

    public void showTopBar(boolean state) {
        if (this.isShow == state) {
            return;
        }
        ObjectAnimator animator;
        // The direction comes from the old isShow before it is overwritten. Unlike showOrHide,
        // this method neither checks nor sets isAnimation.
        if (isShow) {
            animator = ObjectAnimator.ofFloat(this, "translationY", 0, -getMeasuredHeight());
        } else {
            animator = ObjectAnimator.ofFloat(this, "translationY", -getMeasuredHeight(), 0);
        }
        this.isShow = state;
        animator.setDuration(100);
        animator.start();
    }

}
