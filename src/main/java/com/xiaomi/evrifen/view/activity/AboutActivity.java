/*
 * Shows the installed version name and wires two rows to listener classes. It has no data to load
 * and no view model of its own.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.AppVersionBinding;
import app.ui.listener.AboutClickListener;
import app.ui.listener.AboutTaskClickListener;
import app.upload.util.AppUtils;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

/**
 * The about page (from Settings): shows the installed version; the back arrow closes it and the
 * "check version" row runs the update check (AboutTask).
 */
public class AboutActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The binding is typed only as ViewDataBinding, so the version is set only when the
        // inflated layout produced an AppVersionBinding; otherwise it stays unset.
        if (binding instanceof AppVersionBinding) {
            ((AppVersionBinding) binding).setVersion(AppUtils.getVersionName());
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // The views are looked up by id on the root because the generic binding has no typed
        // fields for them.
        binding.getRoot().findViewById(R.id.iv_return).setOnClickListener(new AboutClickListener(this));
        binding.getRoot().findViewById(R.id.ll_check_version).setOnClickListener(new AboutTaskClickListener(this));
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }
}
