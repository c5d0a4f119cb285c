/*
 * When subscribed, sends the service-token refresh request with the stored user id and security
 * key. It then emits one MiTokenInfo carrying the returned uid, token and security key, and
 * completes. Every failure is emitted as an error whose message starts with "11009&", the
 * code&text shape that TokenRefreshObserver splits.
 */
package app.account.session;

import app.base.ui.BaseApplication;

import com.xiaomi.gamecenter.basicsdk.model.MiTokenInfo;
import com.xiaomi.gamecenter.sdk.protocol.http.HttpApi;
import com.xiaomi.gamecenter.sdk.protocol.http.HttpResponse;
import com.xiaomi.gamecenter.sdk.protocol.http.entity.TokenResModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 刷新token的订阅者
 */
public class TokenRefreshSubscriber implements ObservableOnSubscribe<MiTokenInfo> {

    public final TokenManager tokenManager;

    public TokenRefreshSubscriber(TokenManager manager) {
        this.tokenManager = manager;
    }

    @Override
    public void subscribe(ObservableEmitter<MiTokenInfo> emitter) {
        try {
            HttpResponse<TokenResModel> httpResponse = HttpApi.getInstance()
                    .reqRefreshToken(BaseApplication.getAppContext(), 21011,
                            UserSession.getInstance().getUserId(),
                            UserSession.getInstance().getSecurityKey());
            // A null response or a non-zero code fails. Example: code 3 gives the message
            // "11009&resp is 3".
            if (httpResponse == null || httpResponse.getCode() != 0) {
                emitter.onError(new Exception("11009&resp is " + (httpResponse == null ? null: httpResponse.getCode())));
                return;
            }

            String token = httpResponse.getData().getServiceToken();
            long uid = httpResponse.getData().getUid();
            String securityKey = httpResponse.getData().getSecurityKey();
            MiTokenInfo miTokenInfo = new MiTokenInfo();
            miTokenInfo.setUid(uid);
            miTokenInfo.setServiceToken(token);
            miTokenInfo.setSecurityKey(securityKey);
            emitter.onNext(miTokenInfo);
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown during the request or while reading the response data are caught
            // here, so the chain ends in either onNext with onComplete, or onError.
            emitter.onError(new Exception("11009&" + e.getMessage()));
        }
    }
}
