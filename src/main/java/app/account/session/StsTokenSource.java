/*
 * Obtains an access token and MAC key through the OAuth SDK for the given activity and emits them
 * as one pair, or fails the stream. It feeds BalanceManager's chain, where TokenExchange consumes
 * the pair.
 */
package app.account.session;

import com.xiaomi.account.openauth.XMAuthericationException;
import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthResults;
import com.xiaomi.account.openauth.XiaomiOAuthorize;

import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.util.Pair;

import com.xiaomi.gamecenter.logger.Logger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

public class StsTokenSource implements ObservableOnSubscribe<Pair<String, String>> {

    public final BalanceManager manager;
    public final Activity activity;

    public StsTokenSource(BalanceManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair<String, String>> emitter) {
        XiaomiOAuthFuture<XiaomiOAuthResults> future = new XiaomiOAuthorize()
                .setAppId(Long.parseLong("0000000000000000000"))
                .setRedirectUrl("https://api.comic.example/h5/index/sts")
                .startGetAccessToken(activity);

        try {
            // getResult returns the finished authorization result or throws one of the three
            // exceptions caught below.
            XiaomiOAuthResults miBaseResult = future.getResult();
            // On an error result the stream fails with the error code and message.
            if (miBaseResult.hasError()) {
                int errcode = miBaseResult.getErrorCode();
                String msg = miBaseResult.getErrorMessage();
                // Example: code 1 with message "denied" yields "errorCode=1,errorMessage=denied",
                // which is both logged and used as the exception message.
                String error = "errorCode=" + errcode + ",errorMessage=" + msg;
                Logger.debug(BalanceManager.getTag(), error);
                emitter.onError(new Exception(error));
            } else {
                String accessToken = miBaseResult.getAccessToken();
                String macKey = miBaseResult.getMacKey();
                miBaseResult.getMacAlgorithm();
                Logger.debug(BalanceManager.getTag(), "accessToken and macKey received");

                // first is the access token and second is the MAC key; TokenExchange relies on
                // that order.
                emitter.onNext(new Pair<>(accessToken, macKey));
                emitter.onComplete();
            }
        } catch (IOException e) {
            emitter.onError(e);
        } catch (OperationCanceledException e) {
            emitter.onError(e);
        } catch (XMAuthericationException e) {
            emitter.onError(e);
        }
    }
}
