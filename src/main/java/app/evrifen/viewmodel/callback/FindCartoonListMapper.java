/*
 * Maps a find-cartoon request to the network search for recommended comics and passes the
 * request's parameter map through as is. Its shape fits an RxJava flatMap-style operator.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestFindCartoonData;
import com.xiaomi.evrifen.bean.net_response.ResponseFindCartoonData;
import com.xiaomi.evrifen.viewmodel.FindCartoonListViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class FindCartoonListMapper implements Function<RequestFindCartoonData, Observable<ResponseFindCartoonData>> {

    public final FindCartoonListViewModel model;

    public FindCartoonListMapper(FindCartoonListViewModel model) {
        this.model = model;
    }

    @Override
    public Observable<ResponseFindCartoonData> apply(RequestFindCartoonData request) {
        return ComicApiImpl.getInstance().searchRecommendComics(request.getRequestMap());
    }
}
