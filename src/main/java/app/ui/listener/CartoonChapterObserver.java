/*
 * Handles a chapter-list response for the comic reader. A missing or empty list is logged and
 * nothing else happens. Otherwise the chapters are stored on the activity, the first chapter's
 * source is recorded, and the chapter drawer is filled. Then it branches on the activity's h5Paid
 * flag. When the flag is set, it is cleared and the drawer order is reversed, with no page load.
 * Otherwise a chapter id is settled, falling back to the first chapter's, and the view model loads
 * that chapter's reader pages.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.ChapterInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import java.util.List;

/**
 * Observes the chapter list of the reader page.
 */
public class CartoonChapterObserver implements Observer<NetResponse2<List<ChapterInfo>>> {

    /**
     * Activity whose static accessors hold every piece of chapter state this observer reads and
     * writes.
     */
    public final CartoonReaderActivity activity;

    /**
     * Instantiates a new cartoon chapter observer.
     *
     * @param activity the activity
     */
    public CartoonChapterObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载目录
     *
     * @param response the response
     */
    @Override
    public void onChanged(NetResponse2<List<ChapterInfo>> response) {
        // This guard is what keeps the later get(0) calls from failing on an empty list.
        if (response == null || CommonUtils.isEmpty(response.getData())) {
            Logger.error(CartoonReaderActivity.getTag(), "load comic Directory fail");
            return;
        }

        CartoonReaderActivity.setChapters(activity, response.getData());
        // This must run after setChapters, because the source is read back through chaptersOf
        // rather than from the response.
        CartoonReaderActivity.setLastChapterId(activity, CartoonReaderActivity.chaptersOf(activity).get(0).source);
        CartoonReaderActivity.drawerOf(activity)
                .setData(CartoonReaderActivity.chaptersOf(activity), response.isFinish());
        if (CartoonReaderActivity.h5PaidOf(activity)) {
            CartoonReaderActivity.setH5Paid(activity, false);
            CartoonReaderActivity.drawerOf(activity).reverseData();
        } else {
            // A chapter id already set on the activity is kept. Only a null or empty one falls
            // back to the first chapter's id.
            if (TextUtils.isEmpty(CartoonReaderActivity.getChapterId(activity))) {
                CartoonReaderActivity.setChapterId(activity, CartoonReaderActivity.chaptersOf(activity).get(0).chapterId);
            }
            CartoonReaderViewModel viewModel = CartoonReaderActivity.getViewModel(activity);
            viewModel.loadReaderPages(CartoonReaderActivity.getComicId(activity), CartoonReaderActivity.getChapterId(activity));
        }
    }

}
