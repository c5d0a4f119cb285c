/*
 * Delivers the scanned list of local videos to the video-selection view model as a load-success
 * event, and shows the error's message as a toast if the scan fails.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.viewmodel.PublishVideoSelectViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LocalVideoListCallback extends BaseObserver<List<LocalVideo>> {
    public final PublishVideoSelectViewModel viewModel;

    public LocalVideoListCallback(PublishVideoSelectViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(List<LocalVideo> data) {
        // An empty list is still posted as success.
        viewModel.postEvent("action_loadvideo_success", data);
    }

    @Override
    public void onerror(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
    }
}
