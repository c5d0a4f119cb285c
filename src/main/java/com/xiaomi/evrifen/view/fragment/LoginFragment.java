/*
 * Runs a login screen that offers phone-plus-captcha login and three third-party logins through
 * MiSDK, with a countdown after a captcha request. Text changes on the phone field turn the
 * send-code button on or off. sendCaptcha requests a code, and the static accessors at the end
 * expose the private steps: starting the countdown, toggling the login button, binding accounts
 * and finishing in onLoginSuccess. loginType is set before each SDK call. All Rx work shares one
 * CompositeDisposable, which is created in initArguments, must exist before initViews subscribes,
 * and is cleared in onDestroy.
 */
package com.xiaomi.evrifen.view.fragment;

import app.api.ComicApiImpl;
import app.account.profile.UserInfoEditor;
import app.community.ui.CaptchaCallback;
import app.community.ui.CaptchaCountdownObserver;
import app.community.ui.CountdownSubscribeAction;
import app.community.ui.LoginCallback;
import app.community.ui.MiLoginCallback;
import app.community.ui.UserInfoLoginCallback;
import app.community.ui.UserInfoUpdateCallback;
import app.config.AppConstants;
import app.config.api.ApiPaths;
import app.databinding2.LoginFragmentBinding;
import app.event.BaseFragment2;
import app.rx.RxUtils;
import app.upload.util.KeyboardUtils;
import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.basicsdk.MiSDK;
import com.xiaomi.gamecenter.basicsdk.callback.MiCallback;

import com.jakewharton.rxbinding2.widget.RxTextView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.common.api.ApiConstants;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;
import com.xiaomi.evrifen.viewmodel.LoginViewModel;
import com.xiaomi.evrifen.widget.NoCopyClickableSpan;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 登录页面
 */
public class LoginFragment extends BaseFragment2<LoginFragmentBinding, LoginViewModel> {

    public static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Built when the fragment is constructed and shared by the QQ, WeChat and Weibo logins, so one
     * LoginCallback holds this fragment for its whole life.
     */
    public MiCallback miCallback = new LoginCallback(this);

    /**
     * Created in initArguments and passed to the countdown and callback objects; clearing it in
     * onDestroy releases whatever was added to it.
     */
    public CompositeDisposable disposables;
    public int loginType;//1 微信，2 QQ，3 微博, 4 手机登陆
    public boolean isCountingDown;
    /**
     * Read and written only through the static countdown accessors; no method in this class
     * changes it directly.
     */
    public long countdownSeconds;
    /**
     * Set as the host activity's result in onLoginSuccess.
     */
    public static final int RESULT_LOGIN_OK = 1;

    @Override
    public void initArguments(Bundle argument) {
        disposables = new CompositeDisposable();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each text change is mapped to a String, and the send-code text is enabled and
        // highlighted only at exactly 11 characters. For example, 10 or 12 characters disable it
        // and grey it out. RxBinding also emits the current text when subscribing, so the initial
        // state is set at once.
        disposables.add(RxTextView.textChanges(binding.phoneInput)
                .map(String::valueOf)
                .subscribe(value -> {
                    if (value.length() == 11) {
                        binding.sendCodeText.setEnabled(true);
                        binding.sendCodeText.setTextColor(getResources().getColor(R.color.color_ff8852));
                    } else {
                        binding.sendCodeText.setEnabled(false);
                        binding.sendCodeText.setTextColor(getResources().getColor(R.color.black_30_transparent));
                    }
                }));
        // agreementText acts as the login button: taps run onLoginClick, and setLoginButtonLoading
        // swaps its label and clickability.
        binding.agreementText.setOnClickListener(this::onLoginClick);
        binding.sendCodeText.setOnClickListener(v -> sendCaptcha());
        // LinkMovementMethod lets the clickable spans in the agreement text receive taps, and the
        // transparent highlight hides the tap highlight on them.
        binding.submitText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.submitText.setHighlightColor(Color.TRANSPARENT);
        binding.setText(buildAgreementText());
        binding.qqPanel.setOnClickListener(v -> loginWeChat());
        binding.wechatPanel.setOnClickListener(v -> loginQQ());
        binding.weiboPanel.setOnClickListener(v -> loginWeibo());
        binding.eyeIcon.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public Class getViewModelClass() {
        return LoginViewModel.class;
    }

    /**
     * Checks run in order: an empty trimmed phone shows a toast and stops, then an empty trimmed
     * captcha does the same. Only then is the keyboard hidden, the phone prefixed (input " 123 "
     * becomes "+86123") and the button put in its loading state.
     */
    private void onLoginClick(View view) {
        loginType = 4;
        if (TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())) {
            ToastUtils.showToast(R.string.please_input_phonenum);
            return;
        }
        String authcode = binding.accountInput.getText().toString().trim();
        if (TextUtils.isEmpty(authcode)) {
            ToastUtils.showToast(R.string.please_input_captcha);
            return;
        }
        KeyboardUtils.hideKeyboard(getActivity());
        String delegateToken = "+86" + binding.phoneInput.getText().toString().trim();
        setLoginButtonLoading(true);
        // Nothing in this method restores the button; the setLoginButtonState accessor is the only
        // way back to the normal label.
        MiSDK.loginByPhone(getContext(), delegateToken, authcode, new MiLoginCallback(this));
    }

