/*
 * Builds a LiveData of paged lists driven by a key. Each loadData call posts a key, and switchMap
 * then builds a fresh LivePagedListBuilder over a new SourceFactory that wraps the single remote
 * data source. Pages use a size of 20, a first-load hint of 10, no placeholders and a prefetch
 * distance of 5. Subclasses configure the source through setParams, which runs each time a factory
 * is built, so it runs once for each key that reaches switchMap.
 */
package com.xiaomi.evrifen.base.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public abstract class BasePagingRepository<T, R extends BasePagedRemoteDataSource, L> {

    protected MutableLiveData<L> mKey;
    protected LiveData<PagedList<T>> mPagedList;
    protected R remoteDataSource;

    public BasePagingRepository(@NonNull final R remoteDataSource) {
        this.mKey = new MutableLiveData<>();
        this.remoteDataSource = remoteDataSource;
        final PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(5)
                .build();
        mPagedList = Transformations.switchMap(mKey, key -> new LivePagedListBuilder<>(new SourceFactory(remoteDataSource), config)
                .build());
    }

    public LiveData<PagedList<T>> getPagedList()
    {
        return mPagedList;
    }

    public void loadData(L key){
        if(null != mKey){
            // setValue must run on the main thread.
            mKey.setValue(key);
        }
    }

    public class SourceFactory extends DataSource.Factory
    {
        private R dataSource;

        public SourceFactory(@NonNull final R dataSource)
        {
            this.dataSource = dataSource;
            // Runs before the built paged list asks the factory for a source, so the subclass can
            // apply the current settings to the shared source first.
            setParams(dataSource);
        }

        @NonNull
        @Override
        public DataSource create()
        {
            // Hands back the instance given to the constructor on every call.
            return dataSource ;
        }
    }

    abstract protected void setParams(R remoteDataSource);

}
