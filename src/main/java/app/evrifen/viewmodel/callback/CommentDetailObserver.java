/*
 * Turns the comment-detail response into view-model events. Success posts the article info. A
 * server failure posts either a deleted-comment event or a generic refresh failure, depending on
 * the code, and a thrown error posts the refresh failure.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentDetail;
import com.xiaomi.evrifen.viewmodel.CommentDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CommentDetailObserver extends NetResponseObserver<ResponseCartoonCommentDetail> {

    public final CommentDetailViewModel viewModel;

    public CommentDetailObserver(CommentDetailViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCartoonCommentDetail data) {
        // Only the article info part of the payload is forwarded to listeners.
        viewModel.postEvent("action_get_cartoon_commentdetail_success", data.getArticleInfo());
    }

    @Override
    public void httpFail(NetResponse<ResponseCartoonCommentDetail> response) {
        // 20001: the comment has been deleted
        if (response.getCode() == 20001) {
            viewModel.postEvent("action_comment_delete");
        } else {
            // Every other failure code shares this refresh-fail event with the thrown-error path
            // below, so the view cannot tell them apart.
            viewModel.postEvent("action_data_refresh_fail");
        }
    }

    @Override
    public void onerror(Throwable e) {
        viewModel.postEvent("action_data_refresh_fail");
    }
}
