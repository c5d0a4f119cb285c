/*
 * Handles recommendation results for the collect view model. A success posts the recommended list,
 * using an empty response and an empty list in place of null so the event always carries a list. A
 * failed response is ignored. An error calls initGuessLikeOf on the view model and posts no event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonRecommendData;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public
class RecommendObserver extends ResultObserver<ResponseCartoonRecommendData> {
    public final CollectViewModel viewModel;

    public RecommendObserver(CollectViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCartoonRecommendData data) {
        // A null response is replaced first, so the list check below never reads from a null
        // object.
        if(data == null) {
            data = new ResponseCartoonRecommendData();
        }

        if(data.getList() == null) {
            data.setList(new ArrayList<>());
        }
        this.viewModel.postEvent("key_action_get_recommend_success", data.getList());
    }

    @Override
    public void onFail(NetResponse2<ResponseCartoonRecommendData> netResponse2) {
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // An error ends this subscription, so the view model's guess-like setup is rerun here
        // instead of posting a failure.
        CollectViewModel.initGuessLikeOf(this.viewModel);
    }
}
