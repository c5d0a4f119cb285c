/*
 * Handles a date picked in ChoiceDateDialog on the edit-user-info screen: it writes the date into
 * the user info held by the activity's view model, shows the resulting birthday text in textFirst
 * and then closes the dialog.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.viewmodel.EditUserInfoViewModel;
import com.xiaomi.evrifen.widget.dialog.ChoiceDateDialog;

public class BirthdaySelectListener implements ChoiceDateDialog.OnSelectDateListener {

    public final EditUserInfoActivity activity;

    public BirthdaySelectListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void select(String date, long timeStamp) {
        EditUserInfoViewModel editUserInfoViewModel = EditUserInfoActivity.getViewModel(activity);
        // With no user info loaded, nothing is written and only the dialog is closed.
        if (editUserInfoViewModel.getUserInfoLive().getValue() != null) {
            editUserInfoViewModel.getUserInfoLive().getValue().setBirthdayStr(date);
            EditUserInfoActivity.getBinding(activity).textFirst.
                    setText(editUserInfoViewModel.getUserInfoLive().getValue().getBirthStr());
        }
        EditUserInfoActivity.getDateDialog(activity).dismiss();
    }

}
