/*
 * Switches the picture word-cover screen to the 9-word layout on click. The binding holds the
 * current mode, the view model supplies the word count, and the activity redraws through
 * refreshCoverMode once the binding changes.
 */
package app.ui.listener;

import android.view.View;

import app.databinding2.SelectPictureWordCoverModeBinding;

import com.xiaomi.evrifen.view.activity.SelectPictureWordCoverModeActivity;
import com.xiaomi.evrifen.viewmodel.SelectPictureWordCoverModeViewModel;

public class WordCoverMode9ClickListener implements View.OnClickListener {
    public final SelectPictureWordCoverModeActivity activity;

    public WordCoverMode9ClickListener(final SelectPictureWordCoverModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches to mode 9 only when it is not already active and enough words are available
        SelectPictureWordCoverModeBinding binding = SelectPictureWordCoverModeActivity.getBinding(this.activity);
        if (binding.getCoverMode() != 9) {
            SelectPictureWordCoverModeViewModel viewModel = SelectPictureWordCoverModeActivity.getViewModel(this.activity);
            // Exactly 9 words is enough to switch; with 8 the tap is ignored and the current mode
            // remains.
            if (viewModel.getWordCount() >= 9) {
                binding.setCoverMode(9);
                SelectPictureWordCoverModeActivity.refreshCoverMode(this.activity);
            }
        }
    }
}
