/*
 * Reports an exposure for this FrameLayout once it has stayed attached for a set time.
 * onAttachedToWindow checks that the view is visible, that its host activity is a live
 * BaseActivity, and that it carries a ReportViewExpose tag, then starts an MCountDownTimer. If
 * onDetachedFromWindow cancels that timer first, nothing is sent. Otherwise onFinish passes the
 * tag's page and position data, with the layout's forceExpose flag, to ViewReportHandler. The
 * timer duration and the flag come from the ExposeLayout attributes, read once in init.
 */
package com.xiaomi.evrifen.datareport.exposurelayout;

import app.upload.util.AppUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.evrifen.datareport.ViewReportHandler;

import java.lang.ref.WeakReference;

/**
 * 定制FrameLayout 增加埋点曝光功能
 */
public class ExposeFrameLayout extends FrameLayout {

    // 保存时间计算防止抖动
    public MCountDownTimer mCountDownTimer;

    // 持续曝光的时间，默认1秒，单位毫秒
    public long exposeTimeAcc;

    // 是否强制曝光
    public boolean forceExpose;

    public ExposeFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ExposeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExposeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ExposeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (null == attrs) {
            return;
        }

        TypedArray attrArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExposeLayout);
        if (null == attrArray) {
            return;
        }
        // The attribute is in seconds and is turned into milliseconds: 3 gives 3000, and a missing
        // attribute falls back to 1, giving 1000. When the view is built without attributes, init
        // returns early, so exposeTimeAcc stays 0 and forceExpose stays false.
        exposeTimeAcc = attrArray.getInt(0, 1) * 1000;
        forceExpose = attrArray.getBoolean(1, false);
        attrArray.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Any timer left from an earlier attach is cancelled first, so a re-attached view never
        // has two countdowns that could each send a report.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (null == getContext()) {
            return;
        }

        // 控件非可视化
        if (getVisibility() != View.VISIBLE) {
            return;
        }

        // 埋点只统计底层是 BaseActivity 的
        if (AppUtils.findActivity(getContext()) instanceof BaseActivity) {
            // The empty branch lets a live activity continue. A finishing or destroyed activity,
            // or one that is not a BaseActivity, ends the method with no timer started.
            if (!AppUtils.findActivity(getContext()).isFinishing() &&
                    !AppUtils.findActivity(getContext()).isDestroyed()) {

            } else {
                return;
            }
        } else {
            return;
        }

        // 获取绑定的曝光信息
        Object reportTag = getTag(R.id.report_event_view_tag);
        if (null == reportTag) {
            return;
        }

        // The tag is read only here, so it must be set under report_event_view_tag before the view
        // is attached.
        if (!(reportTag instanceof ReportViewExpose)) {
            return;
        }

        // 启动曝光计时
        mCountDownTimer = new MCountDownTimer(exposeTimeAcc, this, (ReportViewExpose) reportTag);
        mCountDownTimer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here means a view removed before exposeTimeAcc has elapsed sends no report.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 曝光定时器
     */
    static class MCountDownTimer extends CountDownTimer {
        // 使用弱引用防止内存泄漏
        public WeakReference<ExposeFrameLayout> exposeLinearLayoutWeakReference;
        public ReportViewExpose reportViewExpose;

        public MCountDownTimer(long millisInFuture, ExposeFrameLayout exposeLinearLayout, ReportViewExpose reportViewExpose) {
            super(millisInFuture, 500);
            this.exposeLinearLayoutWeakReference = new WeakReference<>(exposeLinearLayout);
            this.reportViewExpose = reportViewExpose;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // If the layout has already been garbage-collected, the report is dropped. forceExpose
            // is read from the layout when the timer finishes, not when it started.
            if (null != exposeLinearLayoutWeakReference && null != exposeLinearLayoutWeakReference.get() &&
                    null != reportViewExpose) {
                // 计时结束后上报曝光
                ViewReportHandler.getInstance().sendViewReport(exposeLinearLayoutWeakReference.get().forceExpose, reportViewExpose.getFromPage(),
                        reportViewExpose.getPosChain(), reportViewExpose.getPageBean(), reportViewExpose.getPosBean());
            }

        }
    }
}
