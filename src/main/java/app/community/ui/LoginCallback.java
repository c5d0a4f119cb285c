/*
 * Receives the account login result for LoginFragment. On success it stores the session
 * credentials and passes the uid and nickname back to the fragment. On failure it shows a toast
 * with the error code and message and logs them.
 */
package app.community.ui;

import app.account.session.UserSession;
import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.model.MiAccountInfo;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.fragment.LoginFragment;

/**
 * 账号登录结果回调
 */
public class LoginCallback implements MiCallback<MiAccountInfo> {
    public final LoginFragment fragment;

    public LoginCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param miAccountInfo 登录后获得的用户账号[MiAccountInfo]
     */
    @Override
    public void onSuccess(MiAccountInfo miAccountInfo) {
        Logger.debug("MiAccountInfo " + miAccountInfo);
        // A null account info is ignored: nothing is stored and the fragment is not updated.
        if (miAccountInfo != null) {
            UserSession session = UserSession.getInstance();
            long uid = Long.valueOf(miAccountInfo.getUid()).longValue();
            String session2 = miAccountInfo.getSession();
            String passToken = miAccountInfo.getPassToken();
            String securityKey = miAccountInfo.getSecurityKey();
            // The credentials are stored before the fragment calls below.
            session.persistSession(uid, session2, passToken, securityKey);
            // The uid goes through setCountdownSeconds and is read back with getCountdownSeconds,
            // then passed to bindPhoneNumber along with the nickname.
            LoginFragment.setCountdownSeconds(this.fragment, miAccountInfo.getUid());
            LoginFragment loginFragment = this.fragment;
            LoginFragment.bindPhoneNumber(loginFragment, LoginFragment.getCountdownSeconds(loginFragment), miAccountInfo.getNickname());
        }
    }

    /**
     * @param errorCode 错误码[Integer]
     * @param msg       错误提示[String]
     */
    @Override
    public void onFail(int errorCode, String msg) {
        // The text is the login_fail string followed by the code in brackets and then the message.
        // For example, code 5 and message "denied" give that string followed by ":[5]denied".
        ToastUtils.show(LoginFragment.getStringOf(this.fragment, R.string.login_fail) + ":[" + errorCode + "]" + msg);
        Logger.error("oauth login fail." + errorCode + ":" + msg);
    }
}
