/*
 * Builds the typed result for one discover page from the raw response. It copies the error code
 * and CDN domain into a new NetResponse2. When the code is 200 and data is present, it also copies
 * version, last-page flag, last time, name and page. It then parses the raw JSON block array with
 * TodayAdapter.parseBlocks and may prepend a day header. It emits that one response and completes,
 * and DiscoverMapper creates one instance per raw response.
 */
package app.evrifen.viewmodel.callback;

import app.ui.adapter.click.TodayAdapter;

import com.alibaba.fastjson.JSONArray;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockDay;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * 解析推荐页面的动态区块
 */
public class DiscoverBlocksSubscriber implements ObservableOnSubscribe<NetResponse2<ResponseDiscover<List<BaseBlockType>>>> {
    public final NetResponse2 response;
    public final DiscoverMapper mapper;

    public DiscoverBlocksSubscriber(DiscoverMapper discoverMapper, NetResponse2 response) {
        this.mapper = discoverMapper;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<NetResponse2<ResponseDiscover<List<BaseBlockType>>>> emitter) {
        NetResponse2<ResponseDiscover<List<BaseBlockType>>> netResponse = new NetResponse2<>();
        netResponse.setErrCode(response.getErrCode());
        netResponse.setCdnDomain(response.getCdnDomain());
        // Data is set before the check, so a response with a code other than 200 still reaches
        // subscribers with an empty, non-null ResponseDiscover that has no blocks.
        netResponse.setData(new ResponseDiscover<>());
        if (response.getErrCode() == 200 && response.getData() != null) {
            netResponse.getData().setVersion(((ResponseDiscover<JSONArray>) response.getData()).getVersion());
            netResponse.getData().setLastPage(((ResponseDiscover<JSONArray>) response.getData()).isLastPage());
            netResponse.getData().setLastTime(((ResponseDiscover<JSONArray>) response.getData()).getLastTime());
            netResponse.getData().setName(((ResponseDiscover<JSONArray>) response.getData()).getName());
            netResponse.getData().setPage(((ResponseDiscover<JSONArray>) response.getData()).getPage());
            // The page's day value is passed to the parser together with the raw array.
            List blocks = TodayAdapter.parseBlocks((JSONArray) ((ResponseDiscover) (response.getData())).getBlocks(), ((ResponseDiscover) (response.getData())).getDay());
            // The day header goes only on pages after the first that carry a positive day. For
            // example, page 2 with day 3 gets a BlockDay for 3 at index 0, while page 1 or day 0
            // gets none.
            if(((ResponseDiscover) (response.getData())).getPage() > 1 && ((ResponseDiscover) (response.getData())).getDay() > 0){
                BlockDay blockDay = new BlockDay(((ResponseDiscover) (response.getData())).getDay());
                // The header is given display type 1000 before it is inserted at the front.
                blockDay.setDisplayType(1000);
                blocks.add(0, blockDay);
            }
            netResponse.getData().setBlocks(blocks);

        }
        // Emission happens synchronously inside subscribe, on whatever thread subscribes.
        emitter.onNext(netResponse);
        emitter.onComplete();
    }
}
