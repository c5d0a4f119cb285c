/*
 * Rx source used by SearchSuggestFunction for empty input. It emits one default-constructed
 * NetResponse and completes, so downstream code sees an ordinary reply without any network
 * request.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchRelatedWord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class EmptySearchSource implements ObservableOnSubscribe<NetResponse<ResponseSearchRelatedWord>> {
    public final SearchSuggestFunction searchSource;

    public EmptySearchSource(SearchSuggestFunction searchSource) {
        this.searchSource = searchSource;
    }

    @Override
    public void subscribe(ObservableEmitter<NetResponse<ResponseSearchRelatedWord>> emitter) {
        emitter.onNext(new NetResponse<>());
        emitter.onComplete();
    }
}
