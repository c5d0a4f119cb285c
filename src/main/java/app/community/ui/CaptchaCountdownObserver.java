/*
 * Drives the send-code countdown on the login screen. Each emitted Long is the seconds left. While
 * more than one second remains, onnext locks the phone field and the send button; at 1 or below it
 * restores them. Errors are ignored.
 */
package app.community.ui;

import app.rx.BaseObserver;

import android.content.res.Resources;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.fragment.LoginFragment;

import io.reactivex.disposables.CompositeDisposable;

public class CaptchaCountdownObserver extends BaseObserver<Long> {

    public final LoginFragment fragment;

    public CaptchaCountdownObserver(LoginFragment fragment, CompositeDisposable disposable) {
        super(disposable);

        this.fragment = fragment;
    }

    /**
     * Left empty, so a stream error keeps the controls in whatever state the last tick set.
     */
    @Override
    public void onerror(Throwable throwable) {

    }

    @Override
    public void onnext(Long time) {
        Resources resources = LoginFragment.getResourcesOf(fragment);
        // Values above 1 mean the countdown is still running. For example, 5 shows the
        // remaining-seconds string formatted with 5, while 1 or 0 take the finished branch.
        if (time > 1L) {
            Logger.debug(LoginFragment.getLogTag(), "验证码倒计时剩余时间" + time);

            LoginFragment.getBinding(fragment).phoneInput.setEnabled(false);
            LoginFragment.getBinding(fragment).sendCodeText.setEnabled(false);
            // Text and colour are skipped when getResourcesOf returns null, but the controls are
            // still disabled.
            if (resources != null) {
                LoginFragment.getBinding(fragment).sendCodeText.setText(resources.getString(R.string.get_after_seconds, time));
                LoginFragment.getBinding(fragment).sendCodeText.setTextColor(resources.getColor(R.color.black_30_transparent));
            }
        } else {
            Logger.debug(LoginFragment.getLogTag(), "验证码倒计时完毕");
            LoginFragment.getBinding(fragment).phoneInput.setEnabled(true);

            // The send button comes back only when the phone input is exactly 11 characters long;
            // any other length keeps it disabled and grey.
            if (LoginFragment.getBinding(fragment).phoneInput.getText().length() == 11) {
                LoginFragment.getBinding(fragment).sendCodeText.setEnabled(true);
                if (resources != null) {
                    LoginFragment.getBinding(fragment).sendCodeText.setTextColor(resources.getColor(R.color.color_ff8852));
                }
            } else {
                LoginFragment.getBinding(fragment).sendCodeText.setEnabled(false);
                if (resources != null) {
                    LoginFragment.getBinding(fragment).sendCodeText.setTextColor(resources.getColor(R.color.black_30_transparent));
                }
            }
            // Runs in both cases and, unlike the colour change, needs no Resources.
            LoginFragment.getBinding(fragment).sendCodeText.setText(R.string.get_captcha);
        }
    }
}
