/*
 * Reader control panel that turns taps on its buttons and drags on its seek bar into calls on one
 * OnClickControlView listener. It also manages its own toggles for collect, day/night and setting,
 * and shows or hides the progress and settings sub-panels. Child views are looked up only once the
 * layout has been inflated, so no view field is usable before onFinishInflate. The host supplies
 * the chapter title, chapter id and number, page progress and collect state through setters.
 * showOrHide and showBottomBar slide the whole view vertically by its measured height; when a
 * slide ends they hide the progress description and set mTempProgress to -1, which stops
 * programmatic seek bar changes from reaching the listener.
 */
package com.xiaomi.evrifen.widget.reader;

import app.account.session.UserSession;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

public class ReaderControlView extends RelativeLayout implements View.OnClickListener {
    public LinearLayout mIndex;
    public LinearLayout mSchedule;
    public LinearLayout mCollect;
    public LinearLayout mDayAndNight;
    public LinearLayout mSetting;
    public TextView mPage;
    public TextView mChapterTitle;
    public ImageView mBack;


    public LinearLayout mProgress;
    public SeekBar mSeekBar;
    public TextView mTvCollect;
    public TextView mTvDayNight;
    public ImageView mIvCollect;
    public ImageView mIvDayNight;
    public RelativeLayout mRlSetting;
    public ImageView mIvSetting;
    public TextView mPre;
    public TextView mNext;
    public ReaderInfo currentChapter;
    public TextView mModeVertical;
    public TextView mModelRightToLeft;
    public TextView mModeLeftToRight;
    public OnClickControlView onClickControlView;
    public String chapterId;
    public int chapterNum;
    public LinearLayout mProressDesc;
    /**
     * Seek bar position recorded when a drag starts, and -1 after a show/hide slide ends. While it
     * is above -1, programmatic progress changes are also forwarded to onClickSchedule, and the
     * back button restores the seek bar to it. It holds 0 until the first slide ends.
     */
    public int mTempProgress;
    /**
     * Whether the panel is in its shown position; both slide methods set it before the animation
     * finishes, so it reports the target state during a slide.
     */
    public boolean isShow = false;
    /**
     * Set only by showOrHide while its slide runs, so repeated toggles are dropped; showBottomBar
     * neither checks nor sets it.
     */
    public boolean isAnimation = false;

