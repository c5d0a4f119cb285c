/*
 * Chooses between a reward video ad and a plain ad view for the current chapter each time new
 * video-display data arrives.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.ShowVideoData;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

public class CartoonVideoObserver implements Observer<ShowVideoData> {
    private final CartoonReaderActivity activity;

    public CartoonVideoObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ShowVideoData showVideoData) {
        CartoonReaderActivity activity = this.activity;
        if (showVideoData.isShowAdVideo()) {
            activity.triggerRewardAd(false);
        } else {
            // The ad view here gets an empty button text and false as its last argument. The path
            // in AdFreeTimeObserver passes "购买免广告" and true instead.
            activity.showAdView("1002011", "漫画_章节", CartoonReaderActivity.getComicId(activity) + "_章节" + activity.getChapterIdOf(), "",false);
        }
    }
}
