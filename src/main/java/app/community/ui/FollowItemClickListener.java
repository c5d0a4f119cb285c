/*
 * Turns item actions on the follow list into navigation or view model calls for
 * CommunityFollowListFragment. Intents it starts directly carry the clicked ReportPosInfo as the
 * "intent_action_report_pos" extra. Follow and tag subscription changes go to the view model only
 * for a logged-in user; otherwise the fragment's notifyReportPage is called. Item clicks go to the
 * view model's shareCommunityArticle together with the fragment's report pages, positions and
 * current page.
 */
package app.community.ui;

import app.account.session.UserSession;
import app.upload.util.FormatSupportChecker;
import app.video.player.VideoPlayerManager;
import app.ui.adapter.click.CommunityListAdapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.GraphicItemBean;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.view.activity.CommunityTagActivity;
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.PersonalAlbumActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.List;

/**
 * Handles user interactions with community items on the follow list page.
 */
public class FollowItemClickListener implements CommunityListAdapter.ItemActionListener {

    /**
     * The host fragment. It supplies the context, starts activities and provides report data, and
     * its static accessor gives access to the view model.
     */
    public final CommunityFollowListFragment fragment;

    public FollowItemClickListener(CommunityFollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(CommunityBannerInfo communityBannerInfo, ReportPosInfo reportPosInfo) {
        // An empty forward URL does nothing. Supported formats start directly with the report
        // extra, and others go through startReportActivity. Exceptions from parsing or starting
        // are caught, so the page stays as it is.
        if (!TextUtils.isEmpty(communityBannerInfo.getForwardUrl())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(communityBannerInfo.getForwardUrl()));
                if (FormatSupportChecker.isSupportedFormat(communityBannerInfo.getForwardUrl())) {
                    intent.putExtra("intent_action_report_pos", reportPosInfo);
                    fragment.startActivity(intent);
                } else {
                    fragment.startReportActivity(intent);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onTagLongClick(final CommunityTagBean communityTagBean, final ReportPosInfo reportPosInfo) {
        Intent intent = PersonalAlbumActivity.Companion.createIntent(fragment.getContext(), communityTagBean.getTagId());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onBroadcastClick(CommunityBroadcastInfo communityBroadcastInfo, ReportPosInfo reportPosInfo) {
        // Handles the broadcast's forward URL the same way, including the catch.
        if (!TextUtils.isEmpty(communityBroadcastInfo.getForwardUrl())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(communityBroadcastInfo.getForwardUrl()));
                if (FormatSupportChecker.isSupportedFormat(communityBroadcastInfo.getForwardUrl())) {
                    intent.putExtra("intent_action_report_pos", reportPosInfo);
                    fragment.startActivity(intent);
                } else {
                    fragment.startReportActivity(intent);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onItemLikeChanged(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo) {
        // Article type 2 reads the full-screen state before pausing playback and passes it to the
        // detail screen. Other types pass false.
        if (item.getArticleType() == 2) {
            boolean isFullScreen = VideoPlayerManager.getInstance().isFullScreen();
            VideoPlayerManager.getInstance().pausePlayback();
            Intent intent = CommunityDetailActivity.newIntent(fragment.getContext(), item.getArticleId(), toComment, isFullScreen);
            intent.putExtra("intent_action_report_pos", reportPosInfo);
            fragment.startActivity(intent);
        } else {
            Intent intent = CommunityDetailActivity.newIntent(fragment.getContext(), item.getArticleId(), toComment, false);
            intent.putExtra("intent_action_report_pos", reportPosInfo);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onUserClick(UserInfo userInfo, ReportPosInfo reportPosInfo) {
        Intent intent = PersonalActivity.newIntent(fragment.getContext(), userInfo.getUuid());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemClick(CommunityListItemBean item, ReportPosInfo reportPosInfo) {
        // Every click hands the item and all report context to the view model; no screen is opened
        // here.
        CommunityFollowListFragment.getViewModel(fragment).shareCommunityArticle(fragment.getContext(), item, fragment.getReportPages(), fragment.getReportPositions(), fragment.getCurrentPage(), reportPosInfo);
    }

    @Override
    public void onFollowChanged(long uid, boolean isFollow) {
        // The uid and flag reach updateFollow unchanged. A logged-out user only triggers
        // notifyReportPage.
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityFollowListFragment.getViewModel(fragment).updateFollow(uid, isFollow);
        } else {
            fragment.notifyReportPage();
        }
    }

    @Override
    public void onSubscribeChanged(String tagId, boolean isSubscribe) {
        // The tag id and flag reach updateTagFollow unchanged when a user is logged in.
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityFollowListFragment.getViewModel(fragment).updateTagFollow(tagId, isSubscribe);
        } else {
            fragment.notifyReportPage();
        }
    }

    @Override
    public void onTagClick(CommunityTagBean communityTagBean, ReportPosInfo reportPosInfo) {
        Intent intent = CommunityTagActivity.newIntent(fragment.getContext(), communityTagBean.getTagId(), communityTagBean.getTagName());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onLinkClick(String url, ReportPosInfo reportPosInfo) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = CommonWebViewActivity.newIntent(fragment.getContext(), url);
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemViewClick(View view, CommunityListItemBean communityListItemBean, List<String> images, int position,
                                ReportPosInfo reportPosInfo) {

        // A new bean is built on every click, so the viewer gets the item's fields as they are at
        // the moment of the click.
        GraphicItemBean graphicItemBean = new GraphicItemBean();
        graphicItemBean.setObjType(communityListItemBean.getObjType());
        graphicItemBean.setUserInfo(communityListItemBean.getUserInfo());
        graphicItemBean.setTitle(communityListItemBean.getTitle());
        graphicItemBean.setArticleId(communityListItemBean.getArticleId());
        graphicItemBean.setIsSetTop(communityListItemBean.getIsSetTop());
        graphicItemBean.setCount(communityListItemBean.getCount());
        graphicItemBean.setTagInfos(communityListItemBean.getTagInfos());
        graphicItemBean.setStatusInfo(communityListItemBean.getStatusInfo());
        graphicItemBean.setFollowStatus(communityListItemBean.getFollowStatus());
        // The images and position are passed through to launchWithInfo unchanged.
        GraphicImmerseActivity.Companion.launchWithInfo(fragment.getContext(), graphicItemBean, images,
                position, fragment.getCurrentPage(), reportPosInfo);
    }
}
