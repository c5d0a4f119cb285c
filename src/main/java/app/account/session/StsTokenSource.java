package app.account.session;

import a.r.b.c.g_2;
import a.r.b.c.i_2;
import a.r.b.c.j_2;
import a.r.b.c.o;

import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.util.Pair;

import com.xiaomi.gamecenter.logger.Logger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

/**
 * First step of the chain: obtains an access token and MAC key for the activity and emits them as
 * one pair.
 */
public class StsTokenSource implements ObservableOnSubscribe<Pair<String, String>> {

    public final BalanceManager manager;
    public final Activity activity;

    public StsTokenSource(BalanceManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair<String, String>> emitter) {
        i_2<j_2> future = new o()
                .a(Long.parseLong("0000000000000000000"))
                .e("https://api.comic.example/h5/index/sts")
                .a(activity);

        try {
            // Waiting on the result here relies on the subscription not running on the main
            // thread.
            j_2 miBaseResult = future.getResult();
            // On an error result nothing is emitted and the stream never completes, so the
            // observer gets neither success nor failure.
            if (miBaseResult.l()) {
                int errcode = miBaseResult.d();
                String msg = miBaseResult.e();
                Logger.debug(BalanceManager.getTag(), "errorCode=" + errcode + ",errorMessage=" + msg);
            } else {
                String accessToken = miBaseResult.a();
                String macKey = miBaseResult.h();
                miBaseResult.g();
                Logger.debug(BalanceManager.getTag(), "accessToken and macKey received");

                // Pair order is (access token, MAC key); TokenExchange reads them in this order.
                emitter.onNext(new Pair<>(accessToken, macKey));
                emitter.onComplete();
            }
        } catch (IOException e) {
            emitter.onError(e);
        } catch (OperationCanceledException e) {
            emitter.onError(e);
        } catch (g_2 e) {
            emitter.onError(e);
        }
    }
}
