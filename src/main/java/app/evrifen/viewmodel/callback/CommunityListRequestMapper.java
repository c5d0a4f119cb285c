/*
 * Maps each RequestCommunityList to the network call that fetches it: the request is serialized to
 * a JSON string with fastjson and passed to ComicApiImpl's getCommentList, and the resulting
 * observable is returned as is. The Function-to-ObservableSource shape fits RxJava operators such
 * as flatMap, and an exception thrown here reaches the subscriber's onError.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.bean.net_request.RequestCommunityList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.viewmodel.CommunityLastListViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 处理社区列表请求
 */
public class CommunityListRequestMapper implements Function<RequestCommunityList, ObservableSource<NetResponse<ResponseCommunityList>>> {

    public final CommunityLastListViewModel viewModel;

    public CommunityListRequestMapper(CommunityLastListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse<ResponseCommunityList>> apply(RequestCommunityList request) throws Exception {
        return ComicApiImpl.getInstance().getCommentList(JSON.toJSONString(request));
    }
}
