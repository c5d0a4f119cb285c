/*
 * Emits one locally built related-word response with empty word and tag collections, then
 * completes. It is used instead of a network call when there are no keywords, so the code
 * downstream receives a normal response.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseTagSearchRelatedWord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class EmptyRelatedWordSource implements ObservableOnSubscribe<NetResponse<ResponseTagSearchRelatedWord>> {

    public final RelatedWordFunction owner;

    public EmptyRelatedWordSource(RelatedWordFunction owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<NetResponse<ResponseTagSearchRelatedWord>> emitter) {
        NetResponse<ResponseTagSearchRelatedWord> res = new NetResponse<>();
        // Code 0 is set and both collections are non-null, so consumers get empty results rather
        // than nulls.
        res.setCode(0);
        res.setData(new ResponseTagSearchRelatedWord());
        res.getData().setPwords(new String[0]);
        res.getData().setTagList(new ArrayList<>());
        emitter.onNext(res);
        emitter.onComplete();
    }
}
