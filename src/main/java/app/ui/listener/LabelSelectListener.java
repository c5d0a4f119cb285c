/*
 * Drives one button with two roles on the label screen, chosen by whether the recycler view is
 * showing.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.LabelActivity;

public class LabelSelectListener implements View.OnClickListener {
    public final LabelActivity activity;

    public LabelSelectListener(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        // When the recycler view is GONE, the selected tags go back to the caller under the
        // "selectDatas" extra with RESULT_OK, and the screen closes. Otherwise the click only
        // clears the input text.
        if (LabelActivity.getBinding(activity).recyclerView.getVisibility() == View.GONE) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("selectDatas", LabelActivity.getViewModel(activity).getSelectedTags());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            LabelActivity.getBinding(activity).inputText.setText("");
        }
    }
}
