/*
 * Receives the recommendation response for a comic's detail screen and posts its list to the
 * detail view model as action_data_refresh_success. A null body or a null list is replaced with an
 * empty list, so the event never carries null. Failure responses are ignored.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonRecommendData;
import com.xiaomi.evrifen.viewmodel.CartoonDetailInfoViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class CartoonRecommendObserver2 extends ResultObserver<ResponseCartoonRecommendData> {

    public final CartoonDetailInfoViewModel viewModel;

    public CartoonRecommendObserver2(CartoonDetailInfoViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseCartoonRecommendData data) {
        if (data == null) {
            data = new ResponseCartoonRecommendData();
        }

        if (data.getList() == null) {
            data.setList(new ArrayList<>());
        }
        viewModel.postEvent("action_data_refresh_success", data.getList());
    }

    @Override
    public void onFail(NetResponse2<ResponseCartoonRecommendData> response) {

    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        // On this path no event is posted after the trace is printed, so the view is told of
        // neither success nor failure.
        CartoonDetailInfoViewModel.initPipeline(viewModel);
    }
}
