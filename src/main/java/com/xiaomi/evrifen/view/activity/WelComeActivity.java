/*
 * Launch screen, also reachable by deep link, that either shows an ad image or waits briefly
 * before opening the next screen. shouldInitialize finishes duplicate instances that open on top
 * of an existing task. onPostInit runs a WelComeAdSubscriber observable on the IO thread and
 * delivers its result on the main thread to a WelcomeAdCallback. Static helpers expose the private
 * steps (showing the ad, restarting the short timer, launching directly) to those listener
 * classes. Every exit path builds the next intent the same way: MainActivity when a stored choice
 * flag is set, otherwise ChoiceWatchTypeActivity. onDestroy cancels any pending timer.
 */
package com.xiaomi.evrifen.view.activity;

import app.rx.RxUtils;
import app.upload.util.PreferenceUtils;
import app.ui.listener.WelComeAdClickListener;
import app.ui.listener.WelComeAdSubscriber;
import app.ui.listener.WelcomeAdCallback;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.OpenAdBean;
import com.xiaomi.evrifen.datareport.ViewReportHandler;
import com.xiaomi.evrifen.imageload.ImageLoader;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import io.reactivex.Observable;

import lib.common.annotation.PageTrack;

import java.lang.ref.WeakReference;

@DeepLink("youmao://open_evrifen_app")
public class WelComeActivity extends BaseActivity {

    public RectImageView adImageView;

    /**
     * Only one timer should be live at a time. Each onFinish starts the next activity, so two
     * running timers would launch it twice.
     */
    public LaunchCountDownTimer launchTimer;

    public static LaunchCountDownTimer getLaunchTimer(WelComeActivity activity) {
        return activity.launchTimer;
    }

    public static void setLaunchTimer(WelComeActivity activity, LaunchCountDownTimer timer) {
        activity.launchTimer = timer;
    }

    public static void launchNextActivity(WelComeActivity activity) {
        activity.launchNextActivity();
    }

    public static void showAdFromBean(WelComeActivity activity, OpenAdBean adInfo) {
        activity.showAd(adInfo);
    }

    public static Intent createNextIntent(WelComeActivity activity) {
        return activity.createNextIntent();
    }

    /**
     * The old timer is cancelled before a new 2500 ms one replaces it. Otherwise both would reach
     * onFinish and open the next screen twice.
     */
    public static void cancelTimerAndLaunch(WelComeActivity activity) {
        if (activity.launchTimer != null) {
            activity.launchTimer.cancel();
        }
        activity.startLaunchTimer();
    }

    @Override
    public boolean shouldInitialize() {
        // A non-root instance was opened above an existing task. A plain MAIN/LAUNCHER relaunch,
        // or an intent carrying is_deep_link_flag, is finished so the existing task shows. It
        // returns false after finish().
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)
                ) {
                    finish();
                    return false;
                } else if (intent.getBooleanExtra("is_deep_link_flag", false)) {
                    //过滤youmao开屏页面被拉起
                    finish();
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adImageView = findViewById(R.id.riv_cms_ad);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean useDataBinding() {
        return false;
    }

    @Override
    public boolean shouldRegisterEventBus() {
        return false;
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        RxUtils.subscribeIoToMainObserver(Observable.create(new WelComeAdSubscriber(this)), new WelcomeAdCallback(this, disposables));
    }

    private void showAd(final OpenAdBean adInfo) {
        // The 4000 ms countdown starts right after the image load is requested, so any loading
        // time counts toward the ad's display time.
        launchTimer = new LaunchCountDownTimer(4000);
        adImageView.setVisibility(View.VISIBLE);
        adImageView.setClickable(true);
        // AdImageListener sends a view report once the cover image is ready.
        ImageLoader.load(adImageView, adInfo.getCover(), null, null, null, new AdImageListener(this));
        // The click listener gets the ad bean so it can act on this ad.
        adImageView.setOnClickListener(new WelComeAdClickListener(this, adInfo));
        launchTimer.start();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    private void startLaunchTimer() {
        launchTimer = new LaunchCountDownTimer(2500);
        launchTimer.start();
    }

    private void launchNextActivity() {
        Intent intent = createNextIntent();
        // Only this direct path adds showOtherAd=true. The timer's onFinish starts the same target
        // without it.
        intent.putExtra("showOtherAd", true);
        startActivity(intent);
        finish();
        // Passing 0, 0 turns off the transition, unlike the fade used by the timer path.
        overridePendingTransition(0, 0);
    }

    private Intent createNextIntent() {
        // The flag defaults to false, so a first run, or any run before the flag is stored, opens
        // ChoiceWatchTypeActivity.
        boolean hasStartedBefore = PreferenceUtils.getBoolean("cartoon_type_choice_key", false);
        if (hasStartedBefore) {
            return new Intent(WelComeActivity.this, MainActivity.class);
        } else {
            return new Intent(WelComeActivity.this, ChoiceWatchTypeActivity.class);
        }
    }

    @Override
    public Class getViewModelClass() {
        return null;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the timer stops onFinish from starting an activity after this
        // one is destroyed.
        if (launchTimer != null) {
            launchTimer.cancel();
            launchTimer = null;
        }
    }

    @PageTrack
    @Override
    public ReportPage createReportPage() {
        ReportPage reportPage = new ReportPage();
        reportPage.setName("欢迎页");
        return reportPage;
    }

    /**
     * 等待页面倒计时
     */
    public class LaunchCountDownTimer extends CountDownTimer {

        public LaunchCountDownTimer(long millisInFuture) {
            super(millisInFuture, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Timer path: opens the next screen with a fade and without the showOtherAd extra.
            Intent intent = createNextIntent();
            startActivity(intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    /**
     * Static, and it holds the activity only through a WeakReference, so a pending image request
     * does not keep a destroyed activity in memory.
     */
    static class AdImageListener implements RequestListener<Drawable> {

        public WeakReference<WelComeActivity> weakActivity;

        public AdImageListener(WelComeActivity activity) {
            weakActivity = new WeakReference<>(activity);
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false leaves failure handling to Glide's normal target behaviour. No
            // report is sent for a failed load.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Reports only while the activity is still reachable. The position is marked as an ad,
            // and the page and position lists come from the activity.
            if (weakActivity != null && weakActivity.get() != null) {
                ReportPosInfo posInfo = new ReportPosInfo();
                posInfo.setPos("CMS广告_0_0");
                posInfo.setIsAd(1);
                ViewReportHandler.getInstance().sendViewReport(false, weakActivity.get().getPageList(), weakActivity.get().getPosInfoList(), weakActivity.get().createReportPage(), posInfo);
            }
            return false;
        }
    }

}
