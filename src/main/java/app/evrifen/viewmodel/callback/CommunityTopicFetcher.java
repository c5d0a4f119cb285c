/*
 * Acts as an RxJava mapping function that turns a community tag data request into the network
 * call. apply serializes the request to a JSON string with fastjson and passes it to
 * ComicApiImpl.getTagComments. It returns that observable for the chain to subscribe to. Its
 * output type, NetResponse<ResponseCommunityList>, matches what CommunityTopicListCallback
 * consumes.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityTagDataList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityTopicViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 社区话题圈子拉取流程
 */
public class CommunityTopicFetcher implements Function<RequestCommunityTagDataList, ObservableSource<NetResponse<ResponseCommunityList>>> {
    public final CommunityTopicViewModel viewModel;

    public CommunityTopicFetcher(CommunityTopicViewModel communityTopicViewModel) {
        this.viewModel = communityTopicViewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseCommunityList>> apply(RequestCommunityTagDataList request) {
        // Serialization happens on each apply call, so the JSON reflects the request's fields at
        // the moment it reaches this step.
        return ComicApiImpl.getInstance().getTagComments(JSON.toJSONString(request));
    }
}
