/*
 * Fills slot 2 of a caller-owned ReaderInfo array with a fetched reader. Then, whatever the
 * outcome, it ends loading and publishes the same array to the view model. The array is written in
 * place, not copied.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseBaseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

import io.reactivex.disposables.CompositeDisposable;

public class ReaderInfosCallback extends NetResponseBaseObserver<NetResponse2<ReaderInfo>> {
    public final CartoonReaderViewModel viewModel;
    /**
     * Must have at least three slots; only index 2 is written here, and the other entries are left
     * as given.
     */
    public final ReaderInfo[] readerInfos;

    public ReaderInfosCallback(CartoonReaderViewModel viewModel, CompositeDisposable compositeDisposable,
                        ReaderInfo[] readerInfos) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.readerInfos = readerInfos;
    }

    @Override
    public void onSuccess(NetResponse2<ReaderInfo> response) {
        if (response != null && response.getData() != null) {
            // A null response or null data leaves slot 2 unchanged, but the array is still
            // published.
            readerInfos[2] = response.getData();
        }
        viewModel.stopLoading2(true);
        viewModel.getReaderInfos().setValue(readerInfos);
    }

    @Override
    public void onerror(Throwable throwable) {
        // Errors publish the array unchanged, so observers always receive a result and loading
        // always ends.
        viewModel.stopLoading2(true);
        viewModel.getReaderInfos().setValue(readerInfos);
    }

    @Override
    public void onFail(NetResponse2<ReaderInfo> response) {
        viewModel.stopLoading2(true);
        viewModel.getReaderInfos().setValue(readerInfos);
    }
}
