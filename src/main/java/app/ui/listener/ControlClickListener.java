package app.ui.listener;

import android.text.TextUtils;

import com.xiaomi.evrifen.view.activity.AllCommentsActivity;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.widget.reader.ComicReader;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;
import com.xiaomi.evrifen.widget.reader.data.ReaderPictureInfo;

/**
 * The reader's own controls (top and bottom bars, directory, day/night switch) and its page
 * changes, routed to the reader activity.
 */
public class ControlClickListener implements ComicReader.OnClickControlListener {
    public final CartoonReaderActivity activity;

    public ControlClickListener(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        // Same as Back: offers to collect an uncollected comic before leaving.
        activity.onBackPressed();
    }

    @Override
    public void onClickComment() {
        if (!TextUtils.isEmpty(activity.comicId) && TextUtils.isDigitsOnly(activity.comicId)) {
            activity.startActivity(AllCommentsActivity.newIntent(activity, Long.parseLong(activity.comicId)));
        }
    }

    @Override
    public void onClickShare() {
        CartoonReaderActivity.shareComic(activity);
    }

    @Override
    public void onClickCollect(boolean isCollect) {
        new CartoonReaderDelegateListener(activity).onClickCollect(isCollect);
    }

    @Override
    public void onToLogin() {
        activity.requireLogin(true);
    }

    @Override
    public void onPageChanged(ReaderPictureInfo readerInfo) {
        // The page in view is the reading progress saved when the reader pauses.
        if (readerInfo == null) {
            return;
        }
        activity.currentChapterId = readerInfo.getChapterId();
        activity.picNum = readerInfo.getOrder();
    }

    @Override
    public void onClickIndex(String chapterId, int num) {
        activity.openDirectory(chapterId, num);
    }

    @Override
    public void onClickDayAndNight(boolean isNight) {
        activity.switchDayNightMode();
    }

    @Override
    public void onChapterChanged(ReaderInfo info) {
        activity.applyReaderInfo(info);
    }
}
