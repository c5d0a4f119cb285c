package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestCartoonDetailGuessLikeData;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonRecommendData;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns each guess-like request into the API call, passing its scene type, comic id and count
 * unchanged. The view model is held but not used here.
 */
public class GuessLikeFetcher implements Function<RequestCartoonDetailGuessLikeData, ObservableSource<NetResponse2<ResponseCartoonRecommendData>>> {
    public final BaseViewModel viewModel;

    public GuessLikeFetcher(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse2<ResponseCartoonRecommendData>> apply(RequestCartoonDetailGuessLikeData param) {
        // Called on the debounce's thread: the call runs on io, so a request that follows at once
        // (the comic's info applied twice) replaces it instead of interrupting it mid-read.
        return ComicApiImpl.getInstance().getRecommendCartoons(param.getSceneType(),
                param.getComicId(), param.getCount()).subscribeOn(Schedulers.io());
    }
}
