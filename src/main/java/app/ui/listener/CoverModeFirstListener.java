/*
 * Switches the cover layout to mode 1 when tapped. It needs at least one picture in the view
 * model, so with zero pictures the click does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.view.activity.SelectPictureWordCoverModeActivity;

public class CoverModeFirstListener implements View.OnClickListener {

    public final SelectPictureWordCoverModeActivity activity;

    public CoverModeFirstListener(SelectPictureWordCoverModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tapping the mode already selected returns early and skips a redundant refresh.
        if (SelectPictureWordCoverModeActivity.getBinding(activity).getCoverMode() == 1) {
            return;
        }

        if (SelectPictureWordCoverModeActivity.getViewModel(activity).getPicCount() >= 1) {
            SelectPictureWordCoverModeActivity.getBinding(activity).setCoverMode(1);
            // The binding is updated first, so refreshCoverMode sees the new mode.
            SelectPictureWordCoverModeActivity.refreshCoverMode(activity);
        }
    }
}
