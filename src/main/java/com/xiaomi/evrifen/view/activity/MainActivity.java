/*
 * Hosts the five bottom-tab fragments in fl_content and runs the start-up flow. switchTab is the
 * one path for changing tabs: tabAt creates each fragment lazily, and the transaction hides the
 * previous fragment and shows or adds the new one under the tag main_tab_ followed by the index.
 * restoreTabs uses those tags to recover the fragments after recreation. onPostInit may launch the
 * splash ad, then either shows the consent dialog or goes straight to checkPermissions, and
 * onConcealConfirmed stores the consent and continues there. Bus subscribers update the mine red
 * point and the status bar colour.
 */
package com.xiaomi.evrifen.view.activity;

import app.community.ui.CommunityFragment;
import app.community.ui.DiscoverFragment;
import app.community.ui.DurationReportingFragment;
import app.community.ui.ImportantFragment;
import app.community.ui.MineFragment;
import app.community.ui.ShelfFragment;
import app.databinding2.MainTabBinding;
import app.event.BaseFragment2;
import app.report.RedPointUtils;
import app.startup.ad.AdHelper;
import app.ui.listener.MainActivityTab3ClickListener;
import app.ui.listener.MainActivityTab4ClickListener;
import app.ui.listener.MainClickListener;
import app.ui.listener.MainConcealDialogListener;
import app.ui.listener.MainExitDialogListener;
import app.ui.listener.MainTabClickListener;
import app.ui.listener.MainTabClickListener2;
import app.upload.util.PermissionUtils2;
import app.upload.util.PreferenceUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.WelfareData;
import com.xiaomi.evrifen.bean.rxevent.StatusColorEvent;
import com.xiaomi.evrifen.viewmodel.MainViewModel;
import com.xiaomi.evrifen.widget.dialog.ConcealDialog;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

/**
 * The main screen: five bottom tabs (today, discover, community, shelf, mine) whose fragments are
 * added to fl_content on first use and then shown and hidden. On the first start it asks for the
 * privacy consent, then for the phone and storage permissions the ad SDK needs; a refusal leads to
 * the exit dialog.
 */
public class MainActivity extends BaseActivity<MainTabBinding, MainViewModel> {
    /**
     * Intent extra with the index of the tab to open, read on create and on every new intent;
     * values outside 0 to 4 fall back to the today tab.
     */
    public static final String JUMP_PAGE = "jump_page";
    public static final String SHOW_OTHER_AD = "showOtherAd";
    /**
     * Preference key; once it is true, later starts skip the consent dialog and go straight to the
     * permission check.
     */
    public static final String CONCEAL_AGREED_KEY = "conceal_dialog_agreed";
    /**
     * Request code matched in onRequestPermissionsResult so that results of other requests are
     * ignored.
     */
    public static final int REQUEST_PERMISSIONS = 1001;
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Tab fragments, null until first shown; the listener classes read them through the static
     * getters.
     */
    public ImportantFragment homeFragment;
    public DiscoverFragment tabFragment;
    public CommunityFragment userFragment;
    public ShelfFragment tab3;
    public MineFragment tab4;
    /**
     * The tab now visible; switchTab compares the new tab against it so that reselecting a tab
     * neither hides it nor reports it as hidden.
     */
    public BaseFragment2 currentFragment;

