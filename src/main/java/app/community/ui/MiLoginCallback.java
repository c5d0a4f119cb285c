/*
 * Receives the account SDK's login result for LoginFragment. On success it stores the session,
 * updates the SDK token and starts phone binding. On failure it shows a toast and resets the login
 * button on the fragment's handler.
 */
package app.community.ui;

import app.base.ui.BaseApplication;
import app.account.session.UserSession;
import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.basicsdk.MiSDK;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.fragment.LoginFragment;

// Account SDK login callback
public class MiLoginCallback implements MiCallback<MiAccountInfo> {
    public final LoginFragment fragment;
    
    public MiLoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(MiAccountInfo account) {
        try {
            // Runs first, before the token update and binding; any exception in this block is
            // printed and the steps after it are skipped.
            UserSession.getInstance().persistSession(account.getUid(), account.getSession(),
                    account.getPassToken(), account.getSecurityKey());
            MiSDK.updateToken(BaseApplication.getAppContext(), account.getUid() + "", account.getSession());
            // The uid is stored through setCountdownSeconds and read back through
            // getCountdownSeconds for bindPhoneNumber.
            LoginFragment.setCountdownSeconds(fragment, account.getUid());
            LoginFragment.bindPhoneNumber(fragment, LoginFragment.getCountdownSeconds(fragment), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onFail(int errorCode, String msg) {
        ToastUtils.show(R.string.captcha_error);
        // Posted to the fragment's handler rather than called directly, so the button update runs
        // on that handler's thread.
        fragment.handler.post(() -> LoginFragment.setLoginButtonState(fragment, false));
    }
}
