/*
 * Collects a video, cover, title, description, topic, tags and album for a community video post,
 * then either hands them to CommunityVideoPublishService or saves them as a local draft. The form
 * state lives in PublishVideoViewModel's LiveData. That state is filled from the launch intent, a
 * JSON draft in preferences, onNewIntent and onActivityResult, and observer classes registered in
 * onViewModelReady reflect each value in the views. Click and text listeners set up in initViews
 * and initListeners call back into the public methods and static accessors here. Backing out with
 * unsaved content opens a save-draft dialog, while publishing clears the stored draft and closes
 * the page.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.ActivityPublishVideoBinding;
import app.ui.listener.CoverPathObserver;
import app.ui.listener.DraftObserver;
import app.ui.listener.AlbumObserver;
import app.ui.listener.PublishDraftDialogListener;
import app.ui.listener.PublishTagClickListener;
import app.ui.listener.PublishVideoAlbumClick;
import app.ui.listener.PublishVideoAlbumClick2;
import app.ui.listener.PublishVideoClearClick;
import app.ui.listener.PublishVideoClickListener;
import app.ui.listener.PublishVideoClickListener2;
import app.ui.listener.PublishVideoLabelClick;
import app.ui.listener.PublishVideoPhotoPickListener;
import app.ui.listener.PublishVideoSelectClickListener;
import app.ui.listener.PublishVideoTextWatcher;
import app.ui.listener.TagListObserver;
import app.ui.listener.TopicSelectListener;
import app.ui.listener.VideoSelectedObserver;
import app.ui.listener.WordCountWatcher;
import app.upload.util.ActivityHelper;
import app.upload.util.PreferenceUtils;
import app.upload.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.bean.PublishVideoDraft;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.services.CommunityVideoPublishService;
import com.xiaomi.evrifen.viewmodel.PublishVideoViewModel;
import com.xiaomi.evrifen.widget.GuideLayout;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布视频activity
 */
public class PublishVideoActivity extends BaseActivity<ActivityPublishVideoBinding, PublishVideoViewModel> {
    /**
     * Title limit; initViews writes it into the initial counter "0/25" on albumText and passes it
     * to binding.setProgress.
     */
    public static final int maxTitleLength = 25;
    /**
     * Content limit; initViews shows it as "0/300" on titleCount and passes it to
     * binding.setStatus.
     */
    public static final int maxContentLength = 300;

