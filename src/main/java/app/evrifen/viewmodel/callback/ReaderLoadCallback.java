/*
 * Routes a reader response to the view model's next-reader or previous-reader LiveData, chosen by
 * isPrimary. On any failure it sets that same LiveData to null and shows a toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseBaseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

import io.reactivex.disposables.CompositeDisposable;

public class ReaderLoadCallback extends NetResponseBaseObserver<NetResponse2<ReaderInfo>> {
    public final CartoonReaderViewModel viewModel;
    /**
     * True selects the next reader and false the previous one, on both the success and failure
     * paths.
     */
    public final boolean isPrimary;

    public ReaderLoadCallback(CartoonReaderViewModel viewModel, CompositeDisposable compositeDisposable,
                       boolean isPrimary) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.isPrimary = isPrimary;
    }

    @Override
    public void onSuccess(NetResponse2<ReaderInfo> response) {
        if (isPrimary) {
            viewModel.getNextReader().setValue(response);
        } else {
            viewModel.getPrevReader().setValue(response);
        }
    }

    @Override
    public void onerror(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
        // Null is set so observers of this slot see that the load ended without data; the thrown
        // error's message was toasted just before.
        if (isPrimary)
            viewModel.getNextReader().setValue(null);
        else {
            viewModel.getPrevReader().setValue(null);
        }
    }

    @Override
    public void onFail(NetResponse2<ReaderInfo> response) {
        // A failed response clears the slot the same way, then shows a fixed network-error toast
        // instead of an exception message.
        if (isPrimary) {
            viewModel.getNextReader().setValue(null);
        } else {
            viewModel.getPrevReader().setValue(null);
        }
        ToastUtils.show("网络错误");
    }
}
