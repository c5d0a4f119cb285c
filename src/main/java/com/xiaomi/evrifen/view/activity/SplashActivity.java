/*
 * Shows a splash screen that asks the ad tool's splash wrapper to load a splash ad into two frames
 * and closes itself after a fixed countdown. initViews finds the ad root, content frame and app
 * layout, and sizes the bottom area from dimension resources. onPostInit starts a 3000 ms
 * SplashCountDownTimer and then starts the ad load with a SplashAdListener bound to this activity.
 * onDestroy releases the splash wrapper. Static accessors let other classes read the ad root and
 * app layout, and read or replace the timer.
 */
package com.xiaomi.evrifen.view.activity;

import app.upload.util.ActivityHelper;
import app.ui.listener.SplashAdListener;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.polymer.ad.ADTool;

public class SplashActivity extends BaseActivity {

    public FrameLayout adRoot;
    public FrameLayout contentFrame;
    public LinearLayout appLayout;

    /**
     * Created in onPostInit. setTimer can replace it from outside, so the field may not hold the
     * instance started there.
     */
    public SplashCountDownTimer timer;

    public static SplashCountDownTimer getTimer(SplashActivity activity) {
        return activity.timer;
    }

    public static void setTimer(SplashActivity activity, SplashCountDownTimer timer) {
        activity.timer = timer;
    }

    public static LinearLayout getAppLayout(SplashActivity activity) {
        return activity.appLayout;
    }

    public static FrameLayout getAdRoot(SplashActivity activity) {
        return activity.adRoot;
    }


    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_splash;
    }

    @Override
    public boolean shouldRegisterEventBus() {
        return false;
    }

    @Override
    public boolean useDataBinding() {
        return false;
    }

    @Override
    public void initViews(Bundle bundle) {
        adRoot = findViewById(R.id.fl_ad_root);
        contentFrame = findViewById(R.id.fl_content);
        appLayout = findViewById(R.id.ll_app);

        // The cast expects contentFrame's parent to be a FrameLayout. When the layout params are
        // null, the margin step is skipped.
        FrameLayout.LayoutParams contentParam = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
        if (contentParam != null) {
            // The bottom margin uses the same view_dimen_220 value as appLayout's height below.
            contentParam.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.view_dimen_220);
            contentFrame.requestLayout();
        }

        FrameLayout.LayoutParams appParam = (FrameLayout.LayoutParams) appLayout.getLayoutParams();
        if (appParam != null) {
            appParam.height = getResources().getDimensionPixelOffset(R.dimen.view_dimen_220);
            appLayout.requestLayout();
            // Keeps the existing left and right padding and sets top and bottom to view_dimen_40.
            appLayout.setPadding(appLayout.getPaddingLeft(),
                    getResources().getDimensionPixelOffset(R.dimen.view_dimen_40),
                    appLayout.getPaddingRight(),
                    getResources().getDimensionPixelOffset(R.dimen.view_dimen_40));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including when the countdown's onFinish has closed the activity.
        ADTool.getADTool().getManager().getSplashWrapper().release();
    }

    @Override
    public void initData(Bundle bundle) {
        ActivityHelper.setup(this);
    }

    @Override
    public void onPostInit(Bundle bundle) {
        super.onPostInit(bundle);
        // Runs for 3000 ms with 500 ms ticks. onTick is empty, so only onFinish has any effect.
        timer = new SplashCountDownTimer(3000);
        timer.start();
        // Loads the ad into contentFrame and adRoot and reports through a SplashAdListener that
        // holds this activity.
        ADTool.getADTool().getManager().getSplashWrapper()
                .isVipSkip(false)
                .setMills(3 * 1000, 1 * 1000)
                .loadSplashView(this, contentFrame, adRoot,
                        new SplashAdListener(this),
                        "1002001",
                        null);
    }

    @Override
    public void initListeners(Bundle bundle) {

    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    public void onBindingReady() {

    }

    public class SplashCountDownTimer extends CountDownTimer {

        public SplashCountDownTimer(long millisInFuture) {
            super(millisInFuture, 500);
        }


        @Override
        public void onFinish() {
            // Skips the fade and finish when the activity is already closing or destroyed, so
            // finish is not called twice.
            if (!isDestroyed() && !isFinishing()) {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }
}
