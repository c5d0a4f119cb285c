/*
 * Handles the result of loading one cartoon's details for the all-comments screen. On success it
 * stores the cartoon in the view model, builds a new first-page comment request and emits that
 * request through the view model's request subject. On an error or a failed response it posts a
 * refresh-failure event instead, and no comment request is sent.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonAllComment;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.AllCommentsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class AllCommentsInitObserver extends ResultObserver<CartoonInfo> {
    public final AllCommentsViewModel viewModel;
    public final int sortType;

    public AllCommentsInitObserver(AllCommentsViewModel viewModel, CompositeDisposable compositeDisposable, int sortType) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.sortType = sortType;
    }

    @Override
    public void success(CartoonInfo data) {
        viewModel.getCartoonInfo().setValue(data);
        // Replacing any earlier request means a comment load started here always begins at page 0,
        // ten comments per page, with the sort type given at construction.
        AllCommentsViewModel.setCommentRequest(viewModel, new RequestCartoonAllComment());
        // The object id comes from the view model's own comment-object value, not from the cartoon
        // just loaded.
        viewModel.getCommentRequest().setObjId(
                String.valueOf(viewModel.getCommentObjId().getValue()));
        viewModel.getCommentRequest().setPage(0);
        viewModel.getCommentRequest().setCount(10);
        viewModel.getCommentRequest().setSortType(sortType);
        // Emitting comes last, so the request already carries every field set above when it is
        // passed on.
        AllCommentsViewModel.getRequestSubject(viewModel).onNext(viewModel.getCommentRequest());
    }

    @Override
    public void onerror(Throwable throwable) {
        throwable.printStackTrace();
        viewModel.postEvent("action_data_refresh_fail");
    }

    @Override
    public void onFail(NetResponse2<CartoonInfo> netResponse2) {
        viewModel.postEvent("action_data_refresh_fail");
    }
}
