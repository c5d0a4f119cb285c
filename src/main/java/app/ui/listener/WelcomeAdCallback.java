/*
 * Chooses what the welcome screen does once the open-ad config arrives. No matching ad leads to
 * launchNextActivity when other ads are allowed and the ad SDK is ready, and to
 * cancelTimerAndLaunch otherwise. A failed request also ends in cancelTimerAndLaunch.
 */
package app.ui.listener;

import app.rx.BaseObserver;
import app.startup.ad.AdHelper;

import com.xiaomi.evrifen.bean.OpenAdBean;
import com.xiaomi.evrifen.bean.OpenAllAd;
import com.xiaomi.evrifen.view.activity.WelComeActivity;

import io.reactivex.disposables.CompositeDisposable;

public class WelcomeAdCallback extends BaseObserver<OpenAllAd> {
	public final WelComeActivity activity;
	public WelcomeAdCallback(WelComeActivity activity, CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.activity = activity;
	}
	@Override
	public void onnext(OpenAllAd data) {
		OpenAdBean adBean = data.choiceCurMateAd();
		if (adBean == null) {
			if (data.isShowOtherAd() && AdHelper.getInstance().isAdSdkReady()) {
				WelComeActivity.launchNextActivity(activity);
			}else {
				WelComeActivity.cancelTimerAndLaunch(activity);
			}
		} else {
			// A priority 1 ad is always shown. Any other priority yields to launchNextActivity
			// when isShowOtherAd is true and the SDK is ready; otherwise that ad is shown too.
			if (adBean.getPriority() == 1) {
				WelComeActivity.showAdFromBean(activity, adBean);
			} else {
				if (data.isShowOtherAd() && AdHelper.getInstance().isAdSdkReady()) {
					WelComeActivity.launchNextActivity(activity);
				} else {
					WelComeActivity.showAdFromBean(activity, adBean);
				}
			}
		}
	}
	@Override
	public void onerror(Throwable e) {
		WelComeActivity.cancelTimerAndLaunch(activity);
	}
}
