package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentList;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

/**
 * Comments of a chapter arrived: they go to the reader's comment block of that chapter.
 */
public class CommentObserver implements Observer<ResponseCartoonCommentList> {
    public final CartoonReaderActivity activity;

    public CommentObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ResponseCartoonCommentList commentList) {
        if (commentList == null || activity.commentAdapter == null) {
            return;
        }
        activity.commentAdapter.addData(commentList.getChapterId(), commentList);
    }
}