    /**
     * Only the inflation constructor exists; child lookup and listener wiring happen in
     * onFinishInflate, not here.
     */
    public ReaderControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds children by id from the inflated layout and registers this view as the click listener
     * of each control, so onClick can dispatch on the view id.
     */
    private void initView() {
        mIndex = findViewById(R.id.ll_index);
        mSchedule = findViewById(R.id.ll_schedule);
        mCollect = findViewById(R.id.ll_collect);
        mDayAndNight = findViewById(R.id.ll_day_night);
        mSetting = findViewById(R.id.ll_setting);
        mProressDesc = findViewById(R.id.ll_desc);
        mPage = findViewById(R.id.tv_page);
        mChapterTitle = findViewById(R.id.tv_title);
        mBack = findViewById(R.id.iv_back);
        mProgress = findViewById(R.id.ll_progress);
        mSeekBar = findViewById(R.id.sb_seekbar);
        mTvCollect = findViewById(R.id.tv_collect);
        mTvDayNight = findViewById(R.id.tv_day_night);
        mIvCollect = findViewById(R.id.iv_collect);
        mIvDayNight = findViewById(R.id.iv_day_night);
        mRlSetting = findViewById(R.id.rl_setting);
        mIvSetting = findViewById(R.id.iv_setting);
        mPre = findViewById(R.id.tv_pre);
        mNext = findViewById(R.id.tv_next);
        mModeVertical = findViewById(R.id.tv_mode_vertical);
        mModelRightToLeft = findViewById(R.id.tv_mode_rightToLeft);
        mModeLeftToRight = findViewById(R.id.tv_mode_leftToRight);
        mIndex.setOnClickListener(this);
        mSchedule.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mDayAndNight.setOnClickListener(this);
        mSetting.setOnClickListener(this);
        mIvSetting.setOnClickListener(this);
        mModeVertical.setOnClickListener(this);
        mModeLeftToRight.setOnClickListener(this);
        mModelRightToLeft.setOnClickListener(this);
        mPre.setOnClickListener(this);
        mNext.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Forwards changes made by the user, and also programmatic changes while a
                // drag-start position is held. For example, the back button's
                // setProgress(mTempProgress) reaches onClickSchedule when it changes the value,
                // because mTempProgress is then above -1.
                if (onClickControlView != null && (fromUser || mTempProgress > -1)) {
                    onClickControlView.onClickSchedule(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Remembers where the drag began so the back button can return to it, and reveals
                // the description row.
                mTempProgress = seekBar.getProgress();
                mProressDesc.setVisibility(VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // Dispatches by view id; the listener may be null, so each callback is guarded.
        switch (v.getId()) {
            case R.id.ll_index:
                if (onClickControlView != null) {
                    onClickControlView.onClickIndex(chapterId, chapterNum);
                }
                break;
            case R.id.ll_schedule:
                // Schedule toggles the progress panel and closes the settings panel, so only one
                // of the two is open at a time; hiding progress also hides its description.
                mRlSetting.setVisibility(GONE);
                if (mProgress.getVisibility() == VISIBLE) {
                    mProgress.setVisibility(GONE);
                    mProressDesc.setVisibility(GONE);
                } else if (mProgress.getVisibility() == GONE) {
                    mProgress.setVisibility(VISIBLE);
                }
                break;
            case R.id.ll_collect:
                // Collect toggles only for a logged-in user; otherwise the selection is left
                // unchanged and the listener is asked to start login.
                if (UserSession.getInstance().isLoggedIn()) {
                    mIvCollect.setSelected(!mIvCollect.isSelected());
                    if (mIvCollect.isSelected()) {
                        mTvCollect.setText(R.string.activity_cartoon_reader_collected);
                    } else {
                        mTvCollect.setText(R.string.activity_cartoon_reader_collect);
                    }
                    if (onClickControlView != null) {
                        onClickControlView.onClickCollect(mIvCollect.isSelected());
                    }
                } else {
                    if (onClickControlView != null) {
                        onClickControlView.onToLogin();
                    }
                }
                break;
            case R.id.ll_day_night:
                // The selected state is flipped first, then the label and the listener both follow
                // the new state.
                mIvDayNight.setSelected(!mIvDayNight.isSelected());
                if (mIvDayNight.isSelected()) {
                    mTvDayNight.setText(R.string.activity_cartoon_reader_day);
                } else {
                    mTvDayNight.setText(R.string.activity_cartoon_reader_night);
                }
                if (onClickControlView != null) {
                    onClickControlView.onClickDayAndNight(mIvDayNight.isSelected());
                }
                break;

            case R.id.ll_setting:
                // Opening settings first closes the progress panel, so the visibility check on
                // progress below passes and the settings panel toggles.
                mProgress.setVisibility(GONE);
                mProressDesc.setVisibility(GONE);
                if (mRlSetting.getVisibility() == VISIBLE) {
                    mRlSetting.setVisibility(GONE);
                } else if (mProgress.getVisibility() == GONE) {
                    mRlSetting.setVisibility(VISIBLE);
                }
                break;
            // Mode codes: vertical is 0, right-to-left is 2 and left-to-right is 1, matching the
            // interface's numbering.
            case R.id.tv_mode_vertical:
                if (onClickControlView != null) {
                    onClickControlView.onSelectMode(0);
                }
                break;
            case R.id.tv_mode_rightToLeft:
                if (onClickControlView != null) {
                    onClickControlView.onSelectMode(2);
                }
                break;
            case R.id.tv_mode_leftToRight:
                if (onClickControlView != null) {
                    onClickControlView.onSelectMode(1);
                }
                break;
            case R.id.tv_pre:
                if (onClickControlView != null) {
                    onClickControlView.toPre();
                }
                break;
            case R.id.tv_next:
                if (onClickControlView != null) {
                    onClickControlView.toNext();
                }
                break;
            case R.id.iv_setting:
                // Toggles the icon's own selection and passes the new state to onClickSetting.
                mIvSetting.setSelected(!mIvSetting.isSelected());
                if (onClickControlView != null) {
                    onClickControlView.onClickSetting(mIvSetting.isSelected());
                }
                break;
            case R.id.iv_back:
                // Returns the seek bar to where the last drag started; after a slide has ended
                // this value is -1.
                mSeekBar.setProgress(mTempProgress);
                break;
        }
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    /**
     * Only 1 counts as collected, and any other value shows the uncollected state; unlike a click,
     * this does not notify the listener.
     */
    public void setCollect(int collect) {
        mIvCollect.setSelected(collect == 1 ? true : false);
        if (mIvCollect.isSelected()) {
            mTvCollect.setText(R.string.activity_cartoon_reader_collected);
        } else {
            mTvCollect.setText(R.string.activity_cartoon_reader_collect);
        }
    }

    /**
     * Reports 1 for collected and 2 otherwise, so setCollect(getCollect()) reproduces the current
     * state.
     */
    public int getCollect() {
        return mIvCollect.isSelected() ? 1 : 2;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * data must be non-null; only its title is shown here.
     */
    public void setData(ReaderInfo data) {
        this.currentChapter = data;
        mChapterTitle.setText(data.getTitle());
    }

    /**
     * These values are stored only to be passed back through onClickIndex when the index button is
     * tapped.
     */
    public void setIndex(String id, int num) {
        this.chapterId = id;
        this.chapterNum = num;
    }

    public void setOnClickControlView(OnClickControlView onClickControlView) {
        this.onClickControlView = onClickControlView;
    }

    /**
     * Converts a 1-based page and page count to the seek bar's 0-based range: setProgress(3, 10)
     * sets max 9 and position 2, and the label reads 3/10. A page of 0 is ignored, leaving the bar
     * as it was.
     */
    public void setProgress(int progress, int total) {
        if (progress == 0) {
            return;
        }
        this.mSeekBar.setMax(total - 1);
        this.mSeekBar.setProgress(progress - 1);
        setProgressText();
    }

    public void setProgressText() {
        // Adds 1 to both seek bar values so the label shows 1-based pages.
        mPage.setText((mSeekBar.getProgress() + 1) + "/" + (mSeekBar.getMax() + 1));
    }

    /**
     * Slides to the requested state and returns early if already there; it does not check
     * isAnimation, so it can start while a showOrHide slide is running.
     */
    public void showBottomBar(boolean isShow) {
        if (this.isShow == isShow) {
            return;
        }
        ObjectAnimator animator1;
        if (isShow) {
            mProressDesc.setVisibility(View.GONE);
            // Showing slides the view from an offset of its measured height up to 0, and hiding
            // slides it back by the same amount; the description is hidden before showing.
            animator1 = ObjectAnimator.ofFloat(this, "translationY", getMeasuredHeight(), 0);
        } else {
            animator1 = ObjectAnimator.ofFloat(this, "translationY", 0, getMeasuredHeight());
        }
        this.isShow = isShow;
        animator1.setDuration(100);
        animator1.start();
        // When the slide ends, hides the description and clears mTempProgress, so later
        // programmatic seek bar changes are not forwarded.
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProressDesc.setVisibility(View.GONE);
                mTempProgress = -1;
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * Toggles the panel but ignores calls while its own slide is running; isAnimation is cleared
     * only in the end callback.
     */
    public void showOrHide() {
        if (isAnimation) {
            return;
        }
        isShow = !isShow;
        ObjectAnimator animator1;
        if (isShow) {
            mProressDesc.setVisibility(View.GONE);
            animator1 = ObjectAnimator.ofFloat(this, "translationY", getMeasuredHeight(), 0);
        } else {
            animator1 = ObjectAnimator.ofFloat(this, "translationY", 0, getMeasuredHeight());
        }
        animator1.setDuration(100);
        animator1.start();
        isAnimation = true;
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimation = false;
                mProressDesc.setVisibility(View.GONE);
                mTempProgress = -1;
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * Callbacks for the controls; none is called while no listener is set.
     */
    public interface OnClickControlView {
        void onClickIndex(String id, int num);


        void onClickSchedule(int num);
        void onClickDayAndNight(boolean isDay);

        /**
         * Receives the new selected state of the setting icon.
         */
        void onClickSetting(boolean isDay);


        void onClickCollect(boolean isCollect);

        // 0: vertical, 1: left to right, 2: right to left
        void onSelectMode(int mode);

        void onToLogin();

        void toPre();

        void toNext();
    }

}
