/*
 * Shows the detail screen for one community post. The post id comes from the launching Intent or a
 * deep link and is written into the view model's data-id LiveData; observers registered in
 * onBindingReady react to that id, to the loaded detail and to the chosen reply target. UI events
 * from the view model drive the loading view and the reply dialog. RxBus subscriptions keep the
 * cached detail's reply count, like state and follow state in step with changes made on other
 * screens. The hosted detail fragment is kept in a field, and its class name is saved so the same
 * instance can be found again after recreation.
 */
package com.xiaomi.evrifen.view.activity;

import app.community.ui.CommunityDetailBaseFragment;
import app.community.ui.CommunityDetailPictureWordFragment;
import app.community.ui.CommunityVoteFragment;
import app.databinding2.CommunityDetailBinding4;
import app.event.UiEvent;
import app.ui.listener.CommentReplyDismissListener;
import app.ui.listener.CommunityDetailChangeObserver;
import app.ui.listener.CommunityDetailClickListener;
import app.ui.listener.CommunityDetailClickListener2;
import app.ui.listener.CommunityDetailCommentsClick;
import app.ui.listener.CommunityDetailLikeClick;
import app.ui.listener.CommunityDetailLoadObserver;
import app.ui.listener.CommunityDetailRefreshListener;
import app.ui.listener.CommunityDetailSharedElementCallback;
import app.ui.listener.CommunityLikeClickListener;
import app.ui.listener.CommunityReplyClickListener;
import app.ui.listener.CommunityReplyHintObserver;
import app.ui.listener.CommunityReplySendListener;
import app.ui.listener.PersonalPageClickListener;
import app.upload.util.ActivityHelper;
import app.upload.util.ToastUtils;
import app.video.player.VideoPlayerManager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.rxevent.CommentReplyEvent;
import com.xiaomi.evrifen.bean.rxevent.ReplySomeOneEvent;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.bean.rxevent.ShowOrHideUserinfoEvent;
import com.xiaomi.evrifen.viewmodel.CommunityDetailViewModel;
import com.xiaomi.evrifen.widget.dialog.CommentReplyDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import lib.common.annotation.PageTrack;

/**
 * 漫评帖子详情页
 *
 */
@DeepLink("youmao://community_detail")
public class CommunityDetailActivity extends BaseActivity<CommunityDetailBinding4, CommunityDetailViewModel> {
    /**
     * Intent extra keys. Only the id is required; both boolean flags default to false when absent.
     */
    public static final String EXTRA_COMMUNITY_ID = "intent_community_detail_id";
    public static final String EXTRA_FIRST_SHOW_COMMENT = "intent_community_detail_first_show_comment";
    public static final String EXTRA_COMMUNITY_DATA = "intent_community_detail_data";
    public static final String EXTRA_VIDEO_STATE = "intent_community_detail_video_state";
    /**
     * The detail fragment currently shown. It is null until setFragment assigns it or initData
     * restores it from the fragment manager.
     */
    public CommunityDetailBaseFragment fragment;
    /**
     * Copied from the launch Intent in initData, and read back through isVideoState.
     */
    public boolean videoState = false;
    /**
     * Read in initData from a real boolean extra, or parsed from a string when the deep-link flag
     * is set.
     */
    public boolean firstShowComment = false;
    public CommentReplyDialog commentReplyDialog;//评论回复弹窗
    public FragmentManager fragmentManager;

    @Override
    public Class<CommunityDetailViewModel> getViewModelClass() {
        return CommunityDetailViewModel.class;
    }

