/*
 * Rx mapping step that turns a follow-list request object into the network call for that request.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityFollowList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityFollowListViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CommunityFollowRequest implements Function<RequestCommunityFollowList, ObservableSource<NetResponse<ResponseCommunityList>>> {
    public final CommunityFollowListViewModel viewModel;

    public CommunityFollowRequest(CommunityFollowListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseCommunityList>> apply(RequestCommunityFollowList request) {
        // The request is serialized to a JSON string with fastjson and sent through getFollowPage.
        // The return type is the ObservableSource shape that flatMap-style operators expect.
        return ComicApiImpl.getInstance().getFollowPage(JSON.toJSONString(request));
    }
}
