/*
 * Runs the balance flow. loadBalance subscribes to a chain where StsTokenSource obtains an access
 * token and MAC key, TokenExchange stores that pair and requests the balance, and BalanceCallback
 * shows the result. The token field is shared state that the callback reads back through the
 * static getter.
 */
package app.account.session;

import android.app.Activity;
import android.util.Pair;

import app.rx.RxUtils;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;

public class BalanceManager {

    public static final String TAG = "n";

    public static final String STS_URL = "https://api.comic.example/h5/index/sts";

    public Pair<String, String> token;

    public void loadBalance(Activity activity) {
        WeakReference activityRef = new WeakReference<>(activity);
        RxUtils.subscribeIoToMainObserver(
                createTokenObservable((Activity) activityRef.get()),
                new BalanceCallback(this, activityRef)
        );
    }

    public Observable createTokenObservable(Activity activity) {
        // Cleared so the field holds no pair from an earlier run until TokenExchange stores the
        // new one.
        token = null;
        return Observable.create(new StsTokenSource(this, activity))
                .flatMap(new TokenExchange(this));
    }

    public static Pair getToken(BalanceManager manager) {
        return manager.token;
    }

    public static Pair setToken(BalanceManager manager, Pair token) {
        manager.token = token;
        return token;
    }

    public static String getTag() {
        return TAG;
    }
}
