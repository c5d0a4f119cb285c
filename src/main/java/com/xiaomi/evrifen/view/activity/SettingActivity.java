/*
 * Shows the settings screen and can be opened through a deep link annotation. initViews creates
 * the logout and clear-cache confirm dialogs, sets their texts, and fills the binding with the
 * login state and the current cache size. initListeners then attaches click listeners to six areas
 * of the layout and to both dialogs. The dialogs are public fields with static accessors, so code
 * outside the class can reach them.
 */
package com.xiaomi.evrifen.view.activity;

import app.image.loader.DiskCacheHelper;
import app.databinding2.SettingBinding;
import app.upload.util.ActivityHelper;
import app.ui.listener.SettingClickListener;
import app.ui.listener.SettingDialogClickListener;
import app.ui.listener.SettingItemClickListener;
import app.ui.listener.SettingAboutClickListener;
import app.ui.listener.SettingWebClickListener;
import app.ui.listener.SettingPolicyClickListener;
import app.ui.listener.LogoutConfirmListener;
import app.ui.listener.SettingConfirmListener;
import app.account.session.UserSession;

import android.os.Bundle;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

@DeepLink("youmao://page/setting")
public class SettingActivity extends BaseActivity<SettingBinding, BaseViewModel> {
    public ConfirmDialog logoutDialog;
    public ConfirmDialog clearDialog;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // initListeners calls setClickListener on both dialogs, so initViews must run first or
        // those calls would hit null fields.
        logoutDialog = new ConfirmDialog(this);
        // Touching outside either dialog cancels it.
        logoutDialog.setCanceledOnTouchOutside(true);
        logoutDialog.updateUI(getString(R.string.activity_setting_logout_title), getString(R.string.cancel),
                getString(R.string.activity_setting_logout_confirm));
        clearDialog = new ConfirmDialog(this);
        clearDialog.setCanceledOnTouchOutside(true);
        clearDialog.updateUI(getString(R.string.activity_setting_clear_title), getString(R.string.cancel),
                getString(R.string.activity_setting_clear_confirm));
        // The arrow and the cache subtitle are read once here; a later login or cache clear
        // changes them only if something sets them on the binding again.
        binding.setShowArrow(UserSession.getInstance().isLoggedIn());
        binding.setSubtitle(DiskCacheHelper.getCacheSize(this));
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.avatarImage.setOnClickListener(new SettingClickListener(this));
        binding.frameRoot.setOnClickListener(new SettingDialogClickListener(this));
        binding.itemLayout.setOnClickListener(new SettingItemClickListener(this));
        binding.contentLayout.setOnClickListener(new SettingAboutClickListener(this));
        binding.footerLayout.setOnClickListener(new SettingWebClickListener(this));
        binding.bottomLayout.setOnClickListener(new SettingPolicyClickListener(this));
        logoutDialog.setClickListener(new LogoutConfirmListener(this));
        clearDialog.setClickListener(new SettingConfirmListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The same activity setup helper is called from initData in SingleComicActivity.
        ActivityHelper.setupActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Static accessors used by the listener classes
    public static SettingBinding getBinding(SettingActivity a) { return a.binding; }
    public static ConfirmDialog getLogoutDialog(SettingActivity a) { return a.logoutDialog; }
    public static ConfirmDialog getClearDialog(SettingActivity a) { return a.clearDialog; }
}
