/*
 * Routes the result of a post detail load into the view model. On success it stores the article
 * info in the detail holder, then posts the success action. A null body or missing article info
 * posts the fail action instead. On an HTTP failure it checks the server code: 20001 toasts the
 * server message and posts the finish action. Any other code, and any thrown error, posts the fail
 * action.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentDetail;
import com.xiaomi.evrifen.viewmodel.CommunityDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads a post for the detail screen. Success fills detail; a deleted post (code 20001) closes
 * the screen; any other failure shows the error state.
 */
public class CommunityDetailDataObserver extends NetResponseObserver<ResponseCartoonCommentDetail> {
    /**
     * This is the only server code httpFail treats specially.
     */
    public static final int CODE_DELETED = 20001;

    public final CommunityDetailViewModel viewModel;

    public CommunityDetailDataObserver(CommunityDetailViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCartoonCommentDetail data) {
        if (data == null || data.getArticleInfo() == null) {
            viewModel.postEvent(CommunityDetailViewModel.ACTION_UPDATE_DATA_FAIL);
            return;
        }
        // The detail is stored before the success event is posted, so a handler of that event can
        // already read it.
        viewModel.getDetail().setValue(data.getArticleInfo());
        viewModel.postEvent(CommunityDetailViewModel.ACTION_UPDATE_DATA_SUCCESS);
    }

    @Override
    public void httpFail(NetResponse<ResponseCartoonCommentDetail> response) {
        // A null response falls through to the generic fail action. For example, code 20001 toasts
        // and closes the screen, while code 500 only posts ACTION_UPDATE_DATA_FAIL.
        if (response != null && response.getCode() == CODE_DELETED) {
            ToastUtils.show(response.getMsg());
            viewModel.postEvent(CommunityDetailViewModel.ACTION_FINISH_ACTIVITY);
            return;
        }
        viewModel.postEvent(CommunityDetailViewModel.ACTION_UPDATE_DATA_FAIL);
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        viewModel.postEvent(CommunityDetailViewModel.ACTION_UPDATE_DATA_FAIL);
    }
}
