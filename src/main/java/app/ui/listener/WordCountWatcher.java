/*
 * Updates the title character counter on the publish screen. Only afterTextChanged does any work.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

public class WordCountWatcher implements TextWatcher {
    public final PublishVideoActivity activity;

    public WordCountWatcher(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The count is read from titleInput, not from s. With 12 characters the counter shows
        // "12/" followed by maxContentLength, whichever field this watcher is attached to.
        PublishVideoActivity.getBinding(activity).titleCount
                .setText(PublishVideoActivity.getBinding(activity).titleInput.getText().length() + "/" + PublishVideoActivity.maxContentLength);
    }
}
