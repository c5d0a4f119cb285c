/*
 * On subscription, scans video folders through the photo-picker view model and emits the resulting
 * folder map once, or fails the stream when the map is empty.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.PhotoFolder;
import com.xiaomi.evrifen.viewmodel.PhotoPickerViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

public class PhotoFolderLoader implements ObservableOnSubscribe<Map<String, PhotoFolder>> {
    public final PhotoPickerViewModel viewModel;

    public PhotoFolderLoader(PhotoPickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Map<String, PhotoFolder>> emitter) {
        Map<String, PhotoFolder> map = PhotoPickerViewModel.scanVideoFoldersOf(viewModel);
        if (!CommonUtils.isEmpty(map)) {
            emitter.onNext(map);
            emitter.onComplete();
        } else {
            // An empty scan is treated as an error, so subscribers never receive an empty map.
            emitter.onError(new Throwable("video list is null"));
        }
    }
}
