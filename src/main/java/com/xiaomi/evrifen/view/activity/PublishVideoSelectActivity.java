/*
 * Lists local videos in a three-column grid so the user can pick one for a post, with playback
 * handled by the shared VideoPlayerManager. onBindingReady builds the adapter and preselects any
 * video passed under "data". onPostInit asks the view model to load videos, and dispatchEvent
 * feeds the loaded list back into the adapter and ends the loading view. Close and next clicks go
 * to listener classes, which reach the binding and adapter through the static accessors. The page
 * can also be opened through its deep link annotation.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.VideoSelectBinding;
import app.event.UiEvent;
import app.ui.adapter.click.LocalVideoAdapter;
import app.ui.listener.PublishVideoItemDecoration;
import app.ui.listener.PublishVideoSelectCloseListener;
import app.ui.listener.PublishVideoSelectListener;
import app.ui.listener.PublishVideoSelectNextListener;
import app.upload.util.ActivityHelper;
import app.video.player.VideoPlayerManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.viewmodel.PublishVideoSelectViewModel;

import java.util.List;

/**
 * 选择视频页面
 */
@DeepLink("youmao://publish_video")
public class PublishVideoSelectActivity extends BaseActivity<VideoSelectBinding, PublishVideoSelectViewModel> {

    /**
     * Created in onBindingReady; dispatchEvent fills it, so it must exist before the load result
     * arrives.
     */
    public LocalVideoAdapter adapter;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_publish_video_select;
    }

    @Override
    public void initData(Bundle extra) {
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.register(this);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.imageView.setOnClickListener(new PublishVideoSelectCloseListener(this));
        binding.collectText.setOnClickListener(new PublishVideoSelectNextListener(this));
    }

    @Override
    public void onBindingReady() {
        adapter = new LocalVideoAdapter(this, new PublishVideoSelectListener(this));
        LocalVideo video = getIntent().getParcelableExtra("data");
        // The incoming video, which may be null, is marked as selected before the list is loaded.
        adapter.selectVideo(video);
        binding.recyclerView.setAdapter(adapter);
        // Three videos per row; PublishVideoItemDecoration is added to the inner RecyclerView
        // rather than the wrapper view.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.getRecyclerView().addItemDecoration(new PublishVideoItemDecoration(this));
    }

    @Override
    public void onBackPressed() {
        // While a video is playing, back is swallowed, so the page cannot be left by back until
        // playback stops.
        if (VideoPlayerManager.getInstance().isPlaying()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is a shared singleton, so playback is paused in onPause and released in
        // onDestroy rather than left running after this page.
        VideoPlayerManager.getInstance().release();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pauseView();
    }

    @Override
    public Class<PublishVideoSelectViewModel> getViewModelClass() {
        return PublishVideoSelectViewModel.class;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        // Loading starts after initialisation; its result arrives later as the
        // "action_loadvideo_success" event.
        viewModel.loadVideos();
    }

    @Override
    public void dispatchEvent(UiEvent uiEvent) {
        super.dispatchEvent(uiEvent);
        // The first argument is cast unchecked to List<LocalVideo>. An empty list calls
        // stopLoading(false), and one or more videos call stopLoading(true).
        if (uiEvent.getAction().equals("action_loadvideo_success")) {
            adapter.setVideos((List<LocalVideo>) uiEvent.getArgs()[0]);
            if (adapter.getItemcount() == 0) {
                binding.loadingView.stopLoading(false);
            } else {
                binding.loadingView.stopLoading(true);
            }
        }
    }

    public static Intent createIntent(Context context, LocalVideo video) {
        Intent intent = new Intent(context, PublishVideoSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", video);
        intent.putExtras(bundle);
        return intent;
    }

    // Static accessors used by the listener classes
    public static VideoSelectBinding getBinding(PublishVideoSelectActivity a) { return a.binding; }
    public static LocalVideoAdapter accessAdapter(PublishVideoSelectActivity a) { return a.adapter; }
}
