/*
 * Base for page-keyed paging sources tied to a BaseViewModel; subclasses supply loadBefore and
 * loadAfter. The shared loadInitial only calls startLoading2 on the view model, when one is set.
 * It passes nothing to the callback, leaving result delivery to overrides.
 */
package app.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

public abstract class PageDataSource<K, D, S extends BaseViewModel> extends PageKeyedDataSource<K, D> {
    public S viewModel;

    public PageDataSource(S viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<K> params, @NonNull LoadInitialCallback<K, D> callback) {
        if (viewModel != null) {
            viewModel.startLoading2();
        }
    }

    @Override
    public abstract void loadBefore(@NonNull LoadParams<K> params, @NonNull LoadCallback<K, D> callback);

    @Override
    public abstract void loadAfter(@NonNull LoadParams<K> params, @NonNull LoadCallback<K, D> callback);
}
