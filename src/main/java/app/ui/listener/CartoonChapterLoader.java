/*
 * Turns the reader's requests for an adjacent chapter into view-model loads of that chapter for
 * the same comic, passing true for the next chapter and false for the previous one.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.widget.reader.ComicReader;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

/**
 * 加载章节数据，上一章、下一章
 */
public class CartoonChapterLoader implements ComicReader.OnLoadChapterListener {

    public final CartoonReaderActivity activity;

    public CartoonChapterLoader(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadNextChapter(ReaderInfo readerInfo) {
        // A null or empty next id skips the load, so the view model is only asked for a chapter id
        // that is present; readerInfo itself must be non-null.
        if (!TextUtils.isEmpty(readerInfo.getNext())) {
            CartoonReaderActivity.getViewModel(activity).loadChapter(readerInfo.getComicsId(), readerInfo.getNext(), true);
        }
    }

    @Override
    public void onLoadPreChapter(ReaderInfo readerInfo) {
        if (!TextUtils.isEmpty(readerInfo.getPrev())) {
            CartoonReaderActivity.getViewModel(activity).loadChapter(readerInfo.getComicsId(), readerInfo.getPrev(), false);
        }
    }
}
