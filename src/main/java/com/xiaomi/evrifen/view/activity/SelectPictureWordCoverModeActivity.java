/*
 * Lets the user pick a cover layout for a list of pictures and shows a preview of it. createIntent
 * packs a mode number and the picture list into extras. onPostInit reads them back, gives the
 * pictures to the view model, stores the mode and the view model's word mode on the binding, and
 * builds the preview. addCoverLayout inflates the picture layout for the binding's cover mode into
 * frameAll, and refreshCoverMode lets outside code rebuild it. Pressing back returns the mode the
 * binding holds as the activity result.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.CommunityPictureBinding;
import app.databinding2.CommunityPictureBinding2;
import app.databinding2.CommunityPictureIncludeBinding;
import app.databinding2.CommunityPictureIncludeBinding2;
import app.databinding2.IncludeCommunityPictureBinding;
import app.databinding2.CommunityPictureGridBinding;
import app.databinding2.SelectPictureWordCoverModeBinding;
import app.ui.listener.CoverModeConfirmListener;
import app.ui.listener.CoverModeFirstListener;
import app.ui.listener.CoverModeSecondListener;
import app.ui.listener.CoverModeThirdListener;
import app.ui.listener.WordCoverMode4ClickListener;
import app.ui.listener.WordCoverMode6ClickListener;
import app.ui.listener.WordCoverMode9ClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.viewmodel.SelectPictureWordCoverModeViewModel;

import java.util.ArrayList;

public class SelectPictureWordCoverModeActivity extends BaseActivity<SelectPictureWordCoverModeBinding, SelectPictureWordCoverModeViewModel> {
    /**
     * The extra keys 'cover_mode' and 'pictures' must match the keys read in onPostInit;
     * onBackPressed also writes 'cover_mode'.
     */
    public static Intent createIntent(Context context, int mode, ArrayList<String> pictureList) {
        Intent intent = new Intent(context, SelectPictureWordCoverModeActivity.class);
        intent.putExtra("cover_mode", mode);
        intent.putStringArrayListExtra("pictures", pictureList);
        return intent;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_selectpicturewordcovermode;
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        // The mode stays 0 when there is no intent or the extra is missing; 0 matches no case in
        // addCoverLayout, so the frame is then shown empty.
        int mode = 0;
        Intent intent = getIntent();
        if (intent != null) {
            mode = intent.getIntExtra("cover_mode", 0);
            // The layouts get the pictures only through the view model, so this has to happen
            // before addCoverLayout calls getPictures.
            viewModel.setPictures(intent.getStringArrayListExtra("pictures"));
        }
        // addCoverLayout switches on the mode read back from the binding, so the mode has to be
        // stored here first.
        binding.setCoverMode(mode);
        binding.setWordMode(viewModel.getWordMode());
        addCoverLayout();
    }

    /**
     * Rebuilds the preview each time it runs. The frame is hidden and emptied, the layout for the
     * current mode is inflated straight into it, and only then is the frame scaled and shown. It
     * can therefore be rerun after a mode change without old layouts piling up.
     */
    private void addCoverLayout() {
        binding.frameAll.setVisibility(View.INVISIBLE);
        binding.frameAll.removeAllViews();
        // Only modes 1, 2, 3, 4, 6 and 9 have a layout; any other value, such as 5 or 0, leaves
        // the frame empty. Each branch gives the view model's picture list to its layout and sets
        // one flag on it.
        switch (binding.getCoverMode()) {
            case 1: {
                CommunityPictureBinding community = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_include_community_picture_1,
                        binding.frameAll, true);
                community.setList(viewModel.getPictures());
                community.setEnabled(true);
                break;
            }
            case 2: {
                CommunityPictureBinding2 community = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_include_community_picture_2,
                        binding.frameAll, true);
                community.setTags(viewModel.getPictures());
                community.setSelected(true);
                break;
            }
            case 3: {
                CommunityPictureIncludeBinding community = DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.layout_include_community_picture_3, binding.frameAll, true);
                community.setTags(viewModel.getPictures());
                community.setSelected(true);
                break;
            }
            case 4: {
                CommunityPictureIncludeBinding2 community = DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.layout_include_community_picture_4, binding.frameAll, true);
                community.setTags(viewModel.getPictures());
                community.setExpanded(true);
                break;
            }
            case 6: {
                IncludeCommunityPictureBinding community = DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.layout_include_community_picture_6, binding.frameAll, true);
                community.setTags(viewModel.getPictures());
                community.setSelected(true);
                break;
            }
            case 9: {
                CommunityPictureGridBinding community = DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.layout_include_community_picture_9, binding.frameAll, true);
                community.setTags(viewModel.getPictures());
                community.setSelectable(true);
                break;
            }
        }
        // Shrinks the preview to 93.4% on both axes around the view's pivot, which by default is
        // its centre; a frame 1000 pixels wide draws about 934 pixels wide.
        binding.frameAll.setScaleX(0.934f);
        binding.frameAll.setScaleY(0.934f);
        binding.frameAll.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.immerseLayout.setOnClickListener(new CoverModeConfirmListener((this)));
        binding.frameMode1.setOnClickListener(new CoverModeFirstListener((this)));
        binding.frameMode2.setOnClickListener(new CoverModeSecondListener((this)));
        binding.frameMode3.setOnClickListener(new CoverModeThirdListener((this)));
        binding.frameMode4.setOnClickListener(new WordCoverMode4ClickListener(this));
        binding.frameMode5.setOnClickListener(new WordCoverMode6ClickListener(this));
        binding.frameMode6.setOnClickListener(new WordCoverMode9ClickListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public Class<SelectPictureWordCoverModeViewModel> getViewModelClass() {
        return SelectPictureWordCoverModeViewModel.class;
    }

    @Override
    public void onBackPressed() {
        // Returns the mode the binding holds now, which may differ from the one passed in.
        // setResult comes before super.onBackPressed finishes the activity, so the result is
        // delivered.
        Intent intent = new Intent();
        intent.putExtra("cover_mode", binding.getCoverMode());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    // Static accessors used by the listener classes
    public static SelectPictureWordCoverModeBinding getBinding(SelectPictureWordCoverModeActivity a) { return a.binding; }
    public static SelectPictureWordCoverModeViewModel getViewModel(SelectPictureWordCoverModeActivity a) { return a.viewModel; }
    public static Intent newIntent(Context context, int mode, ArrayList<String> pictureList) { return createIntent(context, mode, pictureList); }
    /**
     * Reruns addCoverLayout, so the preview follows whatever mode the binding holds at the time of
     * the call.
     */
    public static void refreshCoverMode(SelectPictureWordCoverModeActivity a) { a.addCoverLayout(); }
}
