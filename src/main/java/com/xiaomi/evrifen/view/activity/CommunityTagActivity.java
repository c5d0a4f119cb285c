/*
 * Lists the posts under one tag. The tag name and id come from the launch Intent: the name is
 * bound into the layout, and the id is passed to a CommunityTagFragment placed in fl_fragment.
 * Because initViews builds the fragment from tagId, the fragment receives the id only if initData
 * has already stored it.
 */
package com.xiaomi.evrifen.view.activity;

import app.community.ui.CommunityTagFragment;
import app.databinding2.ActivityCommunityTagBinding;
import app.ui.listener.CommunityTagClickListener;
import app.upload.util.ActivityHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import lib.common.annotation.PageTrack;

@DeepLink("youmao://community_tag")
public class CommunityTagActivity extends BaseActivity<ActivityCommunityTagBinding, BaseViewModel> {
    public static final String EXTRA_TAG_ID = "intent_tag_id";
    public static final String EXTRA_TAG_NAME = "intent_tag_name";
    /**
     * Set in initData and used both for the fragment arguments and as the reported page id.
     */
    public String tagId;

    public static Intent newIntent(Context context, String tagId, String tag) {
        Intent intent = new Intent(context, CommunityTagActivity.class);
        intent.putExtra(CommunityTagActivity.EXTRA_TAG_ID, tagId);
        intent.putExtra(CommunityTagActivity.EXTRA_TAG_NAME, tag);
        return intent;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_communitytag;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Fragment fragment = new CommunityTagFragment();
        Bundle args = CommunityTagFragment.newArguments(tagId, false);
        fragment.setArguments(args);
        // replace keeps at most one fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // The display name is optional and is bound only when non-empty; the id is required, and
        // an empty id finishes the activity.
        String tag = intent.getStringExtra(EXTRA_TAG_NAME);
        if (!TextUtils.isEmpty(tag)) {
            binding.setTag(tag);
        }

        String tagId = intent.getStringExtra(EXTRA_TAG_ID);
        if (TextUtils.isEmpty(tagId)) {
            finish();
            return;
        }
        this.tagId = tagId;
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.init(this);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.imageView.setOnClickListener(new CommunityTagClickListener(this));
    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    @PageTrack
    public ReportPage createReportPage() {
        ReportPage bean = new ReportPage();
        // Null if the Intent had no usable tag id.
        bean.setId(tagId);
        bean.setName("相关标签帖子列表页Activity");
        return bean;
    }
}
