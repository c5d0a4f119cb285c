/*
 * Caps the score review text at 140 characters. Only the after-change callback does any work, and
 * it reads the input from the binding rather than from the passed Editable.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.WriteScoreActivity;

import app.upload.util.ToastUtils;

public class WriteScoreTextWatcher implements TextWatcher {

    private final WriteScoreActivity activity;

    public WriteScoreTextWatcher(WriteScoreActivity activity) {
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

        // Cut the input back to 140 characters and keep the cursor at its end.
        if (WriteScoreActivity.getBinding(activity).contentInput.getText().length()>140) {

            // For example, text that reaches 150 characters after a paste keeps its first 140, and
            // the rest is dropped.
            WriteScoreActivity.getBinding(activity).contentInput.setText(WriteScoreActivity.getBinding(activity).contentInput.getText().subSequence(0, 140));

            WriteScoreActivity.getBinding(activity).contentInput.setSelection(WriteScoreActivity.getBinding(activity).contentInput.getText().toString().length());


            // The toast shows only when a cut happened, not on every change.
            ToastUtils.show(R.string.activity_writescore_content_more);
        }
    }
}
