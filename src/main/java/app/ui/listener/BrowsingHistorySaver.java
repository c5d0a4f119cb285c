/*
 * Serves as the body of an RxJava Observable that saves the reader activity's current comic id and
 * chapter id as a browsing-history row in the local database.
 */
package app.ui.listener;

import com.xiaomi.evrifen.bean.db.CartoonBrowsingList;
import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class BrowsingHistorySaver implements ObservableOnSubscribe<Object> {
    private final CartoonReaderActivity activity;

    public BrowsingHistorySaver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) {
        // The ids are read when the Observable is subscribed, not when this object is built, so
        // the row records whatever chapter is current at subscribe time.
        CartoonBrowsingList entity = new CartoonBrowsingList();
        CartoonReaderActivity activity = this.activity;
        entity.setComicsId(CartoonReaderActivity.getComicId(activity));
        entity.setChapterId(activity.getChapterIdOf());
        EvriFenDb.getInstance().getBrowsingRecordDao().insert(entity);
    }
}
