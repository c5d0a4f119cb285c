/*
 * Turns star-bar changes on the score screen into a text label under the rating. The label is
 * chosen only from the bar's index value.
 */
package app.ui.listener;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.WriteScoreActivity;
import com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar;

public class WriteScoreRatingListener implements MStartHorProgressBar.OnProgressChangeListener {
    private final WriteScoreActivity activity;

    public WriteScoreRatingListener(WriteScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void change(int progress, float index) {

        // Casting the float index to int drops the fraction, so 2.7 shows the two-star text. Each
        // value from 1 to 5 picks its own label.
        switch ((int) index) {
            case 1:
                WriteScoreActivity.getBinding(activity).ratingText.setText(activity.getString(R.string.activity_writescore_one_star));
                break;
            case 2:
                WriteScoreActivity.getBinding(activity).ratingText.setText(activity.getString(R.string.activity_writescore_two_star));
                break;
            case 3:
                WriteScoreActivity.getBinding(activity).ratingText.setText(activity.getString(R.string.activity_writescore_three_star));
                break;
            case 4:
                WriteScoreActivity.getBinding(activity).ratingText.setText(activity.getString(R.string.activity_writescore_four_star));
                break;
            case 5:
                WriteScoreActivity.getBinding(activity).ratingText.setText(activity.getString(R.string.activity_writescore_five_star));
                break;
            // Any other index, such as 0 or 6, clears the label instead of leaving the old text in
            // place.
            default:
                WriteScoreActivity.getBinding(activity).ratingText.setText("");
        }
    }
}
