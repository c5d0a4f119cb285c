/*
 * Daily-updates page that inflates activity_daily without data binding or a view model, registers
 * with ActivityHelper, and reports a page carrying a name but no id.
 */
package com.xiaomi.evrifen.view.activity;

import android.os.Bundle;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import app.upload.util.ActivityHelper;
import lib.common.annotation.PageTrack;

public class DailyComicsActivity extends BaseActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityHelper.init(this);
    }

    @Override
    @PageTrack
    public ReportPage createReportPage() {
        ReportPage dailyComicsPage = new ReportPage();
        dailyComicsPage.setName("每日更新页");
        return dailyComicsPage;
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_daily;
    }

    @Override
    public Class getViewModelClass() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners(Bundle savedInstanceState) {

    }

    @Override
    public boolean useDataBinding() {
        // Returning false opts this page out of data binding, consistent with getViewModelClass
        // returning null.
        return false;
    }
}