    private void setLoginButtonLoading(boolean loading) {
        if (loading) {
            binding.agreementText.setText(R.string.is_logining);
            binding.agreementText.setClickable(false);
        } else {
            binding.agreementText.setText(R.string.login);
            binding.agreementText.setClickable(true);
        }
    }


    /**
     * Builds the click_to_check text, a space, the coloured clickable user-agreement text, "、" and
     * the coloured clickable privacy-policy text. Any exception is caught, for example from a null
     * string when no resources are reachable, and the builder is returned as far as it got,
     * possibly empty.
     */
    private SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        try {
            // 用户协议
            String userPrototol = getStringSafe(R.string.user_proto);
            SpannableString userSp = new SpannableString(userPrototol);
            userSp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_A775F4)), 0, userPrototol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userSp.setSpan(new UserAgreementSpan(getContext(), null, false), 0, userPrototol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // 隐私协议
            String privacyPolicy = getStringSafe(R.string.privacy_policy);
            SpannableString policy = new SpannableString(privacyPolicy);
            policy.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_A775F4)), 0, privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            policy.setSpan(new PrivacyPolicySpan(getContext(), null, false), 0, privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            builder.append(getStringSafe(R.string.click_to_check)).append(" ").append(userSp).append("、").append(policy);
        } catch (Exception e) {
            return builder;
        }
        return builder;
    }

    /**
     * Ticks once per second starting immediately; take(60) with 60 minus the index emits 60, 59, …
     * 1, so the last value arrives about 59 seconds after the first. CountdownSubscribeAction runs
     * on subscribe, before the first tick. The observer receives values on the main thread.
     */
    private void startCountdownTimer() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 60 - aLong)
                .doOnSubscribe(new CountdownSubscribeAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CaptchaCountdownObserver(this, disposables));
    }

    /**
     * The captcha field is cleared first so a stale code is not resubmitted. An empty phone field
     * makes this do nothing, silently. The prefixed number goes to the API and the result to
     * CaptchaCallback.
     */
    private void sendCaptcha() {
        binding.accountInput.setText("");
        String phoneNum = binding.phoneInput.getText().toString().trim();
        if (!TextUtils.isEmpty(phoneNum)) {
            phoneNum = "+86" + phoneNum;
            RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().loginByPhone(21011, AppConstants.RETRY_COUNT, phoneNum),
                    new CaptchaCallback(this, disposables));
        }
    }


    /**
     * Tries the fragment's own resources while it is added, then hostActivity's if that is
     * non-null and not finishing, and otherwise returns null.
     */
    private Resources getSafeResources() {
        if (isAdded()) {
            return super.getResources();
        } else {
            Activity tmp = hostActivity;
            if (tmp != null && !tmp.isFinishing()) {
                return hostActivity.getResources();
            }
        }
        return null;
    }

    /**
     * Returns null when getSafeResources finds no resources, so callers must handle a null string.
     */
    private String getStringSafe(int resId) {
        Resources resources = getSafeResources();
        if (resources != null) {
            return resources.getString(resId);
        }
        return null;
    }

    /**
     * Each third-party login records loginType before calling MiSDK, so getLoginType reports the
     * provider of the latest attempt.
     */
    private void loginQQ() {
        loginType = 2;
        MiSDK.loginQQ(getContext(), miCallback);
    }

    private void loginWeChat() {
        loginType = 1;
        MiSDK.loginWX(getContext(), miCallback);
    }

    private void loginWeibo() {
        loginType = 3;
        MiSDK.loginWeibo(getContext(), miCallback);
    }


    // 用户协议点击
    public static class UserAgreementSpan extends NoCopyClickableSpan {

        /**
         * A weak reference keeps the span from holding the context alive; once the context is
         * collected, onClick does nothing.
         */
        public WeakReference<Context> contextRef;

        public UserAgreementSpan(Context context, Integer bgColor, Boolean clickable) {
            super(bgColor, clickable);
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (null != widget && null != contextRef && null != contextRef.get()) {
                contextRef.get().startActivity(CommonWebViewActivity.newIntent(contextRef.get(), ApiConstants.USER_WEB_URL));
            }
        }
    }


    // 隐私政策点击
    public static class PrivacyPolicySpan extends NoCopyClickableSpan {

        /**
         * Weakly held for the same reason as in UserAgreementSpan; a collected context makes
         * onClick a no-op.
         */
        public WeakReference<Context> contextRef;

        public PrivacyPolicySpan(Context context, Integer bgColor, Boolean clickable) {
            super(bgColor, clickable);
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (null != widget && null != contextRef && null != contextRef.get()) {
                contextRef.get().startActivity(CommonWebViewActivity.newIntent(contextRef.get(), ApiPaths.URL_PRIVACY));
            }
        }
    }


    /**
     * The RxBus post and the result code happen even when the fragment is detached. Opening
     * EditUserInfoActivity and finishing happen only while the activity is alive and the fragment
     * is attached.
     */
    private void onLoginSuccess(UserInfo userInfo) {
        RxBus.get().post("rx_tag_login", new Boolean(true));
        if (getActivity() != null) {
            getActivity().setResult(RESULT_LOGIN_OK);
        }
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && isAdded() && !isDetached()){
            startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
            getActivity().finish();
        }
    }


    /**
     * Sends the token and user info to UserInfoEditor; the callback gets this fragment, the shared
     * disposables and the same userInfo.
     */
    private void bindThirdPartyAccount(String userToken, UserInfo userInfo) {
        UserInfoEditor.getInstance().updateUserInfo(userToken, userInfo,
                new UserInfoUpdateCallback(this, disposables, userInfo));
    }


    /**
     * Fetches the current user's info; userId and userToken travel to UserInfoLoginCallback rather
     * than into the request.
     */
    private void bindPhoneNumber(long userId, String userToken) {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getMyUserInfo(),
                new UserInfoLoginCallback(this, disposables, userId, userToken));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes everything added so far. Any exception is printed and not rethrown, so
        // onDestroy still completes.
        if (disposables != null) {
            try {
                disposables.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Static accessors used by the listener classes
    public static LoginFragmentBinding getBinding(LoginFragment a) { return a.binding; }
    public static long getCountdownSeconds(LoginFragment a) { return a.countdownSeconds; }
    public static void setCountdownSeconds(LoginFragment a, long value) { a.countdownSeconds = value; }
    public static String getLogTag() { return TAG; }
    public static int getLoginType(LoginFragment a) { return a.loginType; }
    public static Resources getResourcesOf(LoginFragment a) { return a.getSafeResources(); }
    public static String getStringOf(LoginFragment a, int resId) { return a.getStringSafe(resId); }
    /**
     * startCountdownTimer is called only from here; no other method in the fragment starts the
     * countdown.
     */
    public static void onCaptchaSent(LoginFragment a) { a.startCountdownTimer(); }
    public static void onUserInfoResult(LoginFragment a, UserInfo userInfo) { a.onLoginSuccess(userInfo); }
    public static void setLoginButtonState(LoginFragment a, boolean loading) { a.setLoginButtonLoading(loading); }
    public static void bindThirdPartyOf(LoginFragment a, String userToken, UserInfo userInfo) { a.bindThirdPartyAccount(userToken, userInfo); }
    public static void bindPhoneNumber(LoginFragment a, long userId, String userToken) { a.bindPhoneNumber(userId, userToken); }
}