    /**
     * Stores both flags as real booleans, which is why initData reads them with getBooleanExtra
     * unless the deep-link flag is present.
     */
    public static Intent newIntent(Context context, String id, boolean isFirstShowComment, boolean videoState) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COMMUNITY_ID, id);
        bundle.putBoolean(EXTRA_FIRST_SHOW_COMMENT, isFirstShowComment);
        bundle.putBoolean(EXTRA_VIDEO_STATE, videoState);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Carries only the id, so videoState and firstShowComment both fall back to false in initData.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COMMUNITY_ID, id);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_communitydetail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Created once per activity instance. The send and dismiss listeners receive the activity
        // itself rather than the dialog.
        commentReplyDialog = new CommentReplyDialog(this, new CommunityReplySendListener(this));
        commentReplyDialog.setCanceledOnTouchOutside(true);
        commentReplyDialog.setOnDismissListener(new CommentReplyDismissListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        // A missing Intent or an empty id finishes the screen at once. The view model's id is then
        // never set, so no detail load is started.
        if (intent == null) {
            finish();
            return;
        }

        String communityId = intent.getStringExtra(EXTRA_COMMUNITY_ID);
        if (TextUtils.isEmpty(communityId)) {
            finish();
            return;
        }
        videoState = intent.getBooleanExtra(EXTRA_VIDEO_STATE, false);

        // 通过deeplink打开时参数以字符串形式传入
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            firstShowComment = Boolean.parseBoolean(intent.getStringExtra(EXTRA_FIRST_SHOW_COMMENT));
        } else {
            firstShowComment = intent.getBooleanExtra(EXTRA_FIRST_SHOW_COMMENT, false);
        }

        // Once CommunityDetailLoadObserver observes dataId, it receives this id as the latest
        // value.
        viewModel.getDataId().setValue(communityId);
        // After recreation the fragment manager has already restored its fragments, so the
        // previous one is looked up by the name saved in onSaveInstanceState. If nothing under
        // that tag is a CommunityDetailBaseFragment, the field stays null.
        if (fragment == null && savedInstanceState != null) {
            String type = savedInstanceState.getString("currentFragmentTag");
            if (!TextUtils.isEmpty(type)) {
                Fragment fragmentTemp = fragmentManager.findFragmentByTag(type);
                if (null != fragmentTemp && fragmentTemp instanceof CommunityDetailBaseFragment) {
                    fragment = (CommunityDetailBaseFragment) fragmentTemp;
                }
            }
        }

        // setExitSharedElementCallback only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setExitSharedElementCallback(new CommunityDetailSharedElementCallback(this));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (fragment != null) {
            if (outState != null) {
                // The fully qualified class name is saved as the tag. initData finds the fragment
                // again only if it was added under that same tag.
                outState.putString("currentFragmentTag", fragment.getClass().getName());
            }
        }
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.init(this);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.replyIcon.setOnClickListener(new CommunityDetailLikeClick(this));
        binding.likeIcon.setOnClickListener(new CommunityDetailCommentsClick(this));
        binding.loadingView.setClickListener(new CommunityDetailClickListener2(this));
        binding.actionBar.setOnClickListener(new CommunityLikeClickListener(this));
        binding.replyCount.setOnClickListener(new CommunityReplyClickListener(this));
        binding.commentBar.setOnClickListener(new CommunityDetailRefreshListener(this));
        binding.titleText.setOnClickListener(new CommunityDetailClickListener(this));
        binding.authorAvatar.setOnClickListener(new PersonalPageClickListener(this));
    }

    @Override
    public void onBindingReady() {
        // All three observers are tied to this activity's lifecycle, and each receives its
        // LiveData's latest value as soon as it is attached.
        viewModel.getDetail().observe(this, new CommunityDetailChangeObserver(this));
        viewModel.getDataId().observe(this, new CommunityDetailLoadObserver(this));
        viewModel.getReplyComment().observe(this, new CommunityReplyHintObserver(this));
    }

    @Override
    @PageTrack
    public ReportPage createReportPage() {
        ReportPage bean = new ReportPage();
        bean.setName("帖子详情页");
        // Null when initData finished early without setting an id.
        bean.setId(viewModel.getDataId().getValue());
        return bean;
    }

    @Override
    public void dispatchEvent(UiEvent uiEvent) {
        super.dispatchEvent(uiEvent);
        // The action strings must match the view model's events exactly; anything unmatched falls
        // through to default and is ignored.
        switch (uiEvent.getAction()) {
            case "action_update_data_success":
                binding.loadingView.stopLoading(true);
                break;
            case "acction_update_data_fail":
                binding.loadingView.onNetworkError(false);
                break;
            case "action_send_reply_loading":
                // The dialog stays disabled while a reply is sending. A failure re-enables it,
                // while success clears and dismisses it without re-enabling it here.
                commentReplyDialog.setEnabled(false);
                break;
            case "action_send_reply_success":
                ToastUtils.show("发送成功");
                commentReplyDialog.clearContent();
                commentReplyDialog.dismiss();
                break;
            case "action_send_reply_fail":
                Object[] msg = uiEvent.getArgs();
                // The server message is shown only when args holds exactly one non-null String.
                // For example, args of {"busy", 3} show net_error instead.
                if (msg != null && msg.length == 1 && msg[0] != null && msg[0] instanceof String) {
                    ToastUtils.show((String) msg[0]);
                } else {
                    ToastUtils.show(R.string.net_error);
                }
                commentReplyDialog.setEnabled(true);
                break;
            case "action_like_fail":
                Object[] objects = uiEvent.getArgs();
                // The same single-String check as for reply failures; otherwise the generic
                // net_error text is shown.
                if (objects != null && objects.length == 1 && objects[0] != null && objects[0] instanceof String) {
                    ToastUtils.show((String) objects[0]);
                } else {
                    ToastUtils.show(R.string.net_error);
                }
                break;
            case "action_action_finish_activity":
                CommunityDetailActivity.this.finish();
                break;
            default:
                break;
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("rx_tag_comment_reply"))
    public void commentReply(CommentReplyEvent event) {
        if (event == null) {
            return;
        }
        // Only events for the article being shown change the count, by one in either direction.
        // For example, a reply count of 5 and an event with isAdd false store 4 and display "4" in
        // likeCount.
        if (event.getArticleId() != null && viewModel.getDetail().getValue() != null
                && TextUtils.equals(viewModel.getDetail().getValue().getArticleId(), event.getArticleId())) {
            viewModel.getDetail().getValue().getCount().setReplyCount(viewModel.getDetail().getValue().getCount().getReplyCount()
                    + (event.isAdd() ? 1 : -1));
            binding.likeCount.setText(String.valueOf(viewModel.getDetail().getValue().getCount().getReplyCount()));
        }
    }

    /**
     * 帖子点赞
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("rx_tag_likeartical"))
    public void articalLike(RxEventLikeArticalStateChange event) {
        if (event == null) {
            return;
        }

        // The count changes only when the liked state actually differs, so repeating an event does
        // not double-count. Starting from 10 likes and not liked, a true event gives 11 and liked;
        // a second true event is ignored. No view is refreshed here.
        if (event.getArticalId() != null
                && viewModel.getDetail().getValue() != null
                && TextUtils.equals(viewModel.getDetail().getValue().getArticleId(), event.getArticalId())
                && viewModel.getDetail().getValue().getStatusInfo() != null
                && viewModel.getDetail().getValue().getStatusInfo().getIsLiked() != event.getState()) {
            viewModel.getDetail().getValue().getCount().setLikeCount(viewModel.getDetail().getValue().getCount().getLikeCount() + (event.getState() ? 1 : -1));
            viewModel.getDetail().getValue().getStatusInfo().setIsLiked(event.getState());
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("rx_tag_followstate"))
    public void followStateChange(RxEventFollowStateChange event) {
        if (event == null) {
            return;
        }

        // Only the follow status stored on the cached detail changes; no view is updated in this
        // method.
        if (viewModel.getDetail().getValue() != null
                && viewModel.getDetail().getValue().getUserInfo() != null
                && viewModel.getDetail().getValue().getUserInfo().getUuid() == event.getUid()
                && viewModel.getDetail().getValue().getFollowStatus() != event.getState()) {
            viewModel.getDetail().getValue().setFollowStatus(event.getState());
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_show_hide_user_info")}, thread = EventThread.MAIN_THREAD)
    public void setUserInfoVisible(ShowOrHideUserinfoEvent event) {
        if (event == null) {
            return;
        }

        // shareCount and footerLayout always take opposite visibilities; showing user info hides
        // shareCount.
        binding.shareCount.setVisibility(event.isShow() ? View.GONE : View.VISIBLE);
        binding.footerLayout.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the current likeCount visibility first, so repeated calls with the same argument
     * change nothing. Passing true swaps in the main-body image and hides likeCount; passing false
     * restores the comments image.
     */
    public void showMiAccountDialog(boolean show) {
        if (show) {
            if (binding.likeCount.getVisibility() == View.VISIBLE) {
                binding.backgroundImage.setImageResource(R.drawable.icon_community_main_body);
                binding.likeCount.setVisibility(View.INVISIBLE);
            }
        } else {
            if (binding.likeCount.getVisibility() != View.VISIBLE) {
                binding.backgroundImage.setImageResource(R.drawable.icon_community_comments);
                binding.likeCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoginStateChanged(boolean hasLogin) {
        super.onLoginStateChanged(hasLogin);
        // The detail is reloaded on every login change. The null check covers a call made before
        // the view model exists.
        if(viewModel!=null)
        viewModel.loadDetail();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("rx_tag_reply_someone"))
    public void getReplyInfo(ReplySomeOneEvent event) {
        if (event == null) {
            return;
        }
        // Posting the reply target here notifies CommunityReplyHintObserver.
        viewModel.getReplyComment().setValue(event.getCommentReply());
    }

    @Override
    public void onBackPressed() {
        // While the shared video player is playing, the back press is consumed and the activity
        // stays open.
        if (VideoPlayerManager.getInstance().isPlaying()) {
            return;
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Only picture-word and vote fragments receive the returned data; a null fragment or any
        // other type ignores it.
        if (fragment instanceof CommunityDetailPictureWordFragment || fragment instanceof CommunityVoteFragment) {
            fragment.handleIntent(data);
        }
    }

    // Static accessors used by the listener classes
    public static CommunityDetailBinding4 getBinding(CommunityDetailActivity a) { return a.binding; }
    public static CommunityDetailViewModel getViewModel(CommunityDetailActivity a) { return a.viewModel; }
    public static CommunityDetailBaseFragment getFragment(CommunityDetailActivity a) { return a.fragment; }
    public static void setFragment(CommunityDetailActivity a, CommunityDetailBaseFragment fragment) { a.fragment = fragment; }
    public static CommentReplyDialog getCommentReplyDialog(CommunityDetailActivity a) { return a.commentReplyDialog; }
    public static boolean isFirstShowComment(CommunityDetailActivity a) { return a.firstShowComment; }
    public static boolean isVideoState(CommunityDetailActivity a) { return a.videoState; }
}
