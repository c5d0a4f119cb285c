/*
 * Switches the cover layout to mode 3 when tapped. It needs at least three pictures, so a count of
 * two leaves the current mode unchanged.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.view.activity.SelectPictureWordCoverModeActivity;

public class CoverModeThirdListener implements View.OnClickListener {

    public final SelectPictureWordCoverModeActivity activity;

    public CoverModeThirdListener(SelectPictureWordCoverModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Re-selecting mode 3 returns early with no refresh.
        if (SelectPictureWordCoverModeActivity.getBinding(activity).getCoverMode() == 3) {
            return;
        }
        if (SelectPictureWordCoverModeActivity.getViewModel(activity).getPicCount() >= 3) {
            SelectPictureWordCoverModeActivity.getBinding(activity).setCoverMode(3);
            // Runs after setCoverMode, so the refresh reads mode 3.
            SelectPictureWordCoverModeActivity.refreshCoverMode(activity);
        }
    }
}
