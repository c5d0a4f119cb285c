/*
 * Turns a community list request into the network call that fetches it. Its shape fits an RxJava
 * operator such as flatMap or switchMap, which subscribes to the returned source for each request.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityCompositeList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityCompositeListViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CommunityListMapper implements Function<RequestCommunityCompositeList, ObservableSource<NetResponse<ResponseCommunityList>>> {

    public final CommunityCompositeListViewModel viewModel;

    public CommunityListMapper(CommunityCompositeListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseCommunityList>> apply(RequestCommunityCompositeList request) {
        // The whole request object is serialized with fastjson, so every property fastjson finds
        // on it becomes part of the JSON that is sent.
        String json = JSON.toJSONString(request);
        return ComicApiImpl.getInstance().getHomePageComments(json);
    }
}
