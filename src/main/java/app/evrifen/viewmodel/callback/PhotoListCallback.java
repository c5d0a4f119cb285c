/*
 * Posts the scanned folder map to the photo-picker view model as a get_photo_list event. Errors,
 * including an empty scan, produce no event and no message.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.bean.PhotoFolder;
import com.xiaomi.evrifen.viewmodel.PhotoPickerViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class PhotoListCallback extends BaseObserver<Map<String, PhotoFolder>> {
    public final PhotoPickerViewModel viewModel;

    public PhotoListCallback(PhotoPickerViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(Map<String, PhotoFolder> data) {
        viewModel.postEvent("get_photo_list", data);
    }

    @Override
    public void onerror(Throwable throwable) {
    }
}
