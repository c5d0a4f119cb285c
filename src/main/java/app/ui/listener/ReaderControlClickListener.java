/*
 * Routes taps from the reader's control bar to the comic reader activity. Collect toggles set the
 * collect status and reload page info. Login and day/night taps call activity methods. An index
 * tap opens the chapter drawer and hides the bottom bar. Schedule and setting taps call
 * sendReaderAbortFor with the control's name.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.ReaderControlView;

public class ReaderControlClickListener implements ReaderControlView.OnClickControlView {
    public final CartoonReaderH5Activity activity;

    public ReaderControlClickListener(final CartoonReaderH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickCollect(boolean collect) {
        // Collecting sets status 1 and reloads page info with type 1. Uncollecting uses status 2
        // and type 2.
        if (collect) {
            CartoonReaderH5Activity.setCollectStatus(activity, 1);
            CartoonReaderViewModel viewModel = CartoonReaderH5Activity.getViewModel(activity);
            viewModel.loadPageInfo(CartoonReaderH5Activity.getComicId(activity), 1);
        } else {
            CartoonReaderH5Activity.setCollectStatus(activity, 2);
            CartoonReaderViewModel viewModel = CartoonReaderH5Activity.getViewModel(activity);
            viewModel.loadPageInfo(CartoonReaderH5Activity.getComicId(activity), 2);
        }
    }

    @Override
    public void onToLogin() {
        this.activity.showLoginDialog();
    }

    @Override
    public void onClickDayAndNight(boolean status) {
        this.activity.onClose(); // StateCallback.onClose toggles day/night mode
    }

    @Override
    public void onClickIndex(String chapterId, int chapterNum) {
        // chapterNum is reduced by one before it is passed, so chapter 1 becomes position 0.
        this.activity.onCountUpdated(chapterId, chapterNum - 1); // opens the chapter drawer at that chapter
        // The bottom bar is hidden after the drawer is requested, so the two do not show together.
        CartoonReaderH5Activity.getReaderControlView(this.activity).showBottomBar(false);
    }

    @Override
    public void onClickSchedule(int chapterNum) {
        // chapterNum is not passed on; only the "schedule" label reaches the activity.
        CartoonReaderH5Activity.sendReaderAbortFor(this.activity, "schedule");
    }

    @Override
    public void onClickSetting(boolean isShow) {
        // isShow is not consulted, and the call differs from onClickSchedule only in its "setting"
        // label.
        CartoonReaderH5Activity.sendReaderAbortFor(this.activity, "setting");
    }
}
