/*
 * Final subscriber for the picked local picture path; the disposable is handed to BaseObserver.
 */
package app.ui.listener;

import android.text.TextUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

import app.rx.BaseObserver;
import app.upload.util.ToastUtils;
import io.reactivex.disposables.CompositeDisposable;

public class LocalPictureSubscriber extends BaseObserver<String> {

    public final EditUserInfoActivity activity;

    public LocalPictureSubscriber(EditUserInfoActivity activity, CompositeDisposable disposable) {
        super(disposable);
        this.activity = activity;
    }

    @Override
    public void onnext(String path) {
        // An empty path and a stream error both show the same failure toast.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(R.string.activity_edituserinfo_get_localpicture_error);
            return;
        }
        // A non-empty path is published to the view model's getNicknameLive live data, notifying
        // its observers.
        EditUserInfoActivity.getViewModel(activity).getNicknameLive().setValue(path);
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.showToast(R.string.activity_edituserinfo_get_localpicture_error);
    }
}
