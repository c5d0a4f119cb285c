package app.community.ui;

import com.xiaomi.evrifen.view.fragment.LoginFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Start of the captcha countdown on the login page: the running countdown is kept with the
 * fragment's subscriptions, so leaving the page stops it.
 */
public class CountdownSubscribeAction implements Consumer<Disposable> {
    public final LoginFragment fragment;

    public CountdownSubscribeAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Disposable disposable) {
        fragment.isCountingDown = true;
        if (fragment.disposables != null) {
            fragment.disposables.add(disposable);
        }
    }
}
