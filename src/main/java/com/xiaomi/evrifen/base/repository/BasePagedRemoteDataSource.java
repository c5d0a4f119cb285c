/*
 * Base for page-keyed remote sources: subclasses write loadBefore and loadAfter. The loadInitial
 * shown here only signals loading on the held view model, so loading the first page is left to
 * overriding code.
 */
package com.xiaomi.evrifen.base.repository;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

public abstract class BasePagedRemoteDataSource<K, D, S extends BaseViewModel> extends PageKeyedDataSource<K, D> {

    protected S baseViewModel;

    public BasePagedRemoteDataSource(S baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    public abstract void loadBefore(@NonNull final LoadParams<K> params, @NonNull final LoadCallback<K, D> callback);

    public abstract void loadAfter(@NonNull final LoadParams<K> params, @NonNull final LoadCallback<K, D> callback);

    @Override
    public void loadInitial(@NonNull LoadInitialParams<K> params, @NonNull LoadInitialCallback<K, D> callback) {
        // The view model may be null, and then the call is skipped.
        if(null != baseViewModel) {
            baseViewModel.startLoading2();
        }
    }

}
