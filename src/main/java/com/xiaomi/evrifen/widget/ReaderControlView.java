/*
 * A reader's bottom control bar that is inflated from XML. Once inflation finishes, it finds its
 * child views and wires them to one click handler and to a seek bar listener. Clicks toggle local
 * selection states (collect, day/night, settings), update the labels and forward the new state to
 * OnClickControlView; collecting needs a logged-in user, otherwise onToLogin is called. The host
 * pushes state in through setIndex, setCollect and setProgress, and it slides the bar in and out
 * with showBottomBar.
 */
package com.xiaomi.evrifen.widget;

import app.account.session.UserSession;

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

/**
 * 阅读页控制器
 */

public class ReaderControlView extends RelativeLayout implements View.OnClickListener {
    public LinearLayout mIndex;
    public LinearLayout mSchedule;
    public LinearLayout mCollect;
    public LinearLayout mDayAndNight;
    public LinearLayout mSetting;
    public LinearLayout mProgress;

    public SeekBar mSeekBar;
    public ImageView mIvCollect;
    public ImageView mIvDayNight;
    public ImageView mIvSetting;

    public TextView mTvCollect;
    public TextView mTvDayNight;
    public TextView mCurrPage;
    public TextView mTotalPage;
    public RelativeLayout mRlSetting;

    public OnClickControlView onClickControlView;
    /**
     * Stored by setIndex and handed back unchanged through onClickIndex.
     */
    public String chapterId;
    public int chapterNum;

    /**
     * Last visibility requested through showBottomBar; it starts false, so the first call with
     * false does nothing.
     */
    public boolean isShow = false;

    public ReaderControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickControlView(OnClickControlView onClickControlView) {
        this.onClickControlView = onClickControlView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        mIndex = findViewById(R.id.ll_index);
        mSchedule = findViewById(R.id.ll_schedule);
        mCollect = findViewById(R.id.ll_collect);
        mDayAndNight = findViewById(R.id.ll_day_night);
        mSetting = findViewById(R.id.ll_setting);
        mProgress = findViewById(R.id.ll_progress);

        mSeekBar = findViewById(R.id.sb_seekbar);
        mTvCollect = findViewById(R.id.tv_collect);
        mTvDayNight = findViewById(R.id.tv_day_night);

        mIvCollect = findViewById(R.id.iv_collect);
        mIvDayNight = findViewById(R.id.iv_day_night);
        mRlSetting = findViewById(R.id.rl_setting);

        mIvSetting = findViewById(R.id.iv_setting);
        mCurrPage = findViewById(R.id.tv_progress);
        mTotalPage = findViewById(R.id.tv_progress_all);

        mIndex.setOnClickListener(this);
        mSchedule.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mDayAndNight.setOnClickListener(this);
        mSetting.setOnClickListener(this);
        mIvSetting.setOnClickListener(this);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and also when setProgress changes the value, because
                // fromUser is ignored; both paths update the page label and report the progress as
                // a schedule.
                mCurrPage.setText(progress + "");
                if (onClickControlView != null) {
                    onClickControlView.onClickSchedule(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    @ClickInterval
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_collect:
                // When logged out, the collect state is not toggled and the host is only asked to
                // log the user in.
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
            case R.id.ll_index:
                if (onClickControlView != null) {
                    onClickControlView.onClickIndex(chapterId, chapterNum);
                }
                break;
            case R.id.ll_day_night:
                // Selected means day mode: the label then shows the day text and
                // onClickDayAndNight receives true.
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
            case R.id.ll_schedule:
                if (onClickControlView != null) {
                    // The schedule entry always reports progress 0.
                    onClickControlView.onClickSchedule(0);
                }
                break;
            case R.id.ll_setting:
            // The setting row and its icon share one branch, and both toggle the icon's selected
            // state that is reported as isExpand.
            case R.id.iv_setting:
                mIvSetting.setSelected(!mIvSetting.isSelected());
                if (onClickControlView != null) {
                    onClickControlView.onClickSetting(mIvSetting.isSelected());
                }
                break;
        }
    }

    public void setIndex(String chapterId, int chapterNum) {
        this.chapterId = chapterId;
        this.chapterNum = chapterNum;
    }

    /**
     * Only the value 1 counts as collected; any other value shows the not-collected label.
     */
    public void setCollect(int isCollect) {
        mIvCollect.setSelected(isCollect == 1);
        if (mIvCollect.isSelected()) {
            mTvCollect.setText(R.string.activity_cartoon_reader_collected);
        } else {
            mTvCollect.setText(R.string.activity_cartoon_reader_collect);
        }
    }

    public void setProgress(int progress, int countImages) {
        // The maximum is set before the progress so the progress is not clamped to the old
        // maximum. For example, with the default maximum of 100, setting 150 of 200 first would
        // clamp it to 100.
        mSeekBar.setMax(countImages);
        mSeekBar.setProgress(progress);
        mCurrPage.setText(progress+"");
        mTotalPage.setText(countImages+"");
    }

    public interface OnClickControlView {
        void onClickSchedule(int schedule);

        void onClickIndex(String chapterId, int chapterNum);

        void onClickCollect(boolean isCollect);

        void onClickDayAndNight(boolean isDay);

        void onClickSetting(boolean isExpand);

        void onToLogin();
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void showBottomBar(boolean isShow) {
        // Repeated requests for the current state are ignored, which avoids restarting the
        // animation.
        if (this.isShow == isShow){
            return;
        }
        ObjectAnimator objectAnimator = null;
        if (isShow) {
            // Slides by the bar's own measured height, for example from 300 px to 0 when showing;
            // an unmeasured bar has height 0 and does not move. isShow changes right away, before
            // the 100 ms animation ends.
            objectAnimator = ObjectAnimator.ofFloat(this, "translationY", getMeasuredHeight(), 0);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, getMeasuredHeight());
        }
        this.isShow = isShow;
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }
}
