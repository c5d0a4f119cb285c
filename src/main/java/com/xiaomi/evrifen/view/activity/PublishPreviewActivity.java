/*
 * Shows a read-only preview of a community post before publishing and reports publishing progress
 * while it runs. createIntent packs a CartoonCommentDetail under communityDetailDataKey, and
 * initData reads it back into the view model's detail LiveData. onBindingReady observes that
 * LiveData and the preview LiveData, and hands each value to an observer class that fills the list
 * adapter built in initViews. Tapping the toolbar's right title goes to
 * PublishPreviewClickListener. Upload status comes back through dispatchEvent, which drives the
 * PublishingDialog and closes the page on success.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.PublishPreviewBinding;
import app.event.UiEvent;
import app.ui.adapter.click.CommunityCommentAdapter;
import app.ui.listener.PublishDetailObserver;
import app.ui.listener.PublishPreviewClickListener;
import app.ui.listener.PublishPreviewObserver;
import app.upload.util.ActivityHelper;
import app.upload.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.viewmodel.UploadPictureViewModel;
import com.xiaomi.evrifen.widget.ToolBar;
import com.xiaomi.evrifen.widget.dialog.PublishingDialog;

/**
 * 发布预览页面
 */
public class PublishPreviewActivity extends BaseActivity<PublishPreviewBinding, UploadPictureViewModel> {

    /**
     * Extra key shared by createIntent and initData; if the two use different keys, initData gets
     * null and closes the page.
     */
    public static final String communityDetailDataKey = "intent_community_detail_data";

    public CommunityCommentAdapter adapter;
    public PublishingDialog publishingDialog;
    /**
     * Stays null until setCommunityTag stores a tag; within this class it is read back only
     * through getCommunityTag.
     */
    public CommunityTagBean communityTag = null;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_publish_preview;
    }

    @Override
    public void initData(Bundle extra) {
        CartoonCommentDetail data = getIntent().getParcelableExtra(communityDetailDataKey);
        // Without a detail there is nothing to preview, so the page finishes instead of showing an
        // empty list.
        if(data != null) viewModel.getCommentDetailLiveData().setValue(data);
        else finish();
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.register(this);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        PublishPreviewClickListener clickListener = new PublishPreviewClickListener(this);
        // initViews labels the right title with the publish string, so this click is the publish
        // action.
        binding.toolbarBinding.toolbar.getRightTitle().setOnClickListener(clickListener);
    }

    @Override
    public Class<UploadPictureViewModel> getViewModelClass() {
        return UploadPictureViewModel.class;
    }

    @Override
    public void onBindingReady() {
        // LiveData hands its latest value to a newly active observer, so a detail already set in
        // initData still reaches PublishDetailObserver.
        viewModel.getCommentDetailLiveData().observe(this, new PublishDetailObserver(this));
        viewModel.getPreviewLiveData().observe(this, new PublishPreviewObserver(this));
    }

    public static Intent createIntent(Context context, CartoonCommentDetail entity) {
        Intent intent = new Intent(context, PublishPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(communityDetailDataKey, entity);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // One dialog is reused for every progress update; dispatchEvent dismisses it on cancel,
        // failure and success, but not on progress.
        publishingDialog = new PublishingDialog(this);

        adapter = new CommunityCommentAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        ToolBar bar = binding.toolbarBinding.toolbar;
        bar.setTitleText(getString(R.string.invitation_detail));
        bar.setRightTitle(getString(R.string.publish), true);
    }

    @Override
    public void dispatchEvent(UiEvent uiEvent) {
        super.dispatchEvent(uiEvent);
        // The action string is first mapped to a code from 0 to 3. Any other action leaves -1,
        // which matches no case below, so this page ignores the event after the base class has
        // handled it.
        int result = -1;
        switch (uiEvent.getAction()) {
            case "update_success":
                result = 3;
                break;
            case "update_process":
                result = 2;
                break;
            case "update_fail":
                result = 1;
                break;
            case "update_cancel":
                result = 0;
                break;
        }
        switch (result) {
            case 0:
                ToastUtils.show(R.string.publish_cancel);
                publishingDialog.dismiss();
                break;
            case 1:
                // The failure toast shows the event's own message only when exactly one argument
                // is given; no arguments or several fall back to the generic network error text.
                if (uiEvent.getArgs() != null && uiEvent.getArgs().length == 1) {
                    ToastUtils.show(uiEvent.getArgs()[0].toString());
                } else {
                    ToastUtils.show(R.string.net_error);
                }
                publishingDialog.dismiss();
                break;
            case 2:
                // A progress event carries either a message and a percent, or a message alone in
                // args[0]. For example, args {"Uploading", 40} calls setProgress(40, "Uploading").
                if (uiEvent.getArgs() != null) {
                    if (uiEvent.getArgs().length == 2) {
                        publishingDialog.setProgress((int) uiEvent.getArgs()[1], (String) uiEvent.getArgs()[0]);
                    } else {
                        publishingDialog.setProgress((String)uiEvent.getArgs()[0]);
                    }
                }
                break;
            case 3:
                ToastUtils.show(R.string.publish_send_success);
                publishingDialog.dismiss();
                // A single non-empty string argument is taken as the new post's id and opens its
                // detail page; without one, the page simply closes.
                if (uiEvent.getArgs() != null
                        && uiEvent.getArgs().length == 1
                        && uiEvent.getArgs()[0] instanceof String
                        && !TextUtils.isEmpty((String) uiEvent.getArgs()[0])) {
                    startActivity(CommunityDetailActivity.newIntent(this, (String) uiEvent.getArgs()[0]));
                }
                // RESULT_OK tells a caller that started this page for a result that the post was
                // sent.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    // Static accessors used by the listener classes
    public static PublishPreviewBinding getBinding(PublishPreviewActivity a) { return a.binding; }
    public static UploadPictureViewModel getViewModel(PublishPreviewActivity a) { return a.viewModel; }
    public static void setCommunityTag(PublishPreviewActivity a, CommunityTagBean tag) { a.communityTag = tag; }
    public PublishingDialog getPublishingDialog() { return publishingDialog; }
    public UploadPictureViewModel getViewModel() { return viewModel; }
    public CommunityTagBean getCommunityTag() { return communityTag; }
    public CommunityCommentAdapter getAdapter() { return adapter; }
}
