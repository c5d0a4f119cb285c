/*
 * Delivers a comment-list response to the all-comments view model. The page of the view model's
 * current request decides the event: page 0 is a refresh and any other page is a load-more.
 * Successes post the article list and the has-more flag, while HTTP failures and errors post the
 * matching failure event. If the view model holds no request, nothing is posted.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentList;
import com.xiaomi.evrifen.viewmodel.AllCommentsViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class AllCommentsObserver extends NetResponseObserver<ResponseCartoonCommentList> {
    public final AllCommentsViewModel viewModel;

    public AllCommentsObserver(AllCommentsViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCartoonCommentList data) {
        if (viewModel.getCommentRequest() == null) {
        } else {
            // The page is read from the view model when the response arrives. For example, page 0
            // posts refresh success and page 2 posts load-more success.
            boolean isRefresh = viewModel.getCommentRequest().getPage() == 0;
            if(data.getArticleList() == null) {
                // A null article list becomes an empty list, so a success event always carries a
                // list.
                data.setArticleList(new ArrayList<>());
            }
            if (isRefresh) {
                viewModel.postEvent("action_data_refresh_success", data.getArticleList(),
                        data.isHasMore());
            } else {
                viewModel.postEvent("action_data_loadmore_success", data.getArticleList(),
                        data.isHasMore());
            }
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseCartoonCommentList> netResponse) {
        if (viewModel.getCommentRequest() == null) {
        } else if (viewModel.getCommentRequest().getPage() == 0) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }

    @Override
    public void onerror(Throwable throwable) {
        throwable.printStackTrace();
        // An error ends the subscription this observer is on, so initPipeline is called on the
        // view model before the failure is posted.
        AllCommentsViewModel.initPipeline(viewModel);
        if (viewModel.getCommentRequest() == null) {
        } else if (viewModel.getCommentRequest().getPage() == 0) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }
}
