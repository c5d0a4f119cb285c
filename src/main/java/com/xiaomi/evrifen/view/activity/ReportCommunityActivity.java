/*
 * Lets the user report an article by picking a reason from a list loaded by the view model, adding
 * text when that reason requires it, and submitting. initData reads the article id from the
 * intent, which can also come from the deep link path parameter, and leaves with a toast when the
 * id is missing. initViews creates the reason adapter and initListeners then wires the listeners
 * to it. onPostInit shows the loader and requests the reasons, whose results come back as UiEvents
 * in dispatchEvent. The listener classes reach the binding, view model and adapter through the
 * static accessors, and isReportValid tells them whether a submission is complete.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.ReportCommunityBinding;
import app.event.UiEvent;
import app.ui.adapter.click.ReportTypeAdapter;
import app.ui.listener.ReportCommunityClickListener;
import app.ui.listener.ReportCommunityFinishClickListener;
import app.ui.listener.ReportCommunityRetryClickListener;
import app.ui.listener.ReportCommunityTextWatcher;
import app.ui.listener.ReportInfoCallback;
import app.upload.util.ActivityHelper;
import app.upload.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.viewmodel.ReportCommunityViewModel;

import java.util.List;

/**
 * The placeholder has the same name as KEY_ARTICLE_ID, so a deep-linked id lands in the extra that
 * initData reads.
 */
@DeepLink("youmao://report_community/{intent_artical_id}")
public class ReportCommunityActivity extends BaseActivity<ReportCommunityBinding, ReportCommunityViewModel> {
    public static final String KEY_ARTICLE_ID = "intent_artical_id";

    public ReportTypeAdapter reasonAdapter;

    public static Intent newIntentById(Context context, String articleId) {
        Intent intent = new Intent(context, ReportCommunityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ARTICLE_ID, articleId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Class<ReportCommunityViewModel> getViewModelClass() {
        return ReportCommunityViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_report_community;
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        // The loader is shown before the request, so the success or fail event that follows always
        // finds it visible to stop or to turn into an error.
        binding.loadingView.startLoading();
        viewModel.loadReportTypes();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            viewModel.setArticleId(intent.getStringExtra(KEY_ARTICLE_ID));
        }
        // Covers both a missing intent and a missing or empty extra, e.g. an empty id string.
        if (TextUtils.isEmpty(viewModel.getArticleId())) {
            ToastUtils.show("缺少帖子id");
            finish();
        }
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.register(this);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // reasonAdapter is created in initViews, so this must run after it, or this line throws a
        // NullPointerException.
        reasonAdapter.setSelectReportListener( new ReportInfoCallback(this));
        binding.commentEdit.addTextChangedListener( new ReportCommunityTextWatcher(this));
        binding.backImage.setOnClickListener( new ReportCommunityFinishClickListener(this));
        binding.loadingView.setClickListener( new ReportCommunityRetryClickListener(this));
        binding.submitText.setOnClickListener( new ReportCommunityClickListener(this));

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        reasonAdapter = new ReportTypeAdapter();
        binding.recyclerView.setAdapter(reasonAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public void dispatchEvent(UiEvent uiEvent) {
        super.dispatchEvent(uiEvent);
        switch (uiEvent.getAction()) {
            case "action_get_report_success":
                // Anything other than exactly one non-empty List arg counts as no data. For
                // example, args of [emptyList] stop the loader with false and leave the list
                // untouched, while [list of 3] stops it with true and replaces all entries.
                if (uiEvent.getArgs() == null ||
                        uiEvent.getArgs().length != 1 ||
                        !(uiEvent.getArgs()[0] instanceof List) ||
                        ((List) uiEvent.getArgs()[0]).size() <= 0) {
                    binding.loadingView.stopLoading(false);
                } else {
                    binding.loadingView.stopLoading(true);
                    reasonAdapter.replaceAll((List) uiEvent.getArgs()[0]);
                }
                break;
            case "action_get_report_fail":
                binding.loadingView.onNetworkError(false);
                break;
            // After a successful report the screen closes.
            case "action_send_report_success":
                ToastUtils.show("举报成功");
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * With no adapter or no selected reason the report is incomplete. A reason flagged isAddition
     * also needs non-blank text, e.g. "   " trims to empty and fails. Any other selected reason
     * passes on its own.
     */
    private boolean isReportValid() {
        if (reasonAdapter == null) {
            return false;
        }
        if (reasonAdapter.getSelect() == null) {
            return false;
        }
        if (reasonAdapter.getSelect().isAddition()) {
            if (binding.commentEdit.getText().toString().trim().length() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // Static accessors used by the listener classes
    public static ReportCommunityBinding getBinding(ReportCommunityActivity a) { return a.binding; }
    public static ReportCommunityViewModel getViewModel(ReportCommunityActivity a) { return a.viewModel; }
    public static ReportTypeAdapter getReasonAdapter(ReportCommunityActivity a) { return a.reasonAdapter; }
    public static Intent createIntent(Context context, String articleId) { return newIntentById(context, articleId); }
    /**
     * Exposes the private check to the submit listener.
     */
    public static boolean isReportValid(ReportCommunityActivity a) { return a.isReportValid(); }
}
