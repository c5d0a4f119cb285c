/*
 * Lets the user pick tags for a post, with LabelViewModel holding the tag list, the search
 * results, the keyword and an observable list of picked tags. Observers, watchers and click
 * listeners from app.ui.listener do the drawing and reacting, and they reach the binding, view
 * model and adapter through the static accessors. onViewModelReady wires the observers, attaches
 * the picked-list callback and replays the tags passed in, onPostInit then loads the tag list, and
 * onDestroy detaches the callback.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.LabelActivityBinding;
import app.ui.adapter.click.SearchLabelAdapter;
import app.ui.listener.CommunityTagObserver2;
import app.ui.listener.LabelBackListener;
import app.ui.listener.LabelClickListener;
import app.ui.listener.LabelInputWatcher;
import app.ui.listener.LabelSelectListener;
import app.ui.listener.LabelTagClickListener2;
import app.ui.listener.LabelTagListCallback;
import app.ui.listener.LabelTagsObserver;
import app.ui.listener.LabelTextObserver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.viewmodel.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag picker for a new post. Recommended tags sit in flRecentLabel, the picked ones (at most 10,
 * tap to remove) in flFlowChild. Typing searches tags; the results list replaces the finish button
 * with cancel. Finish returns the picked tags under "selectDatas".
 */
public class LabelActivity extends BaseActivity<LabelActivityBinding, LabelViewModel> {

    public static final String EXTRA_SELECT_DATAS = "selectDatas";

    /**
     * Adapter of the search results; the listener classes reach it through getTagAdapter.
     */
    public SearchLabelAdapter tagAdapter;

    /**
     * Kept so that onDestroy can detach the same instance it attached.
     */
    private LabelTagListCallback selectedTagsCallback;

    /**
     * Copies only the Parcelable elements of selected into the extra and drops the rest; a null
     * list adds no extra, and the screen then starts with nothing picked.
     */
    public static Intent createIntent(Context context, List<?> selected) {
        Intent intent = new Intent(context, LabelActivity.class);
        if (selected != null) {
            ArrayList<Parcelable> tags = new ArrayList<>();
            for (Object tag : selected) {
                if (tag instanceof Parcelable) {
                    tags.add((Parcelable) tag);
                }
            }
            intent.putParcelableArrayListExtra(EXTRA_SELECT_DATAS, tags);
        }
        return intent;
    }

    public static Intent newIntent(Context context, List<?> selected) {
        return createIntent(context, selected);
    }

    // Static accessors used by the listener classes in app.ui.listener
    public static LabelActivityBinding getBinding(LabelActivity a) { return a.binding; }
    public static LabelViewModel getViewModel(LabelActivity a) { return a.viewModel; }
    public static SearchLabelAdapter getTagAdapter(LabelActivity a) { return a.tagAdapter; }

    /**
     * After a search result was picked, the input is cleared, which closes the result list.
     */
    public static void updateSelectedTags(LabelActivity a) {
        a.binding.inputText.setText("");
    }

    public static void goBack(LabelActivity a) {
        a.finish();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_label;
    }

    @Override
    public Class<LabelViewModel> getViewModelClass() {
        return LabelViewModel.class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tagAdapter = new SearchLabelAdapter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(tagAdapter);
        // The search result list and the clear icon start hidden, so the screen opens on the
        // recommended and picked tags.
        binding.recyclerView.setVisibility(View.GONE);
        binding.clearIcon.setVisibility(View.GONE);
        binding.titleText.setText(R.string.choice_label_finish);
        binding.setMaxLabelCount(0);
        binding.setMinLabelCount(0);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.viewIvTypeDone.setOnClickListener(new LabelBackListener(this));
        binding.titleText.setOnClickListener(new LabelSelectListener(this));
        binding.clearIcon.setOnClickListener(new LabelClickListener(this));
        binding.inputText.addTextChangedListener(new LabelInputWatcher(this));
        tagAdapter.setItemClickListener(new LabelTagClickListener2(this));
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        viewModel.getTagList().observe(this, new CommunityTagObserver2(this));
        viewModel.getSearchResult().observe(this, new LabelTagsObserver(this));
        viewModel.getKeyword().observe(this, new LabelTextObserver(this));
        // The callback draws each picked tag, so it is added before the passed-in tags.
        selectedTagsCallback = new LabelTagListCallback(this);
        viewModel.getSelectedTags().addOnListChangedCallback(selectedTagsCallback);
        ArrayList<CommunityTagBean> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECT_DATAS);
        if (selected != null) {
            for (CommunityTagBean tag : selected) {
                viewModel.addTag(tag);
            }
        }
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        viewModel.loadTags();
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void onDestroy() {
        // The selected-tags list belongs to the view model, which can outlive this activity, so
        // the callback is removed to stop the list holding on to this screen.
        if (selectedTagsCallback != null) {
            viewModel.getSelectedTags().removeOnListChangedCallback(selectedTagsCallback);
            selectedTagsCallback = null;
        }
        super.onDestroy();
    }
}
