package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

/**
 * Shows the length of the description input out of 25.
 */
public class PublishVideoTextWatcher implements TextWatcher {

    public final PublishVideoActivity activity;

    /**
     * Instantiates a new publish video text watcher.
     *
     * @param activity the activity
     */
    public PublishVideoTextWatcher(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, deletions included, so the count also goes down.
        TextView textView = PublishVideoActivity.getBinding(activity).albumText;
        // Counts descInput's text, not s, and writes it into albumText, so 7 chars show "7/25".
        // Nothing here trims longer input, so 30 chars show "30/25".
        textView.setText(PublishVideoActivity.getBinding(activity).descInput.getText().length() + "/" + PublishVideoActivity.maxTitleLength);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
