/*
 * Turns each click from the community list adapter into a screen launch or a view-model call
 * through the held CommunityTagFragment, which is the class's only state. Most handlers build an
 * intent, attach the ReportPosInfo under the "intent_action_report_pos" extra, and start it
 * through the fragment. Follow and subscribe changes reach the fragment's view model only while a
 * user session is logged in. Image-view clicks repackage the list item into a GraphicItemBean
 * before opening the immersive viewer.
 */
package app.community.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.account.session.UserSession;
import app.ui.adapter.click.CommunityListAdapter;
import app.upload.util.FormatSupportChecker;
import app.video.player.VideoPlayerManager;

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

public class CommunityItemClickHandler2 implements CommunityListAdapter.ItemActionListener {
    public final CommunityTagFragment fragment;

    public CommunityItemClickHandler2(CommunityTagFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing happens for a null or empty forward URL. The URL is parsed into a VIEW intent; if
     * FormatSupportChecker accepts it, the report position is attached and the fragment starts it
     * directly. Otherwise the bare intent goes to the fragment's startReportActivity. Any
     * exception from parsing or launching is caught, so a bad URL makes the click do nothing.
     */
    @Override
    public void onBannerClick(CommunityBannerInfo communityBannerInfo, ReportPosInfo reportPosInfo) {
        if (!TextUtils.isEmpty(communityBannerInfo.getForwardUrl())) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(communityBannerInfo.getForwardUrl()));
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

    /**
     * Opens PersonalAlbumActivity for the tag's id, with the report position attached.
     */
    @Override
    public void onTagLongClick(CommunityTagBean communityTagBean, ReportPosInfo reportPosInfo) {
        Intent intent = PersonalAlbumActivity.Companion.createIntent(fragment.getContext(), communityTagBean.getTagId());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    /**
     * Same flow as onBannerClick, using the broadcast's forward URL, including the silent catch.
     */
    @Override
    public void onBroadcastClick(CommunityBroadcastInfo communityBroadcastInfo, ReportPosInfo reportPosInfo) {
        if (!TextUtils.isEmpty(communityBroadcastInfo.getForwardUrl())) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(communityBroadcastInfo.getForwardUrl()));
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

    /**
     * Both branches open CommunityDetailActivity for the article and pass toComment through; only
     * the last flag passed to newIntent differs between them.
     */
    @Override
    public void onItemLikeChanged(CommunityListItemBean communityListItemBean, boolean toComment, ReportPosInfo reportPosInfo) {
        // For article type 2, the player's full-screen state is read before playback is paused,
        // and that value becomes the detail screen's last flag. Every other type passes false
        // without touching the player.
        if (communityListItemBean.getArticleType() == 2) {
            boolean isFullScreen = VideoPlayerManager.getInstance().isFullScreen();
            VideoPlayerManager.getInstance().pausePlayback();
            Intent newIntent = CommunityDetailActivity.newIntent(fragment.getContext(), communityListItemBean.getArticleId(), toComment, isFullScreen);
            newIntent.putExtra("intent_action_report_pos", reportPosInfo);
            fragment.startActivity(newIntent);
            return;
        }
        Intent newIntent = CommunityDetailActivity.newIntent(fragment.getContext(), communityListItemBean.getArticleId(), toComment, false);
        newIntent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(newIntent);
    }

    @Override
    public void onUserClick(UserInfo userInfo, ReportPosInfo reportPosInfo) {
        // Opens the user's personal page keyed by uuid.
        Intent intent = PersonalActivity.newIntent(fragment.getContext(), userInfo.getUuid());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    /**
     * Despite the handler's name, this hands the item to the view model's shareCommunityArticle,
     * together with the fragment's report pages, report positions, current page and the click's
     * report position.
     */
    @Override
    public void onItemClick(CommunityListItemBean communityListItemBean, ReportPosInfo reportPosInfo) {
        CommunityTagFragment.getViewModel(fragment).shareCommunityArticle(fragment.getContext(), communityListItemBean, fragment.getReportPages(), fragment.getReportPositions(), fragment.getCurrentPage(), reportPosInfo);
    }

    @Override
    public void onFollowChanged(long id, boolean follow) {
        // A logged-out session never sends the follow change; the fragment's notifyReportPage runs
        // instead.
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityTagFragment.getViewModel(fragment).updateFollow(id, follow);
        } else {
            fragment.notifyReportPage();
        }
    }

    @Override
    public void onSubscribeChanged(String id, boolean subscribe) {
        // Subscribe works like follow: the tag-follow update is sent only when logged in,
        // otherwise notifyReportPage runs.
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityTagFragment.getViewModel(fragment).updateTagFollow(id, subscribe);
        } else {
            fragment.notifyReportPage();
        }
    }

    @Override
    public void onTagClick(CommunityTagBean communityTagBean, ReportPosInfo reportPosInfo) {
        // A click on the tag this fragment already shows is ignored. TextUtils.equals treats two
        // nulls as equal, so a null tag id also matches a null current id.
        if (!TextUtils.equals(communityTagBean.getTagId(), CommunityTagFragment.getViewModel(fragment).getTagId())) {
            Intent newIntent = CommunityTagActivity.newIntent(fragment.getContext(), communityTagBean.getTagId(), communityTagBean.getTagName());
            newIntent.putExtra("intent_action_report_pos", reportPosInfo);
            fragment.startActivity(newIntent);
        }
    }

    @Override
    public void onLinkClick(String url, ReportPosInfo reportPosInfo) {
        // Null or empty links are dropped; any other URL opens in CommonWebViewActivity.
        if (!TextUtils.isEmpty(url)) {
            Intent newIntent = CommonWebViewActivity.newIntent(fragment.getContext(), url);
            newIntent.putExtra("intent_action_report_pos", reportPosInfo);
            fragment.startActivity(newIntent);
        }
    }

    @Override
    public void onItemViewClick(View view, CommunityListItemBean communityListItemBean, List<String> list, int i, ReportPosInfo reportPosInfo) {
        // The immersive viewer takes a GraphicItemBean, so nine fields are copied from the list
        // item: type, user, title, article id, top flag, count, tags, status and follow status.
        // Any other bean field keeps its default value.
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
        // The image list and index i go through unchanged, with the fragment's current page and
        // the report position.
        GraphicImmerseActivity.Companion.launchWithInfo(fragment.getContext(), graphicItemBean, list, i, fragment.getCurrentPage(), reportPosInfo);
    }
}
