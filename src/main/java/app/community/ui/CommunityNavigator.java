/*
 * Turns list-item events from the community list adapter into screen navigation and view-model
 * calls, all run through the host fragment. Most handlers build an Intent, attach the click's
 * ReportPosInfo under the "intent_action_report_pos" key, and start it from the host. Banner and
 * broadcast clicks open their forward URL as an ACTION_VIEW intent and start it one of two ways,
 * depending on FormatSupportChecker. Follow and subscribe changes reach the host's view model only
 * while a user session is logged in; otherwise the host's notifyReportPage is called instead.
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
 * 社区列表项交互回调。
 *
 * <p>处理横幅、广播、标签、用户、关注等交互，统一封装页面跳转。</p>
 */
public class CommunityNavigator implements CommunityListAdapter.ItemActionListener {

    /**
     * The host fragment supplies the context, starts every activity, and exposes the view model
     * and the report page data; it is set once in the constructor.
     */
    public final CommunityLastListFragment host;

    public CommunityNavigator(CommunityLastListFragment host) {
        this.host = host;
    }

    @Override
    public void onBannerClick(CommunityBannerInfo content, ReportPosInfo reportPosInfo) {
        // An empty or null forward URL means the banner has nowhere to go, so the click is ignored
        // before any Uri is parsed.
        if (TextUtils.isEmpty(content.getForwardUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content.getForwardUrl()));
        // Only URLs that FormatSupportChecker accepts get the report position extra and a plain
        // start; any other URL goes to the host's startReportActivity without that extra.
        if (FormatSupportChecker.isSupportedFormat(content.getForwardUrl())) {
            intent.putExtra("intent_action_report_pos", reportPosInfo);
            host.startActivity(intent);
        } else {
            host.startReportActivity(intent);
        }
    }

    @Override
    public void onTagLongClick(CommunityTagBean tag, ReportPosInfo reportPosInfo) {
        // A long press on a tag opens the album screen keyed by the tag id, while a plain tap in
        // onTagClick opens the tag screen.
        Intent intent = PersonalAlbumActivity.Companion.createIntent(
            host.getContext(),
            tag.getTagId());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        host.startActivity(intent);
    }

    @Override
    public void onBroadcastClick(CommunityBroadcastInfo broadcast, ReportPosInfo reportPosInfo) {
        // Same empty check and two-way start as onBannerClick, applied to the broadcast's forward
        // URL.
        if (TextUtils.isEmpty(broadcast.getForwardUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(broadcast.getForwardUrl()));
        if (FormatSupportChecker.isSupportedFormat(broadcast.getForwardUrl())) {
            intent.putExtra("intent_action_report_pos", reportPosInfo);
            host.startActivity(intent);
        } else {
            host.startReportActivity(intent);
        }
    }

    @Override
    public void onItemLikeChanged(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo) {
        // Only article type 2 reads the player's full-screen state and pauses playback before
        // opening the detail screen, passing that state along; for example, a player in full
        // screen gives true. Every other type passes false and leaves the player untouched.
        if (item.getArticleType() == 2) {
            boolean isFullScreen = VideoPlayerManager.getInstance().isFullScreen();
            VideoPlayerManager.getInstance().pausePlayback();
            Intent openArticleDetail = CommunityDetailActivity.newIntent(host.getContext(), item.getArticleId(), toComment, isFullScreen);
            openArticleDetail.putExtra("intent_action_report_pos", reportPosInfo);
            host.startActivity(openArticleDetail);
        } else {
            Intent openArticleDetail = CommunityDetailActivity.newIntent(host.getContext(), item.getArticleId(), toComment, false);
            openArticleDetail.putExtra("intent_action_report_pos", reportPosInfo);
            host.startActivity(openArticleDetail);
        }
    }

    @Override
    public void onUserClick(UserInfo userInfo, ReportPosInfo reportPosInfo) {
        Intent intent = PersonalActivity.newIntent(host.getContext(), userInfo.getUuid());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        host.startActivity(intent);
    }

    @Override
    public void onItemClick(CommunityListItemBean item, ReportPosInfo reportPosInfo) {
        // An item click shares the article through the host's view model, passing the host's
        // report pages, positions and current page together with this click's report position.
        CommunityLastListFragment.getViewModel(host).shareCommunityArticle(
            host.getContext(),
            item,
            host.getReportPages(),
            host.getReportPositions(),
            host.getCurrentPage(),
            reportPosInfo
        );
    }

    @Override
    public void onFollowChanged(long userId, boolean followed) {
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityLastListFragment.getViewModel(host).updateFollow(userId, followed);
        } else {
            host.notifyReportPage();
        }
    }

    @Override
    public void onSubscribeChanged(String tagId, boolean subscribed) {
        // Tag subscriptions use the same login gate as user follows.
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityLastListFragment.getViewModel(host).updateTagFollow(tagId, subscribed);
        } else {
            host.notifyReportPage();
        }
    }

    @Override
    public void onTagClick(CommunityTagBean item, ReportPosInfo reportPosInfo) {
        // Both the tag id and the tag name from the clicked item go into the tag screen's intent.
        Intent intent = CommunityTagActivity.newIntent(host.getContext(), item.getTagId(), item.getTagName());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        host.startActivity(intent);
    }

    @Override
    public void onLinkClick(String url, ReportPosInfo reportPosInfo) {
        // An empty or null URL is ignored; any other string goes to the web view screen unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = CommonWebViewActivity.newIntent(host.getContext(), url);
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        host.startActivity(intent);
    }

    @Override
    public void onItemViewClick(View v, CommunityListItemBean item,
            List<String> imgData, int imgPosition, ReportPosInfo reportPosInfo) {
        // Copies the list item's display fields into a new GraphicItemBean; any field not set here
        // keeps the bean's default value.
        GraphicItemBean graphicItemBean = new GraphicItemBean();
        graphicItemBean.setObjType(item.getObjType());
        graphicItemBean.setUserInfo(item.getUserInfo());
        graphicItemBean.setTitle(item.getTitle());
        graphicItemBean.setArticleId(item.getArticleId());
        graphicItemBean.setIsSetTop(item.getIsSetTop());
        graphicItemBean.setCount(item.getCount());
        graphicItemBean.setTagInfos(item.getTagInfos());
        graphicItemBean.setStatusInfo(item.getStatusInfo());
        graphicItemBean.setFollowStatus(item.getFollowStatus());
        // imgData and imgPosition are passed through unchanged, together with the host's current
        // page and the report position.
        GraphicImmerseActivity.Companion.launchWithInfo(
            host.getContext(),
            graphicItemBean,
            imgData,
            imgPosition,
            host.getCurrentPage(),
            reportPosInfo
        );
    }
}
