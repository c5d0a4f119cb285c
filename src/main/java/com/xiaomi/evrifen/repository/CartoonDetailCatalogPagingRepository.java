/*
 * Paged list of comic chapters: the base paging repository drives
 * CartoonDetailCatalogPagedDataSource, and setParams copies the current RequestCartoonCatalog key
 * into it before loading.
 */
package com.xiaomi.evrifen.repository;

import com.xiaomi.evrifen.base.repository.BasePagingRepository;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonCatalog;
import com.xiaomi.evrifen.repository.datasource.CartoonDetailCatalogPagedDataSource;

public class CartoonDetailCatalogPagingRepository extends BasePagingRepository<CartoonChapter, CartoonDetailCatalogPagedDataSource, RequestCartoonCatalog> {
    public CartoonDetailCatalogPagingRepository(CartoonDetailCatalogPagedDataSource remoteDataSource) {
        super(remoteDataSource);
    }

    @Override
    protected void setParams(CartoonDetailCatalogPagedDataSource remoteFansSource) {
        // setRequestCartoonCatalog also clears the source's end-of-list flag, so a new key starts
        // paging afresh even after an earlier list ran out.
        remoteDataSource.setRequestCartoonCatalog(mKey.getValue());
    }
    @Override
    public void loadData(RequestCartoonCatalog key) {
        super.loadData(key);
    }
}
