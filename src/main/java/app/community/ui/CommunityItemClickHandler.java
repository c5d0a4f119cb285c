/*
 * Turns each action from the community list adapter into navigation or a view-model call on the
 * hosting search-result fragment. Most handlers build an Intent for a target activity, attach the
 * ReportPosInfo under the intent_action_report_pos extra, and start it through the host. Banner
 * and broadcast clicks open their forward URL as a VIEW intent. They use startActivity with the
 * report extra when FormatSupportChecker accepts the URL, and startReportActivity without it
 * otherwise. Follow and subscribe changes go to the view model only while UserSession reports a
 * login; otherwise the host's notifyReportPage runs.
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

public class CommunityItemClickHandler implements CommunityListAdapter.ItemActionListener {
    /**
     * Supplies the context, report pages, current page and view model, and starts every activity.
     */
    public final SearchResultCommunityFragment host;

    public CommunityItemClickHandler(SearchResultCommunityFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onBannerClick(CommunityBannerInfo communityBannerInfo, ReportPosInfo reportPosInfo) {
        // TextUtils.isEmpty covers both null and "", so a banner without a forward URL does
        // nothing.
        if (!TextUtils.isEmpty(communityBannerInfo.getForwardUrl())) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(communityBannerInfo.getForwardUrl()));
            // A URL the checker accepts goes to startActivity with the report extra; any other URL
            // goes to startReportActivity without it.
            if (FormatSupportChecker.isSupportedFormat(communityBannerInfo.getForwardUrl())) {
                intent.putExtra("intent_action_report_pos", reportPosInfo);
                host.startActivity(intent);
            } else {
                host.startReportActivity(intent);
            }
        }
    }

    @Override
    public void onTagLongClick(CommunityTagBean communityTagBean, ReportPosInfo reportPosInfo) {
        // A long press opens PersonalAlbumActivity for the tag id, while onTagClick opens
        // CommunityTagActivity.
        Intent intent = PersonalAlbumActivity.Companion.createIntent(host.getContext(), communityTagBean.getTagId());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        host.startActivity(intent);
    }

    @Override
    public void onBroadcastClick(CommunityBroadcastInfo communityBroadcastInfo, ReportPosInfo reportPosInfo) {
        // Same rule as banners: empty URLs are ignored, and only accepted URLs carry the report
        // extra.
        if (!TextUtils.isEmpty(communityBroadcastInfo.getForwardUrl())) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(communityBroadcastInfo.getForwardUrl()));
            if (FormatSupportChecker.isSupportedFormat(communityBroadcastInfo.getForwardUrl())) {
                intent.putExtra("intent_action_report_pos", reportPosInfo);
                host.startActivity(intent);
            } else {
                host.startReportActivity(intent);
            }
        }
    }

    @Override
    public void onItemLikeChanged(CommunityListItemBean communityListItemBean, boolean toComment, ReportPosInfo reportPosInfo) {
        // For article type 2, the full-screen state is read before playback is paused, and that
        // state is passed to the detail intent.
        if (communityListItemBean.getArticleType() == 2) {
            boolean isFullScreen = VideoPlayerManager.getInstance().isFullScreen();
            VideoPlayerManager.getInstance().pausePlayback();
            Intent newIntent = CommunityDetailActivity.newIntent(host.getContext(), communityListItemBean.getArticleId(), toComment, isFullScreen);
            newIntent.putExtra("intent_action_report_pos", reportPosInfo);
            host.startActivity(newIntent);
            return;
        }
        // Every other article type opens the detail page with the full-screen flag set to false.
        Intent newIntent = CommunityDetailActivity.newIntent(host.getContext(), communityListItemBean.getArticleId(), toComment, false);
        newIntent.putExtra("intent_action_report_pos", reportPosInfo);
        host.startActivity(newIntent);
    }

    @Override
    public void onUserClick(UserInfo userInfo, ReportPosInfo reportPosInfo) {
        // The personal page is keyed by the user's uuid.
        Intent newIntent = PersonalActivity.newIntent(host.getContext(), userInfo.getUuid());
        newIntent.putExtra("intent_action_report_pos", reportPosInfo);
        host.startActivity(newIntent);
    }

    @Override
    public void onItemClick(CommunityListItemBean communityListItemBean, ReportPosInfo reportPosInfo) {
        // A plain item click calls the view model's shareCommunityArticle with the host's report
        // pages, positions and current page, plus the item's position info.
        SearchResultCommunityFragment.getViewModel(host).shareCommunityArticle(host.getContext(), communityListItemBean, host.getReportPages(), host.getReportPositions(),
                host.getCurrentPage(), reportPosInfo);
    }

    @Override
    public void onFollowChanged(long uid, boolean isFollow) {
        // Logged-out users cannot change follow state; the host is notified instead.
        if (UserSession.getInstance().isLoggedIn()) {
            SearchResultCommunityFragment.getViewModel(host).updateFollow(uid, isFollow);
        } else {
            host.notifyReportPage();
        }
    }

    @Override
    public void onSubscribeChanged(String tagId, boolean subscribe) {
        // Same login gate as onFollowChanged, applied to tag subscriptions.
        if (UserSession.getInstance().isLoggedIn()) {
            SearchResultCommunityFragment.getViewModel(host).updateSubscribe(tagId, subscribe);
        } else {
            host.notifyReportPage();
        }
    }

    @Override
    public void onTagClick(CommunityTagBean communityTagBean, ReportPosInfo reportPosInfo) {
        // The tag page receives both the tag id and the tag name.
        Intent newIntent = CommunityTagActivity.newIntent(host.getContext(), communityTagBean.getTagId(), communityTagBean.getTagName());
        newIntent.putExtra("intent_action_report_pos", reportPosInfo);
        host.startActivity(newIntent);
    }

    @Override
    public void onLinkClick(String url, ReportPosInfo reportPosInfo) {
        // Null or empty link URLs are ignored; others open in CommonWebViewActivity.
        if (!TextUtils.isEmpty(url)) {
            Intent newIntent = CommonWebViewActivity.newIntent(host.getContext(), url);
            newIntent.putExtra("intent_action_report_pos", reportPosInfo);
            host.startActivity(newIntent);
        }
    }

    @Override
    public void onItemViewClick(View view, CommunityListItemBean communityListItemBean, List<String> list, int i, ReportPosInfo reportPosInfo) {
        // Copies nine fields of the list item into a new GraphicItemBean. Fields not copied here
        // keep the bean's defaults.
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
        // The picture list and the tapped index i are passed through unchanged, along with the
        // host's current page.
        GraphicImmerseActivity.Companion.launchWithInfo(host.getContext(), graphicItemBean, list, i, host.getCurrentPage(), reportPosInfo);
    }
}
