/*
 * Handles the chapter-list response for the web-based comic reader. A usable list is stored on the
 * activity, the source type is taken from its first chapter, and the chapter drawer is filled.
 * When the reload flag is set, only the drawer order is reversed and the flag is cleared.
 * Otherwise the chapter to open is chosen, its URL loads in the web view, and a purchase request
 * goes to the view model.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.ChapterInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;

import java.util.List;

/**
 * @description: 章节列表
 */
public class ChapterListObserver implements Observer<NetResponse2<List<ChapterInfo>>> {

    public final CartoonReaderH5Activity activity;

    public ChapterListObserver(CartoonReaderH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(NetResponse2<List<ChapterInfo>> res) {
        // A null response or empty data only logs an error, and the activity's chapter state stays
        // as it was.
        if (res == null || CommonUtils.isEmpty(res.getData())) {
            Logger.error(CartoonReaderH5Activity.getLogTag(), "load comic Directory fail");
        } else {
            CartoonReaderH5Activity.setChapterList(activity, res.getData());
            // Index 0 is always present here because the check above rejects empty lists.
            CartoonReaderH5Activity.setSourceType(activity, CartoonReaderH5Activity.getChapterList(activity).
                    get(0).source);
            CartoonReaderH5Activity.getChapterDrawerView(activity).setData(CartoonReaderH5Activity.
                    getChapterList(activity), res.isFinish());
            if (CartoonReaderH5Activity.isNeedReloadCatalog(activity)) {
                // The flag is cleared first, so the next response takes the normal open-chapter
                // path.
                CartoonReaderH5Activity.setNeedReloadCatalog(activity, false);
                CartoonReaderH5Activity.getChapterDrawerView(activity).reverseData();
            } else {
                // With no initial id and a list [c1, c2], the current chapter becomes c1.
                if (TextUtils.isEmpty(CartoonReaderH5Activity.getInitialChapterId(activity))) {
                    CartoonReaderH5Activity.setCurrentChapterId(activity, CartoonReaderH5Activity.getChapterList(activity).get(0).chapterId);
                } else {
                    CartoonReaderH5Activity.setCurrentChapterId(activity, CartoonReaderH5Activity.getInitialChapterId(activity));
                }
                String comicUrl = CartoonReaderH5Activity.resolveComicUrlFor(activity, CartoonReaderH5Activity.getCurrentChapterId(activity));
                // The purchase is requested only when a URL resolves; an empty URL just logs.
                if (!TextUtils.isEmpty(comicUrl)) {
                    CartoonReaderH5Activity.getWebView(activity).loadUrl(comicUrl);
                    CartoonReaderH5Activity.getViewModel(activity).purchaseChapter(CartoonReaderH5Activity.getComicId(activity), CartoonReaderH5Activity.getCurrentChapterId(activity));
                } else {
                    Logger.error(CartoonReaderH5Activity.getLogTag(), "comicUrl is null");
                }
            }

        }
    }
}
