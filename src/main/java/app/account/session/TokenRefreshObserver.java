/*
 * Receives the result of an asynchronous token renewal. It first releases the TokenManager lock
 * that refreshToken left held. It then either saves a valid token into UserSession and reports
 * success, or reports failure to the callback.
 */
package app.account.session;

import android.text.TextUtils;

import app.rx.BaseObserver;

import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.model.MiTokenInfo;
import com.xiaomi.gamecenter.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 刷新token的观察者
 */
public class TokenRefreshObserver extends BaseObserver<MiTokenInfo> {

    public final MiCallback callback;
    public final TokenManager tokenManager;

    public TokenRefreshObserver(TokenManager manager, CompositeDisposable disposable,
            MiCallback callback) {
        super(disposable);
        this.tokenManager = manager;
        this.callback = callback;
    }

    @Override
    public void onnext(MiTokenInfo value) {
        TokenManager.getLock(tokenManager).unlock();
        // A result counts as valid only with a non-empty token whose uid matches the logged-in
        // user.
        if (value == null || TextUtils.isEmpty(value.getServiceToken())
                || UserSession.getInstance().getUserId() != value.getUid()) {
            callback.onFail(1, null);
            Logger.debug("token_out_date", "token过期，更新失败，目标跳转到登录页-异步");
        } else {
            UserSession.getInstance()
                    .saveLogin(value.getUid(), value.getServiceToken(), value.getSecurityKey());
            callback.onSuccess(value);
            Logger.debug("token_out_date", "token过期，更新成功-异步");
        }
    }

    @Override
    public void onerror(Throwable throwable) {
        TokenManager.getLock(tokenManager).unlock();
        String msg = throwable.getMessage();
        try {
            // A message of the form code&text is split into code and text: "11009&resp is 5" gives
            // onFail(11009, "resp is 5"). Any other shape gives code -1 with the whole message. A
            // null message makes split throw, which the catch turns into onFail(-1, null).
            String[] errMsg = msg.split("&");
            if (errMsg != null && errMsg.length == 2) {
                callback.onFail(Integer.parseInt(errMsg[0]), errMsg[1]);
            } else {
                callback.onFail(-1, msg);
            }
        } catch (Exception e) {
            callback.onFail(-1, msg);
        }
        Logger.debug("token_out_date", "token过期，更新失败：" + msg + "，目标跳转到登录页-异步");
    }
}
