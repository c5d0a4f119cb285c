/*
 * Builds a LiveData of paged lists that is recreated each time a query parameter is set. setParam
 * pushes a value into reloadTrigger. switchMap then makes a new factory around the one stored data
 * source, calls onDataSourceCreated, and builds a fresh paged list with the config above. Until
 * setParam is first called, pagedList emits nothing.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

/**
 * 泛型L代表查询数据源所用的参数
 */
public abstract class PagedViewModel<T, R extends PageDataSource, L>  {
    public LiveData<PagedList<T>> pagedList;
    public MutableLiveData<L> reloadTrigger = new MutableLiveData<>();//控制什么时候重新刷新数据

    public R dataSource;

    public PagedViewModel(R dataSource) {
        this.dataSource = dataSource;
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)//配置分页加载的数量
                .setInitialLoadSizeHint(10)//初始化加载的数量
                .setEnablePlaceholders(false)//配置是否启动PlaceHolders
                .setPrefetchDistance(5)//距离底部还有多少条数据的时候开始预加载下一页的数据
                .build();
        // Only the emission matters here; the parameter value itself is not handed to the factory
        // or the data source.
        pagedList = Transformations.switchMap(reloadTrigger, input -> {
            DataSourceFactory dataSourceFactory = new DataSourceFactory(dataSource);
            return new LivePagedListBuilder<>(dataSourceFactory, config).build();
        });
    }

    public LiveData<PagedList<T>> getPagedList() {
        return pagedList;
    }

    public void setParam(L param) {
        if (null != reloadTrigger) {
            // LiveData.setValue must run on the main thread.
            reloadTrigger.setValue(param);
        }
    }

    public abstract void onDataSourceCreated(R dataSource);

    /**
     * PageDataSource工厂类
     */
    public class DataSourceFactory extends DataSource.Factory {
        public R dataSource;

        public DataSourceFactory(R dataSource) {
            this.dataSource = dataSource;
            onDataSourceCreated(dataSource);
        }

        @NonNull
        @Override
        public DataSource create() {
            // Returns the same instance on every call, so each paged list built from this factory
            // reads from that one data source.
            return dataSource;
        }


    }
}
