/*
 * Callbacks a comics reader page raises to its host for mode toggling, opening a directory,
 * exiting, favoriting, browsing records, recharge and payment.
 */
package com.xiaomi.evrifen.view.listener;

import java.util.Set;

public interface IComicsReaderWebKitListener {
    void switchDayAndNightMode();

    void openDirectory(String comicsId,int serialNumber);

    void exit();

    void addComicFavorite(String bookId, int like, String dataId);

    void recordBrowsingRecord(String bookId, int readTime, String lastReadDataId, String bookName);
    
    /**
     * Takes a set of Long book ids, unlike the single String id of addComicFavorite.
     */
    void multiAddComicFavorite(Set<Long> bookIds, int like, String lastReadChapterId);

    void toRecharge(String value);

    void recordBrowsingNum(int readTime);

    void h5Pay();
}
