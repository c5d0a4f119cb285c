/*
 * Turns each tag list request into a network call. The request object is serialized to JSON with
 * fastjson and passed to the API's tag comments method. The returned observable supplies the
 * NetResponse that the tag list observer consumes.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityTagDataList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityTagViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CommunityTagRequestFunction implements Function<RequestCommunityTagDataList, ObservableSource<NetResponse<ResponseCommunityList>>> {

    public final CommunityTagViewModel tagModel;

    public CommunityTagRequestFunction(CommunityTagViewModel viewModel) {
        tagModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseCommunityList>> apply(RequestCommunityTagDataList request) {
        // The whole request, page included, goes to the API as one JSON string rather than as
        // separate parameters.
        String json = JSON.toJSONString(request);
        return ComicApiImpl.getInstance().getTagComments(json);
    }
}
