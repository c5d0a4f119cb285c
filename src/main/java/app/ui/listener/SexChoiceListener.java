/*
 * Applies the choice made in the sex dialog to the edit-profile screen. Each option first closes
 * the dialog; male then stores 1 and female stores 2 as the selected sex, and the textFourth label
 * is updated to match.
 */
package app.ui.listener;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.widget.dialog.ChoiceSexDialog;

public class SexChoiceListener implements ChoiceSexDialog.OnClickListener {
    public final EditUserInfoActivity activity;

    public SexChoiceListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickMale() {
        EditUserInfoActivity.dismissSexDialog(activity);
        EditUserInfoActivity.setSelectedSex(activity, 1L);
        EditUserInfoActivity.getBinding(activity).textFourth.setText(activity.getString(R.string.activity_edituserinfo_sex_male));
    }

    @Override
    public void clickFemale() {
        EditUserInfoActivity.dismissSexDialog(activity);
        EditUserInfoActivity.setSelectedSex(activity, 2L);
        EditUserInfoActivity.getBinding(activity).textFourth.setText(activity.getString(R.string.activity_edituserinfo_sex_female));
    }

    @Override
    public void clickCancel() {
        // Cancel only closes the dialog, leaving the stored sex and the label as they were.
        EditUserInfoActivity.dismissSexDialog(activity);
    }

}
