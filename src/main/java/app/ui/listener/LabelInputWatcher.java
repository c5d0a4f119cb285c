/*
 * Keeps the label screen in step with its search box: after every edit it toggles the results
 * list, clear icon and title text, then runs a search with the trimmed input.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.LabelActivity;

public class LabelInputWatcher implements TextWatcher {
    public final LabelActivity activity;
    public LabelInputWatcher(LabelActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the after-edit callback does work; this one and onTextChanged stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    @Override
    public void afterTextChanged(Editable s) {
        // The text is read from the binding rather than from s and is trimmed, so spaces alone
        // count as empty; for example "  " hides the list and icon and shows the finish title.
        if(LabelActivity.getBinding(activity).inputText.getText().toString().trim().length()<=0){
            LabelActivity.getBinding(activity).recyclerView.setVisibility(View.GONE);
            LabelActivity.getBinding(activity).clearIcon.setVisibility(View.GONE);
            LabelActivity.getBinding(activity).titleText.setText(R.string.choice_label_finish);
        }else{
            LabelActivity.getBinding(activity).recyclerView.setVisibility(View.VISIBLE);
            LabelActivity.getBinding(activity).clearIcon.setVisibility(View.VISIBLE);
            LabelActivity.getBinding(activity).titleText.setText(R.string.choice_label_cancel);
        }
        // The search also runs for empty input, passing an empty string to the view model.
        LabelActivity.getViewModel(activity).search(LabelActivity.getBinding(activity).inputText.getText().toString().trim());
    }
}
