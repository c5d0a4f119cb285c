/*
 * Switches the picture word-cover screen to the 6-word layout on click. The binding holds the
 * current mode, the view model supplies the word count, and the activity redraws through
 * refreshCoverMode once the binding changes.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.SelectPictureWordCoverModeBinding;

import com.xiaomi.evrifen.view.activity.SelectPictureWordCoverModeActivity;
import com.xiaomi.evrifen.viewmodel.SelectPictureWordCoverModeViewModel;

public class WordCoverMode6ClickListener implements View.OnClickListener {
    public final SelectPictureWordCoverModeActivity activity;

    public WordCoverMode6ClickListener(final SelectPictureWordCoverModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches to mode 6 only when it is not already active and enough words are available
        SelectPictureWordCoverModeBinding viewBinding = SelectPictureWordCoverModeActivity.getBinding(this.activity);
        if (viewBinding.getCoverMode() != 6) {
            SelectPictureWordCoverModeViewModel viewModel = SelectPictureWordCoverModeActivity.getViewModel(this.activity);
            // Exactly 6 words is enough to switch; with 5 the tap is ignored and the current mode
            // is kept.
            if (viewModel.getWordCount() >= 6) {
                viewBinding.setCoverMode(6);
                SelectPictureWordCoverModeActivity.refreshCoverMode(this.activity);
            }
        }
    }
}
