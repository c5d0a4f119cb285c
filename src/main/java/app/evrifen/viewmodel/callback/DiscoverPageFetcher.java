/*
 * Maps a page number to the network request for that page of the today feed, returning the API's
 * observable of raw responses whose blocks are still a JSON array. DiscoverMapper takes exactly
 * that response type as its input.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSONArray;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;
import com.xiaomi.evrifen.viewmodel.TodayViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 推荐页面的第一步工作，请求数据
 */
public class DiscoverPageFetcher implements Function<Integer, ObservableSource<NetResponse2<ResponseDiscover<JSONArray>>>> {
    public final TodayViewModel viewModel;

    public DiscoverPageFetcher(TodayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse2<ResponseDiscover<JSONArray>>> apply(Integer integer) {
        // No page check happens here; whatever number arrives is requested as is.
        return ComicApiImpl.getInstance()
                .getTodayPage(integer);
    }
}
