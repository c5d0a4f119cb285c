/*
 * Delivers reply-detail responses to the reply detail view model, picking refresh or load-more
 * events from the page of its current request. A refresh posts the whole reply object. A load-more
 * posts only the top-replies list, with null replaced by an empty list. HTTP failures and errors
 * post the matching failure event, and an error first calls setupRequestPipelineOf. If no request
 * is held, nothing is posted.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseReplyDetail;
import com.xiaomi.evrifen.viewmodel.ReplyDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class ReplyDetailObserver extends NetResponseObserver<ResponseReplyDetail> {
    public final ReplyDetailViewModel viewModel;

    public ReplyDetailObserver(ReplyDetailViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseReplyDetail data) {
        // page 0 is a refresh, any other page is a load-more
        if (ReplyDetailViewModel.getReplyDetailRequestOf(viewModel) == null) {
        } else if (ReplyDetailViewModel.getReplyDetailRequestOf(viewModel).getPage() == 0) {
            // The refresh event carries the reply object rather than a list, so the refresh and
            // load-more receivers get different payload types.
            viewModel.postEvent("action_data_refresh_success", data.getReply(), data.isHasMore());
        } else {
            if (data.getReply().getTopReplys() == null) {
                data.getReply().setTopReplys(new ArrayList<>());
            }
            // For example, page 2 with a null top-reply list posts load-more success with an empty
            // list and the has-more flag.
            viewModel.postEvent("action_data_loadmore_success", data.getReply().getTopReplys(),data.isHasMore());
        }
    }

    @Override
    public void httpFail(NetResponse<ResponseReplyDetail> netResponse) {
        if (ReplyDetailViewModel.getReplyDetailRequestOf(viewModel) == null) {
        } else if (ReplyDetailViewModel.getReplyDetailRequestOf(viewModel).getPage() == 0) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // An error ends this subscription, so the request pipeline is set up again before the
        // failure is posted.
        ReplyDetailViewModel.setupRequestPipelineOf(viewModel);
        if (ReplyDetailViewModel.getReplyDetailRequestOf(viewModel) == null) {
        } else if (ReplyDetailViewModel.getReplyDetailRequestOf(viewModel).getPage() == 0) {
            viewModel.postEvent("action_data_refresh_fail");
        } else {
            viewModel.postEvent("action_data_loadmore_fail");
        }
    }
}