    /**
     * Save-draft prompt built in initViews and shown by confirmExit; its button clicks go to
     * PublishDraftDialogListener.
     */
    public ConfirmDialog confirmDialog;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_publish_video;
    }

    @Override
    public void initData(Bundle extra) {
        LocalVideo video = getIntent().getParcelableExtra("data");
        // A video in the intent wins over any stored draft; the draft is restored only when the
        // intent carries no video.
        if (video == null) {
            String text = PreferenceUtils.getString("publish_draft", "video_draft");
            if (!TextUtils.isEmpty(text)) {
                try {
                    // A draft that fails to parse is dropped silently, leaving an empty form. The
                    // bad text stays stored until saveDraft or publishInBackground overwrites it.
                    PublishVideoDraft draft = JSON.parseObject(text, PublishVideoDraft.class);
                    viewModel.getDraftLiveData().setValue(draft);
                } catch (Exception e) {
                }
            }
        } else {
            viewModel.getVideoLiveData().setValue(video);
        }
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.register(this);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.descInput.addTextChangedListener(new PublishVideoTextWatcher(this));
        binding.titleInput.addTextChangedListener(new WordCountWatcher(this));
    }

    @Override
    public void onViewModelReady() {
        // Each observer mirrors one LiveData into the views. Because LiveData gives its latest
        // value to a new active observer, values already set in initData still reach them.
        viewModel.getVideoLiveData().observe(this, new VideoSelectedObserver(this));
        viewModel.getAlbumLiveData().observe(this, new AlbumObserver(this));
        viewModel.getTitleData().observe(this, new CoverPathObserver(this));
        viewModel.getDraftLiveData().observe(this, new DraftObserver(this));
        viewModel.getTagsLiveData().observe(this, new TagListObserver(this));
    }

    @Override
    public void onBindingReady() {
        binding.setVideoType(0);
    }

    @Override
    public Class<PublishVideoViewModel> getViewModelClass() {
        return PublishVideoViewModel.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 封面图片选择结果
        if (requestCode == 17 && resultCode == RESULT_OK) {
            List<String> selectedList = data.getStringArrayListExtra("picker_result");
            if (selectedList != null && selectedList.size() > 0) {
                viewModel.getTitleData().setValue(selectedList.get(0));
            }
        // 标签选择结果
        } else if (requestCode == 273 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<CommunityTagBean> tags = data.getParcelableArrayListExtra("selectDatas");
                viewModel.getTagsLiveData().setValue(tags);
            }
        // 专辑选择结果
        } else if (requestCode == 18 && resultCode == RESULT_OK) {
            if (data != null) {
                AlbumBean album = data.getParcelableExtra("album");
                viewModel.getAlbumLiveData().setValue(album);
            }
        }
    }

    @Override
    public GuideLayout getGuideLayout() {
        // The guide is keyed "upload_album" and places the album tip layout to the right of
        // coverContainer.
        GuideLayout guideLayout = new GuideLayout(this, "upload_album");

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        guideLayout.addGuideView(R.layout.layout_guide_album_tip, layoutParams, binding.coverContainer, GuideLayout.Location.RIGHT);

        return guideLayout;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the page directly; confirmExit chooses between the save-draft dialog
        // and a plain finish.
        confirmExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.topicView.clear();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LocalVideo video = intent.getParcelableExtra("data");
        // When a different video arrives, the cover picked for the old one is dropped. A current
        // path a.mp4 and a new path b.mp4 set the cover to null, while the same path keeps it. The
        // new value is then stored even when the intent has no video, which clears the selection.
        if (video != null && viewModel.getVideoLiveData().getValue() != null) {
            if (!video.getPath().equals(viewModel.getVideoLiveData().getValue().getPath())) {
                viewModel.getTitleData().setValue(null);
            }
        }
        viewModel.getVideoLiveData().setValue(video);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.labelView.setItemClickListener(new PublishTagClickListener(this));
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.updateUI(getString(R.string.activity_publish_save_dialog_title), getString(R.string.activity_publish_save_dialog_no), getString(R.string.activity_publish_save_dialog_yes));
        confirmDialog.setClickListener(new PublishDraftDialogListener(this));

        binding.albumText.setText("0/" + maxTitleLength);
        binding.setProgress(maxTitleLength);
        binding.titleCount.setText("0/" + maxContentLength);
        binding.setStatus(maxContentLength);

        binding.coverImage.setOnClickListener(new PublishVideoClickListener2(this));

        binding.topicView.setItemClickListener(new TopicSelectListener(this));

        EventBean mEventBean = new EventBean();
        mEventBean.setName("社区视频贴发布");
        // The click report for this publish event is stored on tipText under
        // report_event_click_tag, before tipText's click listener is set.
        ReportViewClick clickInfo = new ReportViewClick("EVENT_CLICK", getPageList(), getPosInfoList(), createReportPage(), null, mEventBean);
        binding.tipText.setTag(R.id.report_event_click_tag, clickInfo);
        binding.tipText.setOnClickListener(new PublishVideoClickListener(this));
        binding.topicContainer.setOnClickListener(new PublishVideoSelectClickListener(this));
        binding.videoContainer.setOnClickListener(new PublishVideoPhotoPickListener(this));
        binding.descCount.setOnClickListener(new PublishVideoLabelClick(this));
        binding.coverContainer.setOnClickListener(new PublishVideoAlbumClick(this));
        binding.settingsBinding.container.setOnClickListener(new PublishVideoAlbumClick2(this));
        binding.settingsBinding.statusIcon.setOnClickListener(new PublishVideoClearClick(this));
    }

    /**
     * A post needs both a chosen video and a selected topic label; title, description, cover, tags
     * and album are not checked here.
     */
    private boolean isPublishable() {
        //第一步没选择视频不可进入下一步
        if (viewModel.getVideoLiveData().getValue() == null) {
            return false;
        }
        return binding.topicView.getSelectLabel() != null;
    }

    private void confirmExit() {
        // Any one of a chosen video, a cover path, or non-blank description or title text counts
        // as unsaved work. Text made only of spaces does not count, because each input is trimmed
        // first.
        if (viewModel.getVideoLiveData().getValue() != null
                || !TextUtils.isEmpty(viewModel.getTitleData().getValue())
                || !TextUtils.isEmpty(binding.descInput.getText().toString().trim())
                || !TextUtils.isEmpty(binding.titleInput.getText().toString().trim())
        ) {
            confirmDialog.show();
        } else {
            finish();
        }
    }

    public void publishInBackground() {
        // An incomplete form returns without any message to the user.
        if (!isPublishable()) {
            return;
        }
        // Only one upload may run at a time: publishing is refused if the system reports the
        // service running or if its static running flag is set.
        if (CommunityVideoPublishService.isServiceRunning(this)
                || CommunityVideoPublishService.running) {
            ToastUtils.show("有视频发布任务，请稍后");
            return;
        }
        // The trimmed texts and the selected topic go through buildPublishData, and the video and
        // cover path are passed beside that result.
        Intent intent = CommunityVideoPublishService.createIntent(this,
                viewModel.buildPublishData(
                        binding.descInput.getText().toString().trim(),
                        binding.titleInput.getText().toString().trim(),
                        binding.topicView.getSelectLabel()
                ),
                viewModel.getVideoLiveData().getValue(), viewModel.getTitleData().getValue());
        startService(intent);
        ToastUtils.show("后台上传中...");
        // Writing null to the draft key after the service starts means hasDraft and a later
        // initData no longer find this post as a draft.
        PreferenceUtils.putString("publish_draft", "video_draft", null);
        finish();
    }

    public static Intent createIntent(Context context, LocalVideo video) {
        Intent intent = new Intent(context, PublishVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", video);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Reports a draft only when stored text exists and parses to a non-null PublishVideoDraft; a
     * parse error counts as no draft.
     */
    public static boolean hasDraft() {
        String text = PreferenceUtils.getString("publish_draft", "video_draft");
        boolean hasDraft = false;
        if (!TextUtils.isEmpty(text)) {
            try {
                PublishVideoDraft draft = JSON.parseObject(text, PublishVideoDraft.class);
                if (draft != null) {
                    hasDraft = true;
                }
            } catch (Exception e) {
            }
        }
        return hasDraft;
    }

    public void saveDraft() {
        // Snapshots the current form: both trimmed inputs plus the album, selected type, labels,
        // topic, video and cover path. It is serialized with fastjson under the same store and key
        // that initData and hasDraft read, replacing any earlier draft.
        PublishVideoDraft draft = new PublishVideoDraft();
        draft.setTitle(binding.descInput.getText().toString().trim());
        draft.setContent(binding.titleInput.getText().toString().trim());
        draft.setAlbum(viewModel.getAlbumLiveData().getValue());
        draft.setType(viewModel.getSelectedTag());
        draft.setLabels(viewModel.getTagsLiveData().getValue());
        draft.setTopic(binding.topicView.getSelectLabel());
        draft.setLocalVideo(viewModel.getVideoLiveData().getValue());
        draft.setCover(viewModel.getTitleData().getValue());
        PreferenceUtils.putString("publish_draft", "video_draft", JSON.toJSONString(draft));
    }

    // Static accessors used by the listener classes
    public static ActivityPublishVideoBinding getBinding(PublishVideoActivity a) { return a.binding; }
    public static PublishVideoViewModel getViewModel(PublishVideoActivity a) { return a.viewModel; }
    public static ConfirmDialog getConfirmDialog(PublishVideoActivity a) { return a.confirmDialog; }
    /**
     * These wrappers let listener classes call the private isPublishable and confirmExit.
     */
    public static boolean isPublishable(PublishVideoActivity a) { return a.isPublishable(); }
    public static void confirmExit(PublishVideoActivity a) { a.confirmExit(); }
}
