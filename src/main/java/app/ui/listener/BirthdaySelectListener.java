package app.ui.listener;

import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.viewmodel.EditUserInfoViewModel;
import com.xiaomi.evrifen.widget.dialog.ChoiceDateDialog;

import app.databinding2.ActivityEditUserinfoBinding;

/**
 * Applies a picked birthday to the user info being edited and shows it.
 */
public class BirthdaySelectListener implements ChoiceDateDialog.OnSelectDateListener {

    public final EditUserInfoActivity activity;

    public BirthdaySelectListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void select(String date, long timeStamp) {
        EditUserInfoViewModel editUserInfoViewModel = (EditUserInfoViewModel) EditUserInfoActivity.accessViewModel(activity);
        // With no user info loaded, nothing is written or shown, but the dialog below is still
        // dismissed.
        if (editUserInfoViewModel.getUserInfoLive().getValue() != null) {
            ((EditUserInfoViewModel) EditUserInfoActivity.accessViewModelForUpdate(activity)).getUserInfoLive().getValue().setBirthdayStr(date);
            ((ActivityEditUserinfoBinding) EditUserInfoActivity.accessBinding(activity)).textFirst.
                    setText(((EditUserInfoViewModel) EditUserInfoActivity.accessViewModelForDisplay(activity)).getUserInfoLive().getValue().getBirthStr());
        }
        // Dismissed on every pick, whether or not the value was applied.
        EditUserInfoActivity.accessDateDialog(activity).dismiss();
    }

}
