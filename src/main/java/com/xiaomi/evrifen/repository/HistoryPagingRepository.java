/*
 * Paged browsing-history records: the base paging repository drives HistoryPagedDataSource, and
 * setParams passes it the current RequestHistoryData key.
 */
package com.xiaomi.evrifen.repository;

import com.xiaomi.evrifen.base.repository.BasePagingRepository;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.net_request.RequestHistoryData;
import com.xiaomi.evrifen.repository.datasource.HistoryPagedDataSource;

public class HistoryPagingRepository extends BasePagingRepository<BrowsingRecordList, HistoryPagedDataSource, RequestHistoryData> {
    public HistoryPagingRepository(HistoryPagedDataSource remoteDataSource) {
        super(remoteDataSource);
    }

    @Override
    protected void setParams(HistoryPagedDataSource remoteFansSource) {
        // Passes mKey's current value, so if mKey has never been set the source receives null.
        remoteFansSource.setData(mKey.getValue());
    }

    @Override
    public void loadData(RequestHistoryData key) {
        super.loadData(key);
    }
}
