/*
 * Paged daily-update items from DailyPagedDataSource, keyed by a String that the source never
 * reads.
 */
package com.xiaomi.evrifen.repository;

import com.xiaomi.evrifen.base.repository.BasePagingRepository;
import com.xiaomi.evrifen.bean.dailyupdate.DailyUpdateItem;
import com.xiaomi.evrifen.repository.datasource.DailyPagedDataSource;

public class DailyPagingRepository extends BasePagingRepository<DailyUpdateItem, DailyPagedDataSource, String> {
    public DailyPagingRepository(DailyPagedDataSource remoteDataSource) {
        super(remoteDataSource);
    }

    /**
     * Left empty because the daily source fetches its list without any request parameters.
     */
    @Override
    protected void setParams(DailyPagedDataSource remoteFansSource) {
    }
}
