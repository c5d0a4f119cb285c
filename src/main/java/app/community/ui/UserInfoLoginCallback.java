/*
 * Handles the user-info response after login. On success, HTTP failure and error alike, the login
 * button state is reset with false. An existing user is stored in UserSession and announced on
 * RxBus, and the host activity gets result 1 and is finished. A new user, a null response or null
 * user info gets a local profile built from the constructor's id and nickname, which is then
 * passed to the third-party binding step. Failures show a toast.
 */
package app.community.ui;

import app.rx.NetResponseObserver;
import app.account.session.UserSession;
import app.upload.util.ToastUtils;

import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserData;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.view.fragment.LoginFragment;

import io.reactivex.disposables.CompositeDisposable;

public class UserInfoLoginCallback extends NetResponseObserver<UserData> {

    public final LoginFragment fragment;
    /**
     * Used only to build the local profile in the new-user branch.
     */
    public final long userId;
    public final String nickname;

    public UserInfoLoginCallback(LoginFragment fragment, CompositeDisposable disposable, long userId, String nickname) {
        super(disposable);
        this.fragment = fragment;
        this.userId = userId;
        this.nickname = nickname;
    }

    @Override
    public void success(UserData response) {
        LoginFragment.setLoginButtonState(fragment,false);
        // Saved before the branch, so both existing and new users get the login type.
        UserSession.getInstance().setLoginType(LoginFragment.getLoginType(fragment));

        // A null response or null user info also falls into the new-user branch.
        if (response != null && response.getUserInfo() != null && !response.getUserInfo().isNewUser()) {
            Logger.debug(LoginFragment.getLogTag(), "pull user info successfully, " + response);

            try {
                UserSession.getInstance().setUserInfo(response.getUserInfo());
                // Subscribers to "rx_tag_login" hear of the login before the activity finishes.
                RxBus.get().post("rx_tag_login", new Boolean(true));
                if (fragment.getActivity() != null) {
                    fragment.getActivity().setResult(1);
                }
                // Finishes only while the activity is alive and the fragment is attached; the
                // result above is set whether or not this check passes.
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed() && fragment.isAdded() && !fragment.isDetached()) {
                    fragment.getActivity().finish();
                }
            } catch (Exception e) {
                // A failure while storing or finishing shows the fetch-failure toast, even though
                // the user info may already be stored.
                e.printStackTrace();
                ToastUtils.show(R.string.pull_userinfo_fail);
            }
        } else {
            // New user: keep a local profile built from the login result.
            UserInfo localUserInfo = new UserInfo();
            localUserInfo.setUuid(userId);
            // A null nickname becomes an empty string.
            localUserInfo.setNickname(TextUtils.isEmpty(nickname) ? "" : nickname);
            UserSession.getInstance().setUserInfo(localUserInfo);

            LoginFragment.bindThirdPartyOf(fragment,null,localUserInfo);
        }
    }

    @Override
    public void httpFail(NetResponse<UserData> response) {
        ToastUtils.show(R.string.pull_userinfo_fail);
        LoginFragment.setLoginButtonState(fragment,false);
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show(R.string.net_error);
        LoginFragment.setLoginButtonState(fragment,false);
    }
}
