/*
 * Scans the device's image folders through PhotoPickerViewModel.scanImageFoldersOf when the
 * observable is subscribed, then emits the folder map and completes. A result that
 * CommonUtils.isEmpty reports as empty is signalled as an error instead. Downstream observers such
 * as PhotoPickerCallback therefore get either one map or an error.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.PhotoFolder;
import com.xiaomi.evrifen.viewmodel.PhotoPickerViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

/**
 * 拉取图库列表
 */
public class PhotoFolderSubscriber implements ObservableOnSubscribe<Map<String, PhotoFolder>> {
    public final PhotoPickerViewModel viewModel;

    public PhotoFolderSubscriber(PhotoPickerViewModel photoPickerViewModel) {
        viewModel = photoPickerViewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Map<String, PhotoFolder>> emitter) {
        // The scan runs on whatever thread subscribes, so the caller's scheduler decides where
        // this work happens.
        Map<String, PhotoFolder> photoFolders = PhotoPickerViewModel.scanImageFoldersOf(viewModel);
        if (!CommonUtils.isEmpty(photoFolders)) {
            emitter.onNext(photoFolders);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("photo list is null"));
        }
    }
}
