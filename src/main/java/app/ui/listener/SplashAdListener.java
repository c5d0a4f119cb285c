/*
 * Reacts to splash ad callbacks from the ad kit on behalf of SplashActivity. Launch, click, close
 * and failure all end the activity with a fade transition; display instead reveals the app layout
 * and whitens the ad root. Display, close and failure cancel the activity's timer and clear it to
 * null. A later callback then finds null and skips the cancel, for example a close that follows a
 * display.
 */
package app.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.ark.adkit.basics.data.ADRewardVideoData;
import com.ark.adkit.basics.models.OnSplashListener;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.SplashActivity;

import app.upload.util.ToastUtils;
import data.sdk.util.DebugLog;

public class SplashAdListener implements OnSplashListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShouldLaunch(ADRewardVideoData adData) {
        // The fade pair is requested just before finish, as in every exit path of this listener.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    /**
     * Load start and time ticks need no action.
     */
    @Override
    public void onAdWillLoad(@NonNull ADRewardVideoData adData) {

    }

    @Override
    public void onAdTimeTick(ADRewardVideoData adData, long millisUntilFinished) {

    }

    @Override
    public void onAdDisplay(@NonNull ADRewardVideoData adData) {
        // The null check lets the timer be stopped at most once across callbacks; setting it to
        // null afterwards marks it as handled.
        if (SplashActivity.getTimer(activity) != null) {
            SplashActivity.getTimer(activity).cancel();
            SplashActivity.setTimer(activity, null);
        }
        SplashActivity.getAppLayout(activity).setVisibility(View.VISIBLE);
        // The app layout becomes visible and the ad root gets a white background once the ad is
        // actually showing.
        SplashActivity.getAdRoot(activity).setBackgroundResource(R.color.white);
    }

    @Override
    public void onAdClicked(@NonNull ADRewardVideoData adData) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    @Override
    public void onAdClosed(@NonNull ADRewardVideoData adData) {
        if (SplashActivity.getTimer(activity) != null) {
            SplashActivity.getTimer(activity).cancel();
            SplashActivity.setTimer(activity, null);
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    @Override
    public void onAdFailed(int i, String s, String s1, @NonNull ADRewardVideoData adRewardVideoData) {
        if (SplashActivity.getTimer(activity) != null) {
            SplashActivity.getTimer(activity).cancel();
            SplashActivity.setTimer(activity, null);
        }
        // A toast tells the user the splash failed, and the three failure values are logged under
        // the Splash_AD tag before the activity closes.
        ToastUtils.showToast("开屏加载失败");
        DebugLog.logDebug("Splash_AD", "i=" + i + "  s=" + s + "  s1=" + s1);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
