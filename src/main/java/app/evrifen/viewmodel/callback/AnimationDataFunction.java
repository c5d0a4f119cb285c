/*
 * Maps each animation-list request to the network call that fetches that page, serving as the
 * flatMap-style mapping step of the animation view model's request pipeline.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestAnimationData;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseAnimation;
import com.xiaomi.evrifen.viewmodel.AnimationViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class AnimationDataFunction implements Function<RequestAnimationData, ObservableSource<NetResponse2<ResponseAnimation>>> {
    public final AnimationViewModel viewModel;

    public AnimationDataFunction(AnimationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse2<ResponseAnimation>> apply(RequestAnimationData data) {
        // Only the page number from the request reaches the API; the returned observable is handed
        // back to the pipeline, which decides when to subscribe to it.
        return ComicApiImpl.getInstance().getCartoonIndex(data.getPage());
    }
}
