package com.xiaomi.evrifen.view.activity;

import app.databinding2.ActivityLoginBinding;

import android.os.Bundle;
import android.view.View;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.view.fragment.LoginFragment;

/**
 * The login screen: activity_login is a bare ImmerseFrameLayout that hosts LoginFragment, which
 * does the phone and third-party sign-in and finishes this activity when done.
 */
@DeepLink("youmao://login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, BaseViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The root frame has no id in the layout; it gets a fixed one so a restored fragment finds
        // its container again.
        View container = binding.getRoot();
        container.setId(R.id.fl_content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, new LoginFragment(), LoginFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }
}
