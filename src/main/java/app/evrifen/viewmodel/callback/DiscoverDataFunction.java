/*
 * Maps each discover request to the network call for that page, filtered by the request's sex
 * value, as the mapping step of the discover view model's pipeline. The response keeps its content
 * as a raw fastjson JSONArray, so parsing it is left to whoever consumes the result.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.alibaba.fastjson.JSONArray;
import com.xiaomi.evrifen.bean.net_request.RequestDiscoverData;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;
import com.xiaomi.evrifen.viewmodel.DiscoverViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class DiscoverDataFunction implements Function<RequestDiscoverData, ObservableSource<NetResponse2<ResponseDiscover<JSONArray>>>> {
    public final DiscoverViewModel viewModel;

    public DiscoverDataFunction(DiscoverViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse2<ResponseDiscover<JSONArray>>> apply(RequestDiscoverData data) {
        // Page and sex are the only request fields passed to the API.
        return ComicApiImpl.getInstance().getDiscover(data.getPage(), data.getSex());
    }
}
