/*
 * Maps search keywords to a related-word response. Null or empty keywords get a locally built
 * empty response with no network call. Any other keywords query the tag search API.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import android.text.TextUtils;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseTagSearchRelatedWord;
import com.xiaomi.evrifen.viewmodel.LabelViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RelatedWordFunction implements Function<String, ObservableSource<NetResponse<ResponseTagSearchRelatedWord>>> {

    public final LabelViewModel labelModel;

    public RelatedWordFunction(LabelViewModel model) {
        labelModel = model;
    }

    @Override
    public ObservableSource<NetResponse<ResponseTagSearchRelatedWord>> apply(String keywords) {
        // TextUtils.isEmpty is true for null and "", but whitespace such as " " still goes to the
        // server.
        if (TextUtils.isEmpty(keywords)) {
            return Observable.create(new EmptyRelatedWordSource(this));
        }
        // The numeric arguments are fixed for every query; searchTag decides what they mean.
        return ComicApiImpl.getInstance().searchTag(keywords, 10, 0, 3);
    }
}
