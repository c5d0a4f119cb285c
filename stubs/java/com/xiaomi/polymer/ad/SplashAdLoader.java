// Stand-in for the Xiaomi Polymer ad SDK's splash wrapper (com.xiaomi.polymer.ad, not served). No ad network:
// loadSplashView records the request, reports onAdWillLoad and onAdDisplay for a plain ad built from it, puts a
// plain "skip" text into the skip container (tap: onAdClosed), ticks onAdTimeTick and, when the time is up,
// reports onAdShouldLaunch. All callbacks on the main looper.
package com.xiaomi.polymer.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ark.adkit.basics.configs.LoadingMethod;
import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.OnSplashListener;

public class SplashAdLoader {

    /** Ad style of splash ads. */
    public static final int STYLE_SPLASH = 1;

    private final ADTool.Manager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private long mills = 5000;
    private long tick = 500;
    private OnSplashListener listener;
    private ADRewardVideoData adData;
    private CountDownTimer timer;
    private TextView skipView;

    SplashAdLoader(ADTool.Manager manager) {
        this.manager = manager;
    }

    /** Whether the skip button is the VIP one (the stand-in shows the same skip text either way). */
    public SplashAdLoader isVipSkip(boolean vipSkip) {
        return this;
    }

    /** How long the ad stays (ms) and how often onAdTimeTick comes (ms). */
    public SplashAdLoader setMills(long mills, long tick) {
        this.mills = mills;
        this.tick = tick;
        return this;
    }

    public void loadSplashView(final Activity activity, final ViewGroup adContainer, final ViewGroup skipContainer,
                               final OnSplashListener onSplashListener, String codeId, String adExtra) {
        if (onSplashListener == null) {
            return;
        }
        release();
        String extra = TextUtils.isEmpty(adExtra) ? "null" : adExtra;
        LoadingMethod method = LoadingMethod.REAL_TIME_LOADING;
        manager.record(new ADTool.Request(codeId, STYLE_SPLASH, method.name(), extra));
        listener = onSplashListener;
        final ADRewardVideoData data = new ADRewardVideoData(codeId, String.valueOf(System.currentTimeMillis()),
                "polymer", method, STYLE_SPLASH, extra);
        adData = data;
        if (activity == null || adContainer == null || skipContainer == null || TextUtils.isEmpty(codeId)) {
            onSplashListener.onAdFailed(400, "400921", "请检查传入的参数是否为空！！！", data);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != onSplashListener || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                onSplashListener.onAdWillLoad(data);
                showSkipView(skipContainer);
                onSplashListener.onAdDisplay(data);
                startTimer(data);
            }
        });
    }

    private void showSkipView(ViewGroup skipContainer) {
        skipView = new TextView(skipContainer.getContext());
        skipView.setText("跳过");
        skipView.setTextColor(Color.WHITE);
        skipView.setBackgroundColor(0x66000000);
        skipView.setGravity(Gravity.CENTER);
        int pad = (int) (8 * skipContainer.getResources().getDisplayMetrics().density);
        skipView.setPadding(2 * pad, pad, 2 * pad, pad);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnSplashListener l = listener;
                ADRewardVideoData data = adData;
                release();
                if (l != null) {
                    l.onAdClosed(data);
                }
            }
        });
        if (skipContainer instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            lp.topMargin = 4 * pad;
            lp.rightMargin = 2 * pad;
            skipContainer.addView(skipView, lp);
        } else {
            skipContainer.addView(skipView);
        }
    }

    private void startTimer(final ADRewardVideoData data) {
        timer = new CountDownTimer(mills, tick) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onAdTimeTick(data, millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                OnSplashListener l = listener;
                release();
                if (l != null) {
                    l.onAdShouldLaunch(data);
                }
            }
        };
        timer.start();
    }

    /** Stops the countdown, takes the skip text away and forgets the listener. */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (skipView != null && skipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) skipView.getParent()).removeView(skipView);
        }
        skipView = null;
        listener = null;
    }
}
