/*
 * Reacts to a new ad-free-times count for the current chapter of the reader activity. It logs the
 * count, then picks one of three actions: the payment dialog, the bottom ad plus an ad view, or a
 * reward ad. A stored preference flag decides first, and only after that does the count matter.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.upload.util.PreferenceUtils;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.AdFreeTimeInfo;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

public class AdFreeTimeObserver implements Observer<AdFreeTimeInfo> {
    private final CartoonReaderActivity activity;

    public AdFreeTimeObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(AdFreeTimeInfo adFreeTimeInfo) {
        CartoonReaderActivity activity = this.activity;
        Logger.debug(
                CartoonReaderActivity.TAG,
                CartoonReaderActivity.getComicId(activity)
                        + "_章节"
                        + activity.getChapterIdOf()
                        + ",需要支付，并且未支付，走接口逻辑查询，展示底部广告,剩余次数为"
                        + adFreeTimeInfo.getAdFreeTimes());
        // If the "param_is_look_ad" preference is false or missing (the default is false), the
        // payment dialog is shown whatever the remaining count is.
        if (!PreferenceUtils.getBoolean("param_is_look_ad", false)) {
            activity.showPaymentDialog(true);
        } else if (adFreeTimeInfo.getAdFreeTimes() > 0) {
            activity.showBottomAd();
            activity.showAdView("1002011", "漫画_章节", CartoonReaderActivity.getComicId(activity) + "_章节" + activity.getChapterIdOf(), "购买免广告", true);
        } else {
            activity.triggerRewardAd(true);
        }
    }
}
