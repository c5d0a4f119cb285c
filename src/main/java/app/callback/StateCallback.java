package app.callback;

import java.util.Set;

/**
 * Listener contract of nine void notifications about a selected index, loaded batches of comic
 * ids, per-comic changes, deleted id sets, reset and close.
 */
public interface StateCallback {

    void onIndexChanged(int index);

    void onBatchLoaded(long lastSortId, String[] comicIds);

    void onNameChanged(String comicId);

    void onCountUpdated(String comicId, int count);

    void onItemUpdated(String comicId, int index, String lastUpdate);

    void onDetailUpdated(String comicId, int selectIndex, String coverUri, String name);

    void onIdsUpdated(Set<Long> delIds, int selectIndex, String lastUpdate);

    void onReset();

    void onClose();
}