    public ConfirmDialog confirmDialog;
    public ConcealDialog concealDialog;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both welfare loads start here; the today tab takes whatever getTodayWelfare returns at
        // the moment that fragment is created.
        viewModel.loadTodayWelfare();
        viewModel.loadDiscoverWelfare();
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // After recreation the fragment manager has already re-added the tabs, so their fields are
        // recovered first; otherwise switchTab would add a second copy.
        if (savedInstanceState != null) {
            restoreTabs();
        }
        // A missing extra gives tab 0.
        switchTab(getIntent().getIntExtra(JUMP_PAGE, 0));
        // The argument is ignored; refreshRedPoint also serves as a bus subscriber that receives
        // the tag string.
        refreshRedPoint("");
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.llToday.setOnClickListener(new MainClickListener(this));
        binding.llDiscover.setOnClickListener(new MainTabClickListener(this));
        binding.llCommunity.setOnClickListener(new MainTabClickListener2(this));
        binding.llShelf.setOnClickListener(new MainActivityTab3ClickListener(this));
        binding.llMine.setOnClickListener(new MainActivityTab4ClickListener(this));
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        // Like the type-choice screen, the third-party splash ad runs on top of this screen.
        if (getIntent().getBooleanExtra(SHOW_OTHER_AD, false)) {
            startActivity(new Intent(this, SplashActivity.class));
            // With no transition, the ad appears over the main screen at once.
            overridePendingTransition(0, 0);
        }
        if (PreferenceUtils.getBoolean(CONCEAL_AGREED_KEY, false)) {
            checkPermissions();
        } else {
            concealDialog = new ConcealDialog(this);
            concealDialog.setClickListener(new MainConcealDialogListener(this));
            concealDialog.show();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see this intent's extras.
        setIntent(intent);
        // Only an explicit tab extra moves the tab; other new intents keep the current one.
        if (intent.hasExtra(JUMP_PAGE)) {
            switchTab(intent.getIntExtra(JUMP_PAGE, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshRedPoint("");
    }

    public BaseFragment2 getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Shows the fragment of tab index (0 today, 1 discover, 2 community, 3 shelf, 4 mine), creating
     * it on first use, and hides the one shown before.
     */
    public void switchTab(int index) {
        // For example, 7 or -1 becomes 0, the today tab.
        if (index < 0 || index > 4) {
            index = 0;
        }
        DurationReportingFragment fragment = tabAt(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
            ((DurationReportingFragment) currentFragment).setVisibleAndReport(false);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // A fragment shown for the first time is flagged visible before it is added; the
            // setVisibleAndReport call below is made only for fragments already resumed.
            fragment.setUserVisible(true);
            transaction.add(R.id.fl_content, fragment, "main_tab_" + index);
        }
        // Committed synchronously so that the fragment's state is current for the isResumed check
        // below; state loss is tolerated instead of throwing when state was already saved.
        transaction.commitNowAllowingStateLoss();
        // A fragment added just now is normally not resumed yet, so this mostly reports tabs that
        // are being shown again.
        if (currentFragment != fragment && fragment.isResumed()) {
            fragment.setVisibleAndReport(true);
        }
        currentFragment = fragment;
        // Exactly one tab button is marked selected, the one matching the clamped index.
        binding.llToday.setSelected(index == 0);
        binding.llDiscover.setSelected(index == 1);
        binding.llCommunity.setSelected(index == 2);
        binding.llShelf.setSelected(index == 3);
        binding.llMine.setSelected(index == 4);
    }

    public void selectTab(int index) {
        switchTab(index);
    }

    /**
     * Opens the shelf tab on its history page.
     */
    public void jumpToHistory() {
        switchTab(3);
        // Index 1 of the shelf's own tabs; switchTab(3) has just created tab3 if it was missing,
        // so it is not null here.
        tab3.selectTab(1, 0);
    }

    private DurationReportingFragment tabAt(int index) {
        switch (index) {
            case 1:
                if (tabFragment == null) {
                    // the discover page of all genders (DiscoverFragment's type 1, "发现页_全性别")
                    tabFragment = new DiscoverFragment();
                    tabFragment.setArguments(DiscoverFragment.newInstance(1));
                }
                return tabFragment;
            case 2:
                if (userFragment == null) {
                    userFragment = new CommunityFragment();
                }
                return userFragment;
            case 3:
                if (tab3 == null) {
                    tab3 = new ShelfFragment();
                }
                return tab3;
            case 4:
                if (tab4 == null) {
                    tab4 = new MineFragment();
                }
                return tab4;
            default:
                if (homeFragment == null) {
                    // Today is the default case, so any index other than 1 to 4 lands here too.
                    homeFragment = newImportantFragment(viewModel.getTodayWelfare());
                }
                return homeFragment;
        }
    }

    private void restoreTabs() {
        FragmentManager manager = getSupportFragmentManager();
        homeFragment = (ImportantFragment) manager.findFragmentByTag("main_tab_0");
        tabFragment = (DiscoverFragment) manager.findFragmentByTag("main_tab_1");
        userFragment = (CommunityFragment) manager.findFragmentByTag("main_tab_2");
        tab3 = (ShelfFragment) manager.findFragmentByTag("main_tab_3");
        tab4 = (MineFragment) manager.findFragmentByTag("main_tab_4");
        // The last restored fragment that is not hidden becomes current; if all are hidden or
        // absent, currentFragment stays null and switchTab hides nothing.
        for (DurationReportingFragment restored : new DurationReportingFragment[]{homeFragment, tabFragment, userFragment, tab3, tab4}) {
            if (restored != null && !restored.isHidden()) {
                currentFragment = restored;
            }
        }
    }

    private static ImportantFragment newImportantFragment(WelfareData welfare) {
        ImportantFragment fragment = new ImportantFragment();
        Bundle arguments = new Bundle();
        // The welfare data goes in as a fragment argument, so it survives recreation of the
        // fragment.
        arguments.putParcelable("welfare", welfare);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void checkPermissions() {
        // Below Android M permissions are granted at install, so the SDK starts at once; from M on
        // it starts here only when both permissions are already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!PermissionUtils2.hasPermission(this, PERMISSIONS[0])
                || !PermissionUtils2.hasPermission(this, PERMISSIONS[1]))) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
        } else {
            AdHelper.getInstance().initAdSdk();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // Any refusal shows the exit dialog and stops; an empty result array, as from a cancelled
        // request, falls through to initAdSdk.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // The dialog is built once and reused on later refusals; because it is not
                // cancelable, back cannot dismiss it and one of its buttons must be used.
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog(this);
                    confirmDialog.setCancelable(false);
                    confirmDialog.updateUI(getString(R.string.main_permission_denied), getString(R.string.main_exit),
                            getString(R.string.main_go_setting));
                    confirmDialog.setClickListener(new MainExitDialogListener(this));
                }
                confirmDialog.show();
                return;
            }
        }
        AdHelper.getInstance().initAdSdk();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_mine_redpoint_state_refresh")})
    public void refreshRedPoint(String rxTag) {
        // Visibility is read fresh from RedPointUtils on each call, whatever tag value arrives.
        binding.vMineRedPoint.setVisibility(RedPointUtils.hasRedPoint() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_change_status_bar_color")})
    public void changeStatusBarColor(StatusColorEvent event) {
        try {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
            // "red-ish"; the status bar then keeps its colour.
            getWindow().setStatusBarColor(Color.parseColor(event.getColor()));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static getters through which the listener classes reach this activity's fields.
     */
    public static BaseFragment2 getCurrentFragment(MainActivity activity) {
        return activity.currentFragment;
    }

    public static ImportantFragment getHomeFragment(MainActivity activity) {
        return activity.homeFragment;
    }

    public static DiscoverFragment getTabFragment(MainActivity activity) {
        return activity.tabFragment;
    }

    public static CommunityFragment getUserFragment(MainActivity activity) {
        return activity.userFragment;
    }

    public static ShelfFragment getTab3(MainActivity activity) {
        return activity.tab3;
    }

    public static MineFragment getTab4(MainActivity activity) {
        return activity.tab4;
    }

    public static ConfirmDialog getConfirmDialog(MainActivity activity) {
        return activity.confirmDialog;
    }

    public static ConcealDialog getConcealDialog(MainActivity activity) {
        return activity.concealDialog;
    }

    public static void onConcealConfirmed(MainActivity activity) {
        // Consent is saved before the permission check, so a later start skips the dialog even if
        // the permissions are then refused.
        PreferenceUtils.putBoolean(CONCEAL_AGREED_KEY, true);
        activity.checkPermissions();
    }
}
