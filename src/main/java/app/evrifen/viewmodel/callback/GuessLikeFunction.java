package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestCartoonDetailGuessLikeData;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonRecommendData;
import com.xiaomi.evrifen.viewmodel.CartoonDetailInfoViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Turns a guess-you-like request of the detail page into the recommendation call.
 */
public class GuessLikeFunction implements Function<RequestCartoonDetailGuessLikeData, ObservableSource<NetResponse2<ResponseCartoonRecommendData>>> {
    public final CartoonDetailInfoViewModel viewModel;

    public GuessLikeFunction(CartoonDetailInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse2<ResponseCartoonRecommendData>> apply(RequestCartoonDetailGuessLikeData param) {
        return ComicApiImpl.getInstance().getRecommendCartoons(param.getSceneType(), param.getComicId(), param.getCount());
    }
}
