/*
 * Applies the result of a user info update to the session and to LoginFragment. Success stores the
 * response's user info. An HTTP failure stores the failed response's info, or the info given to
 * the constructor when the response has no data. A general error leaves the session as it is. Each
 * path ends by calling LoginFragment.onUserInfoResult with the chosen info.
 */
package app.community.ui;

import app.rx.NetResponseObserver;
import app.account.session.UserSession;

import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseEditUserInfo;
import com.xiaomi.evrifen.view.fragment.LoginFragment;

import io.reactivex.disposables.CompositeDisposable;

// User info update callback
public class UserInfoUpdateCallback extends NetResponseObserver<ResponseEditUserInfo> {
    public final LoginFragment fragment;
    /**
     * Fallback used when an HTTP failure carries no data.
     */
    public final UserInfo userInfo;
    
    public UserInfoUpdateCallback(LoginFragment fragment, CompositeDisposable disposable, UserInfo userInfo) {
        super(disposable);
        this.fragment = fragment;
        this.userInfo = userInfo;
    }
    
    @Override
    public void success(ResponseEditUserInfo response) {
        if (response == null) {
            // A null response is replaced by an empty one, so getUserInfo below does not throw.
            response = new ResponseEditUserInfo();
        }
        UserSession.getInstance().setUserInfo(response.getUserInfo());
        LoginFragment.onUserInfoResult(fragment, response.getUserInfo());
    }
    
    @Override
    public void httpFail(NetResponse<ResponseEditUserInfo> netResponse) {
        if (netResponse == null) {
            netResponse = new NetResponse<>();
        }
        UserInfo info;
        // For example, a failure with a null body stores and reports this callback's userInfo
        // instead.
        if (netResponse.getData() == null) {
            info = this.userInfo;
        } else {
            info = netResponse.getData().getUserInfo();
        }
        if (netResponse.getCode() == 10004) {
            UserSession.getInstance().setUserInfo(info);
            LoginFragment.onUserInfoResult(fragment, info);
        } else {
            UserSession.getInstance().setUserInfo(info);
            LoginFragment.onUserInfoResult(fragment, info);
        }
    }
    
    @Override
    public void onerror(Throwable th) {
        // Errors keep the session unchanged and pass its current info back to the fragment.
        UserInfo info = UserSession.getInstance().getUserInfo();
        LoginFragment.onUserInfoResult(fragment, info);
    }
}
