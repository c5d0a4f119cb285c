/*
 * Forwards the scanned photo folder map to the picker view model as a "get_photo_list" event.
 * Errors, including the empty-scan error PhotoFolderSubscriber raises, are swallowed, so in that
 * case no event is posted and the view model is not told.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.bean.PhotoFolder;
import com.xiaomi.evrifen.viewmodel.PhotoPickerViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * 拉取手机相册数据
 */
public class PhotoPickerCallback extends BaseObserver<Map<String, PhotoFolder>> {
    public final PhotoPickerViewModel viewModel;

    public PhotoPickerCallback(PhotoPickerViewModel photoPickerViewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = photoPickerViewModel;
    }

    @Override
    public void onnext(Map<String, PhotoFolder> photoFolderMap) {
        viewModel.postEvent("get_photo_list", photoFolderMap);
    }

    @Override
    public void onerror(Throwable e) {

    }
}
