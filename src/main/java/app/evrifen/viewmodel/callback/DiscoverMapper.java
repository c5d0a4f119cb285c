/*
 * Serves as the flat-mapping step of the discover page stream. For each raw response whose blocks
 * are still a JSON array, apply returns a new Observable backed by DiscoverBlocksSubscriber, which
 * builds the typed block list. Nothing is parsed inside apply itself; the work runs only when the
 * returned observable is subscribed, because Observable.create defers to its subscriber.
 */
package app.evrifen.viewmodel.callback;

import com.alibaba.fastjson.JSONArray;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;
import com.xiaomi.evrifen.viewmodel.TodayViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 翻译推荐页面的动态区块
 */
public class DiscoverMapper implements Function<NetResponse2<ResponseDiscover<JSONArray>>, ObservableSource<NetResponse2<ResponseDiscover<List<BaseBlockType>>>>> {

    public final TodayViewModel viewModel;

    public DiscoverMapper(TodayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<NetResponse2<ResponseDiscover<List<BaseBlockType>>>> apply(NetResponse2<ResponseDiscover<JSONArray>> response) {
        return Observable.create(new DiscoverBlocksSubscriber(this, response));
    }
}
