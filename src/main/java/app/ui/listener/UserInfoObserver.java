/*
 * Pushes each loaded UserInfo into the edit-profile screen. It stores the sex on the activity,
 * binds the whole object to the layout and seeds the date dialog with the birthday string. It then
 * locks or unlocks the name field from the remaining rename count.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.databinding2.ActivityEditUserinfoBinding;

import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

public class UserInfoObserver implements Observer<UserInfo> {
    public final EditUserInfoActivity activity;

    public UserInfoObserver(final EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserInfo userInfo) {
        // A null value leaves every field as it was.
        if (null == userInfo) {
            return;
        }
        EditUserInfoActivity.setSelectedSex(this.activity, userInfo.getSex());
        ActivityEditUserinfoBinding binding = EditUserInfoActivity.getBinding(this.activity);
        binding.setUserInfo(userInfo);
        EditUserInfoActivity.getDateDialog(this.activity).setDurTime(userInfo.getBirthdayStr());
        // The name can only be edited while renames are left
        if (userInfo.getNnUnused() > 0) {
            binding.nameEdit.setCursorVisible(true);
            binding.nameEdit.setFocusable(true);
            binding.nameEdit.setFocusableInTouchMode(true);
        } else {
            binding.nameEdit.setCursorVisible(false);
            binding.nameEdit.setFocusable(false);
            binding.nameEdit.setFocusableInTouchMode(false);
        }
    }
}
