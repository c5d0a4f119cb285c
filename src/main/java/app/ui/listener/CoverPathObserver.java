/*
 * Keeps the publish screen's title binding in step with the cover info. Any non-empty value is
 * shown directly.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

public class CoverPathObserver implements Observer<String> {

    public final PublishVideoActivity activity;

    public CoverPathObserver(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String coverInfo) {

        // Null or empty cover info falls back to the selected video's path, which requires the
        // video live data to already hold a value.
        if (TextUtils.isEmpty(coverInfo)) {
            PublishVideoActivity.getBinding(activity)
                    .setTitle(PublishVideoActivity.getViewModel(activity).getVideoLiveData().getValue().getPath());
        } else {
            PublishVideoActivity.getBinding(activity).setTitle(coverInfo);
        }
    }
}
