/*
 * Converts a discover response whose blocks are raw JSON into a response with typed blocks. On
 * subscribe it emits one value and then completes. The error code and CDN domain are always
 * copied. The page fields and the parsed blocks are copied only when the code is 200 and data is
 * present. If parsing throws, Observable.create passes the exception to subscribers as an error
 * instead.
 */
package app.evrifen.viewmodel.callback;

import app.ui.adapter.click.DiscoverAdapter;

import com.alibaba.fastjson.JSONArray;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public
class DiscoverBlockSubscriber implements ObservableOnSubscribe<NetResponse2<ResponseDiscover<List<BaseBlockType>>>> {

    public final DiscoverMapper2 discoverMapper2;
    public final NetResponse2<ResponseDiscover<JSONArray>> response;

    public DiscoverBlockSubscriber(DiscoverMapper2 discoverMapper2, NetResponse2<ResponseDiscover<JSONArray>> response) {
        this.discoverMapper2 = discoverMapper2;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<NetResponse2<ResponseDiscover<List<BaseBlockType>>>> emitter) {
        // copies the response, turning the raw JSON blocks into typed blocks when the request succeeded
        NetResponse2<ResponseDiscover<List<BaseBlockType>>> data = new NetResponse2<>();
        data.setErrCode(this.response.getErrCode());
        data.setCdnDomain(this.response.getCdnDomain());
        // An empty ResponseDiscover is set before the check, so the emitted response never has
        // null data even when the request failed.
        data.setData(new ResponseDiscover<>());
        // The check uses the response's own code. For example, a code of 500 or null data yields a
        // response holding only the error code and CDN domain, with null blocks and an unset page.
        if(this.response.getErrCode() == 200 && this.response.getData() != null) {
            data.getData().setVersion(this.response.getData().getVersion());
            data.getData().setLastPage(this.response.getData().isLastPage());
            data.getData().setLastTime(this.response.getData().getLastTime());
            data.getData().setName(this.response.getData().getName());
            data.getData().setPage(this.response.getData().getPage());
            // Blocks are parsed by DiscoverAdapter.parseBlocks from the raw JSON array and replace
            // it in the new response.
            data.getData().setBlocks(DiscoverAdapter.parseBlocks(this.response.getData().getBlocks()));
        }
        emitter.onNext(data);
        emitter.onComplete();
    }
}
