/*
 * Finishes a like or unlike on a comment. Success broadcasts the comment id and like flag on an
 * RxBus tag so any subscriber can update that comment. A server failure or a thrown error posts a
 * like-fail event on whichever view model was given; because it accepts any BaseViewModel, several
 * screens can share it.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CommentLikeObserver extends NetResponseObserver {

    public final BaseViewModel viewModel;
    public final String commentId;
    public final boolean like;

    public CommentLikeObserver(BaseViewModel viewModel,
                               CompositeDisposable compositeDisposable, String commentId, boolean like) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.commentId = commentId;
        this.like = like;
    }

    @Override
    public void success(Object data) {
        // The event carries the values captured at construction, not anything read from the
        // response.
        RxBus.get().post("rx_tag_comment_like", new CommentLikeEvent(commentId, like));
    }

    @Override
    public void httpFail(NetResponse response) {
        viewModel.postEvent("action_like_fail");
    }

    @Override
    public void onerror(Throwable e) {
        viewModel.postEvent("action_like_fail");
    }

}
