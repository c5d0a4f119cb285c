/*
 * Reports the outcome of loading rank data to the rank detail view model. A success posts the
 * received list as it arrived, with no null check. A failed response and an error both post the
 * same failure event, with no payload.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public
class RankDetailObserver extends ResultObserver<List<CartoonInfo>> {
    public final com.xiaomi.evrifen.viewmodel.DiscoverRankDetailViewModel DiscoverRankDetailViewModel;

    public RankDetailObserver(com.xiaomi.evrifen.viewmodel.DiscoverRankDetailViewModel DiscoverRankDetailViewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.DiscoverRankDetailViewModel = DiscoverRankDetailViewModel;
    }

    @Override
    public void onFail(NetResponse2<List<CartoonInfo>> netResponse2) {
        this.DiscoverRankDetailViewModel.postEvent("event_get_rank_data_fail");
    }

    @Override
    public void onerror(Throwable e) {
        this.DiscoverRankDetailViewModel.postEvent("event_get_rank_data_fail");
    }

    @Override
    public void success(List<CartoonInfo> cartoonInfoList) {
        // The list goes to the view model exactly as the result observer delivered it.
        this.DiscoverRankDetailViewModel.postEvent("event_get_rank_data_success", cartoonInfoList);
    }
}
