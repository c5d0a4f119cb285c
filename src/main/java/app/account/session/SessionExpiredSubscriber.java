/*
 * When subscribed, shows the session-expired toast and sends the user to the login screen through
 * ActivityStack.redirectToLogin. It then emits one placeholder object and completes.
 * TokenManager.expireSession runs it through RxUtils.
 */
package app.account.session;

import app.upload.util.ToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 用户信息校验过期的订阅者
 */
public class SessionExpiredSubscriber implements ObservableOnSubscribe<Object> {

    public final TokenManager tokenManager;

    public SessionExpiredSubscriber(TokenManager manager) {
        this.tokenManager = manager;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        ToastUtils.show("用户信息校验过期，请重新登录~");
        ActivityStack.getInstance().redirectToLogin();
        emitter.onNext(new Object());
        emitter.onComplete();
    }
}
