/*
 * Receives the result of a like or unlike on one comment. On success it posts a CommentLikeEvent
 * with the comment id and the like state to the shared comment-like RxBus tag, where any
 * subscriber to that tag receives it. An HTTP failure or an error posts a like-failure event to
 * the all-comments view model.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.viewmodel.AllCommentsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class AllCommentsLikeObserver extends NetResponseObserver {
    public final AllCommentsViewModel viewModel;
    public final String commentId;
    public final boolean liked;

    public AllCommentsLikeObserver(AllCommentsViewModel viewModel, CompositeDisposable compositeDisposable, String commentId, boolean liked) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.commentId = commentId;
        this.liked = liked;
    }

    @Override
    public void success(Object data) {
        // The event carries the like state given at construction, not a value read from the
        // response.
        RxBus.get().post("rx_tag_comment_like", new CommentLikeEvent(commentId, liked));
    }

    @Override
    public void httpFail(NetResponse netResponse) {
        viewModel.postEvent("acction_like_fail");
    }

    @Override
    public void onerror(Throwable throwable) {
        viewModel.postEvent("acction_like_fail");
    }
}
