/*
 * Paged ranking comics: loadData keeps the String key in mId and setParams passes it to
 * RankPagedDataSource.
 */
package com.xiaomi.evrifen.repository;

import com.xiaomi.evrifen.base.repository.BasePagingRepository;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.repository.datasource.RankPagedDataSource;

public class RankPagingRepository extends BasePagingRepository<ComicInfo, RankPagedDataSource, String> {
    private String mId;
    public RankPagingRepository(RankPagedDataSource remoteDataSource) {
        super(remoteDataSource);
    }

    @Override
    protected void setParams(RankPagedDataSource remoteFansSource) {
        remoteFansSource.setData(mId);
    }

    @Override
    public void loadData(String key) {
        // Stored before the base call so that setParams, if reached during that call, sees the new
        // id.
        mId = key;
        super.loadData(key);
    }
}
