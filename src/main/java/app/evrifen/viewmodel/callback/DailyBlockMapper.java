/*
 * Flattens a daily-update response into one list of display blocks. The stream fails unless the
 * error code is 200 and blocks are present. Otherwise each day's items are emitted in order, with
 * a day header before every day but the first.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.DailyUpdateItem;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.DailyDay;
import com.xiaomi.evrifen.bean.net_response.NetResponse4;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DailyBlockMapper implements ObservableOnSubscribe<List<BaseBlockType>> {
    public final DailyResponseMapper owner;
    public final NetResponse4 response;

    public DailyBlockMapper(DailyResponseMapper owner, NetResponse4 response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<List<BaseBlockType>> emitter) {
        // Any non-200 code, or a 200 with an empty block list, ends in onError carrying the code.
        if (response.getErrCode() != 200
                || CommonUtils.isEmpty((Collection) response.getBlocks())) {
            emitter.onError(new Throwable("errCode=" + response.getErrCode()));
        } else {
            List<BaseBlockType> blocks = new ArrayList<>();
            for (int i = 0; i < ((List) response.getBlocks()).size(); i++) {
                DailyUpdateItem block = (DailyUpdateItem) ((List) response.getBlocks()).get(i);
                // A null day or a day with no items is skipped entirely, header included.
                if (block != null && !CommonUtils.isEmpty(block.list)) {
                    // The test uses the index, not a count of days added. So with days [empty, A,
                    // B], A still gets a header: header A, A's items, header B, B's items.
                    if (i > 0) {//first day do not has head view
                        DailyDay head = new DailyDay();
                        head.setPicTitle(block.picTitle);
                        head.setTitle(block.title);
                        blocks.add(head);
                    }
                    for (BaseBlockType temp : block.list) {
                        // Each item is stamped with its day's title, changing the response objects
                        // in place.
                        temp.setTitle(block.title);
                    }
                    blocks.addAll(block.list);
                }
            }
            emitter.onNext(blocks);
            emitter.onComplete();
        }
    }
}
