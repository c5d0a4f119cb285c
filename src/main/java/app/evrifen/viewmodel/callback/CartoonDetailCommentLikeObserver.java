package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.viewmodel.CartoonDetailInfoViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Like toggle of a comment shown on the comic detail page. Success goes out on
 * "rx_tag_comment_like"; failures post "action_like_fail".
 */
public class CartoonDetailCommentLikeObserver extends NetResponseObserver {
    public final CartoonDetailInfoViewModel viewModel;
    public final String commentId;
    public final boolean liked;

    public CartoonDetailCommentLikeObserver(CartoonDetailInfoViewModel viewModel, CompositeDisposable compositeDisposable,
                                            String commentId, boolean liked) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.commentId = commentId;
        this.liked = liked;
    }

    @Override
    public void success(Object data) {
        RxBus.get().post("rx_tag_comment_like", new CommentLikeEvent(commentId, liked));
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
