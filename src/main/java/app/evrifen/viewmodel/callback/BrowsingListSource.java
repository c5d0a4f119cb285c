/*
 * Reads the browsing records stored locally for one comic and emits their chapter ids as one list
 * when an RxJava Observable built on this source is subscribed. If nothing is found, the stream
 * ends with an error instead of an empty list.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.db.CartoonBrowsingList;
import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class BrowsingListSource implements ObservableOnSubscribe<List<String>> {

    public final CartoonDetaiCataloglViewModel viewModel;
    public final String comicsId;

    public BrowsingListSource(CartoonDetaiCataloglViewModel viewModel, String comicsId) {
        this.viewModel = viewModel;
        this.comicsId = comicsId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<String>> emitter) {
        // The query runs on the subscribing thread, so the caller's scheduler decides whether this
        // database read leaves the main thread.
        List<CartoonBrowsingList> aList = EvriFenDb.getInstance().getBrowsingRecordDao().findByComicsId(comicsId);
        // No onNext is sent on this branch, so subscribers see a failure rather than zero
        // chapters.
        if (CommonUtils.isEmpty(aList)) {
            emitter.onError(new Throwable("CartoonBrowsingList is null"));
        } else {
            List<String> list = new ArrayList<>();
            // Ids keep the order in which the DAO returned the records, and duplicates are not
            // removed.
            for (CartoonBrowsingList item : aList) {
                list.add(item.getChapterId());
            }
            emitter.onNext(list);
            emitter.onComplete();
        }
    }
}
