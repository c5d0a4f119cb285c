/*
 * Receives reply-list results from the comment-detail pipeline and posts refresh or load-more
 * events. It tells the two apart by reading the page of the view model's current reply request.
 * Page 0 is the first page here, unlike the animation list, where page 1 is. A thrown error calls
 * initReplySubjectOf before the fail event is posted.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentReplyList;
import com.xiaomi.evrifen.viewmodel.CommentDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class CommentReplyListObserver extends NetResponseObserver<ResponseCartoonCommentReplyList> {

    public final CommentDetailViewModel viewModel;

    public CommentReplyListObserver(CommentDetailViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCartoonCommentReplyList data) {
        // With no current request nothing is posted, since there is then no way to tell a refresh
        // from a load-more.
        if (CommentDetailViewModel.peekReplyListRequest(viewModel) != null) {
            boolean isRefresh = CommentDetailViewModel.peekReplyListRequest(viewModel).getPage() == 0;
            if (data.getReplys() == null) {
                // An empty list replaces a missing one so listeners never receive null replies.
                data.setReplys(new ArrayList<>());
            }
            if (isRefresh) {
                // The has-more flag is taken straight from the response here, not negated from a
                // last-page flag; for example, isHasMore false tells the view to stop loading
                // more.
                viewModel.postEvent("action_data_refresh_success", data.getReplys(), data.isHasMore());
            } else {
                viewModel.postEvent("action_data_loadmore_success", data.getReplys(), data.isHasMore());
            }
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseCartoonCommentReplyList> response) {
        if (CommentDetailViewModel.peekReplyListRequest(viewModel) != null) {
            boolean isRefresh = CommentDetailViewModel.peekReplyListRequest(viewModel).getPage() == 0;
            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // Runs before the page check, so the refresh-or-load-more choice reads the request as
        // initReplySubjectOf leaves it; an RxJava onError has already ended the stream this
        // observer was on.
        CommentDetailViewModel.initReplySubjectOf(viewModel);
        if (CommentDetailViewModel.peekReplyListRequest(viewModel) != null) {
            boolean isRefresh = CommentDetailViewModel.peekReplyListRequest(viewModel).getPage() == 0;
            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_fail");
            } else {
                viewModel.postEvent("action_data_loadmore_fail");
            }
        }
    }
}
