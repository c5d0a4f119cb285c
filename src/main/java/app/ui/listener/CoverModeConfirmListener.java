/*
 * Confirms the cover-mode screen. It returns the binding's current cover mode as the "cover_mode"
 * extra with RESULT_OK, then closes the screen so the caller receives it in onActivityResult.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.view.activity.SelectPictureWordCoverModeActivity;

public class CoverModeConfirmListener implements View.OnClickListener {

    public final SelectPictureWordCoverModeActivity activity;

    public CoverModeConfirmListener(SelectPictureWordCoverModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("cover_mode", SelectPictureWordCoverModeActivity.getBinding(activity).getCoverMode());
        // The result must be set before finish, or the caller gets no data.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
