/*
 * Switches the cover layout to mode 2 when tapped. It needs at least two pictures, so with one
 * picture the click is ignored and the current mode stays.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.view.activity.SelectPictureWordCoverModeActivity;

public class CoverModeSecondListener implements View.OnClickListener {

    public final SelectPictureWordCoverModeActivity activity;

    public CoverModeSecondListener(SelectPictureWordCoverModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Re-selecting mode 2 returns early with no refresh.
        if (SelectPictureWordCoverModeActivity.getBinding(activity).getCoverMode() == 2) {
            return;
        }
        if (SelectPictureWordCoverModeActivity.getViewModel(activity).getPicCount() >= 2) {
            SelectPictureWordCoverModeActivity.getBinding(activity).setCoverMode(2);
            // Runs after setCoverMode, so the refresh reads mode 2.
            SelectPictureWordCoverModeActivity.refreshCoverMode(activity);
        }
    }
}
