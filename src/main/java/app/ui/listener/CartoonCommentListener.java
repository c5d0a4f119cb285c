/*
 * Handles clicks from the comment section inside the comic reader. Chapter navigation uses the
 * same guarded view-model loads as CartoonChapterLoader, and likes go to the view model by article
 * id. Writing a comment opens the editor for the current comic and chapter, or shows the login
 * dialog when no user is logged in. Item changes are pushed to the reader view at the given
 * position.
 */
package app.ui.listener;

import app.account.session.UserSession;

import android.text.TextUtils;

import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;
import com.xiaomi.evrifen.widget.reader.adapter.delegate.CommentAdapterDelegate;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

/**
 * 评论相关的事件执行
 */
public class CartoonCommentListener implements CommentAdapterDelegate.OnCommentClickListener {
    public final CartoonReaderActivity activity;

    public CartoonCommentListener(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickNextChapter(ReaderInfo readerInfo) {
        if (!TextUtils.isEmpty(readerInfo.getNext())) {
            CartoonReaderActivity.getViewModel(activity).loadChapter(readerInfo.getComicsId(), readerInfo.getNext(), true);
        }
    }

    @Override
    public void onClickPreChapter(ReaderInfo readerInfo) {
        if (!TextUtils.isEmpty(readerInfo.getPrev())) {
            CartoonReaderActivity.getViewModel(activity).loadChapter(readerInfo.getComicsId(), readerInfo.getPrev(), false);
        }
    }

    @Override
    public void onClickToLike(CartoonCommentItem commentItem, boolean isNeedStamp) {
        // isNeedStamp is passed through to the view model unchanged.
        CartoonReaderActivity.getViewModel(activity).likeComment(commentItem.getArticleId(), isNeedStamp);
    }

    @Override
    public void onClickWrite() {
        // A logged-out user gets the login dialog instead, so the editor is opened only with a
        // logged-in session.
        if (UserSession.getInstance().isLoggedIn()) {
            // The comic id is held as a string and must parse as a decimal long; otherwise
            // Long.parseLong throws NumberFormatException and the click fails.
            activity.startActivity(WriteCommentActivity.createIntent(activity, Long.parseLong(CartoonReaderActivity.getComicId(activity)), CartoonReaderActivity.getChapterId(activity)));
        } else {
            activity.showLoginDialog();
        }
    }

    @Override
    public void onNotifyItemChanged(int index) {
        // index is an adapter position in the reader view, and only that item is refreshed.
        CartoonReaderActivity.getBinding(activity).readerView.notifyItemChanged(index);
    }
}
