/*
 * Turns each guess-you-like request into the comic API's recommendation call. It passes the
 * request's scene type, comic id and count as separate arguments instead of a JSON body. The
 * observable the call returns becomes the mapped source.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestCartoonDetailGuessLikeData;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonRecommendData;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public
class RecommendMapper implements Function<RequestCartoonDetailGuessLikeData, ObservableSource<NetResponse2<ResponseCartoonRecommendData>>> {

    public final CollectViewModel viewModel;

    public RecommendMapper(CollectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse2<ResponseCartoonRecommendData>> apply(RequestCartoonDetailGuessLikeData requestCartoonDetailGuessLikeData) {
        // Only these three fields of the request reach the API; any other value set on it is not
        // used here.
        return ComicApiImpl.getInstance().getRecommendCartoons(requestCartoonDetailGuessLikeData.getSceneType(),
                requestCartoonDetailGuessLikeData.getComicId(),
                requestCartoonDetailGuessLikeData.getCount());
    }
}
