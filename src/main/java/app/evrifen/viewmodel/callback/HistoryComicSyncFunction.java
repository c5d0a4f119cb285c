/*
 * Turns one local comic browsing record into the request that uploads it to the server, in the
 * form RxJava's flatMap expects. The comic id and the record's chapter id, chapter number, picture
 * number and total picture count go to the shared comic API instance. Its observable response then
 * flows on down the chain.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.HistoryComicViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

//同步上传网络历史记录方法
public class HistoryComicSyncFunction implements Function<BrowsingRecordList, ObservableSource<NetResponse>> {

    public final HistoryComicViewModel historyComicModel;

    public HistoryComicSyncFunction(HistoryComicViewModel historyComicModel) {
        this.historyComicModel = historyComicModel;
    }

    @Override
    //apply接口用于标明对T类型的数据进行处理并返回
    public ObservableSource<NetResponse> apply(BrowsingRecordList browsingRecordList) {
        // The nested browsing record is read four times, so it must be non-null for every item
        // mapped.
        return ComicApiImpl.getInstance().pushComicsBrowsingRecord(browsingRecordList.getComicsId(),
                browsingRecordList.getBrowsingRecord().getChapterId(), browsingRecordList.getBrowsingRecord().getChapterNum(),
                browsingRecordList.getBrowsingRecord().getPicNum(), browsingRecordList.getBrowsingRecord().getPicTotalNum());
    }

}
