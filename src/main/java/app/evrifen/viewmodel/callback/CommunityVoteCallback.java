/*
 * Handles the result of submitting a vote in the community detail vote screen. A non-null result
 * is broadcast on the event bus together with the vote id given at construction. HTTP failures
 * show the server's message, and other errors show a network-error toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventVoteResultSendEvent;
import com.xiaomi.evrifen.viewmodel.CommunityDetailVoteViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CommunityVoteCallback extends NetResponseObserver<CommunityVote> {

    public final CommunityDetailVoteViewModel voteModel;
    public final String voteId;

    public CommunityVoteCallback(CommunityDetailVoteViewModel voteViewModel, CompositeDisposable compositeDisposable,
                                  String voteId) {
        super(compositeDisposable);
        this.voteModel = voteViewModel;
        this.voteId = voteId;
    }

    @Override
    public void success(CommunityVote vote) {
        // A null vote is dropped quietly, with no event and no toast.
        if (vote == null) {
            return;
        }
        // The vote id travels with the result so listeners can match it to the right vote.
        RxBus.get().post("rx_tag_vote_result_send", new RxEventVoteResultSendEvent(voteId, vote));
    }

    @Override
    public void httpFail(NetResponse<CommunityVote> response) {
        ToastUtils.showText(response.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.showResource(R.string.net_error);
    }
}
