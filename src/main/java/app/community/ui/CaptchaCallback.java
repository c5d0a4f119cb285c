/*
 * Handles the server's reply to a captcha request on the login screen. On success it tells the
 * LoginFragment the captcha was sent and moves focus to the account input. On a transport error it
 * shows a generic network message, and on an HTTP-level failure it picks a toast from the response
 * code or message.
 */
package app.community.ui;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import android.text.TextUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CaptchaDataResponse;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.view.fragment.LoginFragment;

import io.reactivex.disposables.CompositeDisposable;

public class CaptchaCallback extends NetResponseObserver<CaptchaDataResponse> {

    private final LoginFragment fragment;

    public CaptchaCallback(final LoginFragment loginFragment, CompositeDisposable disposables) {
        super(disposables);
        this.fragment = loginFragment;
    }

    @Override
    public void success(CaptchaDataResponse dataResponse) {
        // The response body is not read; only the fact of success matters here.
        LoginFragment.onCaptchaSent(fragment);
        LoginFragment.getBinding(fragment).accountInput.requestFocus();
    }

    @Override
    public void onerror(Throwable throwable) {
        ToastUtils.show(R.string.net_error);
    }

    @Override
    public void httpFail(NetResponse<CaptchaDataResponse> resObj) {
        // A null response is replaced by a fresh NetResponse so the code and message getters below
        // can run without null checks.
        NetResponse res = resObj;
        if (resObj == null) {
            res = new NetResponse();
        }

        // Codes 5002 and 5024 each map to their own fixed string. Any other code shows the
        // server's message, or the generic network error when that message is empty.
        if (res.getCode() == 5002) {
            ToastUtils.show(R.string.please_input_right_phone_number);
        } else if (res.getCode() == 5024) {
            ToastUtils.show(R.string.captcha_limit);
        } else {
            if (TextUtils.isEmpty(res.getMsg())) {
                ToastUtils.show(R.string.net_error);
            } else {
                ToastUtils.show(res.getMsg());
            }
        }
    }

}
