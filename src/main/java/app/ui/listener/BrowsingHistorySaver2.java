/*
 * Records a reading-history entry on subscribe: it builds a browsing record from the reader
 * activity's current comic id and chapter id and inserts it through the app database's
 * browsing-record DAO.
 */
package app.ui.listener;

import com.xiaomi.evrifen.bean.db.CartoonBrowsingList;
import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class BrowsingHistorySaver2 implements ObservableOnSubscribe<Object> {
    public final CartoonReaderH5Activity activity;

    public BrowsingHistorySaver2(final CartoonReaderH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        CartoonBrowsingList bean = new CartoonBrowsingList();
        bean.setComicsId(CartoonReaderH5Activity.getComicId(this.activity));
        bean.setChapterId(CartoonReaderH5Activity.getCurrentChapterId(this.activity));
        // The insert is the only effect, because this method neither emits an item nor completes
        // the emitter.
        EvriFenDb.getInstance().getBrowsingRecordDao().insert(bean);
    }
}
