/*
 * Edits the signed-in user's profile. initViewModel seeds userInfoLive from UserSession, and the
 * view edits that value and nicknameLive. submitUpdate then hands both values to UserInfoEditor,
 * and EditUserInfoObserver receives the result.
 */
package com.xiaomi.evrifen.viewmodel;

import app.account.session.UserSession;
import app.evrifen.viewmodel.callback.EditUserInfoObserver;
import app.account.profile.UserInfoEditor;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.UserInfo;

public class EditUserInfoViewModel extends BaseViewModel {
    public static final String updateFailAction = "key_baseaction_fail_update_userinfo";
    public static final String updateSuccessAction = "key_baseaction_finish_update_userinfo";

    public MutableLiveData<UserInfo> userInfoLive = new MutableLiveData<>();
    public MutableLiveData<String> nicknameLive = new MutableLiveData<>();

    public static MutableLiveData<UserInfo> userInfoLiveOf(EditUserInfoViewModel viewModel) {
        return viewModel.userInfoLive;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // Fills userInfoLive only here, so initViewModel must run before submitUpdate or the user
        // info sent is null.
        userInfoLive.setValue(UserSession.getInstance().copyUserInfo());
    }

    public MutableLiveData<String> getNicknameLive() {
        return nicknameLive;
    }

    public MutableLiveData<UserInfo> getUserInfoLive() {
        return userInfoLive;
    }

    /**
     * Sends both LiveData values as they stand at call time; a nickname that was never set goes
     * out as null.
     */
    public void submitUpdate() {
        UserInfoEditor.getInstance().updateUserInfo(
                nicknameLive.getValue(),
                userInfoLive.getValue(),
                new EditUserInfoObserver(this, disposables));
    }
}
