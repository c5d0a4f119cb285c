/*
 * Paged collection records: the base paging repository drives CollectPagedDataSource, and
 * setParams hands it the current RequestCollectionData key.
 */
package com.xiaomi.evrifen.repository;

import com.xiaomi.evrifen.base.repository.BasePagingRepository;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.net_request.RequestCollectionData;
import com.xiaomi.evrifen.repository.datasource.CollectPagedDataSource;

public class CollectPagingRepository extends BasePagingRepository<BrowsingRecordList, CollectPagedDataSource, RequestCollectionData> {
    public CollectPagingRepository(CollectPagedDataSource remoteDataSource) {
        super(remoteDataSource);
    }

    @Override
    protected void setParams(CollectPagedDataSource remoteFansSource) {
        // The data source builds every request map from this object and rewrites its page number,
        // so the object it holds changes as pages load.
        remoteFansSource.setData(mKey.getValue());
    }

    @Override
    public void loadData(RequestCollectionData key) {
        super.loadData(key);
    }
}
