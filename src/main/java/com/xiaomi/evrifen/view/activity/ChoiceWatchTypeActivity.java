/*
 * Shows a viewing-type choice screen. Opening it stores a preference flag marking the choice as
 * seen, and three views get click listeners defined elsewhere, while the back key does nothing. It
 * has no view model of its own, and it starts the splash screen on top of itself when the intent
 * asks for it.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.ActivityChoiceWatchTypeBinding;
import app.ui.listener.ChoiceWatchTypeClickListener;
import app.ui.listener.ChoiceWatchTypeClickListener2;
import app.ui.listener.WatchTypeClickListener;
import app.upload.util.ActivityHelper;
import app.upload.util.PreferenceUtils;

import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

/**
 * @classInfo: com.xiaomi.evrifen.view.activity.ChoiceWatchTypeActivity
 */
public class ChoiceWatchTypeActivity
        extends BaseActivity<ActivityChoiceWatchTypeBinding, BaseViewModel> {


    @Override
    public void onBindingReady() {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_choicewatchtype;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityHelper.setTranslucentStatus(this);
        // The flag is written as soon as the screen opens, before any option is tapped.
        PreferenceUtils.putBoolean("cartoon_type_choice_key",
                true);
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        // When showOtherAd is true, the splash screen opens on top straight away, with no
        // transition animation.
        if (getIntent() != null && getIntent().getBooleanExtra("showOtherAd", false)) {
            startActivity(new Intent(this, SplashActivity.class));
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.firstOption.setOnClickListener(new WatchTypeClickListener(this));

        binding.secondOption.setOnClickListener(new ChoiceWatchTypeClickListener(this));

        binding.title.setOnClickListener(new ChoiceWatchTypeClickListener2(this));
    }

    /**
     * 禁掉回退键
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * ViewModel非必写
     */
    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }
}
