/*
 * Maps each raw discover response to a new Observable built on a DiscoverBlockSubscriber. The
 * JSON-to-block parsing therefore runs when that inner observable is subscribed, not when apply is
 * called.
 */
package app.evrifen.viewmodel.callback;

import com.alibaba.fastjson.JSONArray;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;
import com.xiaomi.evrifen.viewmodel.DiscoverViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class DiscoverMapper2 implements Function<NetResponse2<ResponseDiscover<JSONArray>>,
        ObservableSource<NetResponse2<ResponseDiscover<List<BaseBlockType>>>>> {
    public final DiscoverViewModel viewModel;

    public DiscoverMapper2(DiscoverViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse2<ResponseDiscover<List<BaseBlockType>>>> apply(NetResponse2<ResponseDiscover<JSONArray>> data) {
        // With Observable.create, each subscription to the returned source runs the subscriber's
        // copy and parse again for the same response.
        return Observable.create(new DiscoverBlockSubscriber(this, data));
    }
}
