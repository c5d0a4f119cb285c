/*
 * Guards renewal of the service token stored in UserSession with one ReentrantLock, so concurrent
 * callers holding the same expired token cause only one renewal. getValidServiceToken renews
 * synchronously through MiSDK. refreshToken renews on an Rx chain built from
 * TokenRefreshSubscriber and TokenRefreshObserver, and leaves the lock held until the observer
 * releases it. Both first compare the caller's token with the stored one; a mismatch means it was
 * already renewed, so the stored token is handed back instead. expireSession logs out under the
 * same lock and routes to the login screen.
 */
package app.account.session;

import app.base.ui.BaseApplication;
import app.rx.RxUtils;
import app.upload.util.ToastUtils;

import android.os.Looper;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.basicsdk.MiSDK;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;
import com.xiaomi.gamecenter.basicsdk.model.MiTokenInfo;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import lib.common.annotation.PageTrack;

/**
 * 远程请求token管理。
 */
public class TokenManager {

    public static TokenManager instance = new TokenManager();


    /**
     * Held while a renewal or logout is in progress. The asynchronous path keeps it locked until
     * TokenRefreshObserver releases it through getLock.
     */
    public Lock lock = new ReentrantLock();

    public static TokenManager getInstance() {
        return instance;
    }

    /**
     * 返回对应的token。
     *
     * @param token token
     * @return 一个远程请求token
     */
    public String getValidServiceToken(String token) {
        if (!UserSession.getInstance().isLoggedIn()) {
            return null;
        }
        if (!TextUtils.equals(token, UserSession.getInstance().getServiceToken())) { // token已被更新，直接返回当前token
            return UserSession.getInstance().getServiceToken();
        }
        lock.lock(); // 上锁
        // Both checks are repeated after locking, because another thread may have logged out or
        // renewed the token while this one waited.
        if (!UserSession.getInstance().isLoggedIn()) {
            lock.unlock(); // 解锁
            return null;
        }
        if (!TextUtils.equals(token, UserSession.getInstance().getServiceToken())) {
            lock.unlock();
            Logger.debug("token_out_date", "token过期，已经被其他线程提前更新-同步");
            return UserSession.getInstance().getServiceToken();
        }
        // Blocking SDK call made while the lock is held, so other callers wait for its result.
        MiTokenInfo tokenInfo = MiSDK.refreshTokenSync(BaseApplication.getAppContext(),
                UserSession.getInstance().getUserId(), UserSession.getInstance().getSecurityKey());
        // A null result, a different uid or an empty token counts as failure and returns null
        // without changing the session.
        if (tokenInfo == null || UserSession.getInstance().getUserId() != tokenInfo.getUid()
                || TextUtils.isEmpty(tokenInfo.getServiceToken())) {
            lock.unlock(); // 释放
            Logger.debug("token_out_date", "token过期，更新失败，目标跳转到登录页-同步");
            return null;
        }
        // The new token is saved before unlocking, so a waiting thread sees it at its re-check and
        // returns it without another renewal.
        UserSession.getInstance().saveLogin(tokenInfo.getUid(), tokenInfo.getServiceToken(), tokenInfo.getSecurityKey());
        lock.unlock(); // 释放
        Logger.debug("token_out_date", "token过期，更新成功-同步");
        return tokenInfo.getServiceToken();
    }

    /**
     * 刷新token，非登录状态时回调失败
     *
     * @param token token
     * @param compositeDisposable 观察集合
     * @param callback sdk 回调
     */
    public void refreshToken(String token, CompositeDisposable compositeDisposable,
            @PageTrack MiCallback<MiTokenInfo> callback) {
        // Failure code 1 is reported when not logged in, both here and after locking.
        if (!UserSession.getInstance().isLoggedIn()) {
            callback.onFail(1, null);
            return;
        }
        if (!TextUtils.equals(token, UserSession.getInstance().getServiceToken())) { // token已被更新，直接返回当前token
            MiTokenInfo miTokenInfo = new MiTokenInfo();
            miTokenInfo.setUid(UserSession.getInstance().getUserId());
            miTokenInfo.setServiceToken(UserSession.getInstance().getServiceToken());
            callback.onSuccess(miTokenInfo);
            return;
        }
        lock.lock(); // 上锁
        if (!UserSession.getInstance().isLoggedIn()) {
            lock.unlock(); // 解锁
            callback.onFail(1, null);
            return;
        }
        if (!TextUtils.equals(token, UserSession.getInstance().getServiceToken())) {
            lock.unlock();
            MiTokenInfo miTokenInfo = new MiTokenInfo();
            miTokenInfo.setUid(UserSession.getInstance().getUserId());
            miTokenInfo.setServiceToken(UserSession.getInstance().getServiceToken());
            callback.onSuccess(miTokenInfo);
            Logger.debug("token_out_date", "token过期，已经被其他线程提前更新-异步");
            return;
        }
        // 锁在TokenRefreshObserver中释放
        Observable<MiTokenInfo> tokenRefreshObserver = Observable
                .create(new TokenRefreshSubscriber(this));
        RxUtils.subscribeIoToMainObserver(tokenRefreshObserver,
                new TokenRefreshObserver(this, compositeDisposable, callback));
    }

    /**
     * token过期，退出登录并返回登陆页
     */
    public void expireSession() {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        lock.lock(); // 上锁
        // The re-check inside the lock lets only the first of several concurrent callers log out.
        if (UserSession.getInstance().isLoggedIn()) {
            UserSession.getInstance().logout();
            RxBus.get().post("rx_tag_login", Boolean.FALSE);
            // On the main thread, the toast and redirect run right away, before the lock is
            // released.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                ToastUtils.show("用户信息校验过期，请重新登录~");
                ActivityStack.getInstance().redirectToLogin();
                lock.unlock(); // 解锁
                return;
            }
            // Off the main thread, nothing more happens when no MainActivity is alive or
            // LoginActivity is already on top.
            if (!ActivityStack.getInstance().hasActivity(MainActivity.class)
                    || ActivityStack.getInstance().getTopActivityClass() == LoginActivity.class) {
                lock.unlock(); // 解锁
                return;
            }
            // The lock is released before the Rx chain starts, so the toast and redirect run
            // outside it.
            lock.unlock(); // 解锁
            Observable<Object> userSessionExpiredObserver = Observable
                    .create(new SessionExpiredSubscriber(this));
            RxUtils.subscribeMainToMain(userSessionExpiredObserver);
            return;
        }
        lock.unlock(); // 解锁
    }

    /**
     * Lets TokenRefreshObserver release the lock that refreshToken left held.
     */
    public static Lock getLock(TokenManager manager) {
        return manager.lock;
    }
}
