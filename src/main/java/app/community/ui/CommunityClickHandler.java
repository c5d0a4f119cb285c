/*
 * Turns each action from the community list adapter into navigation or view-model work for the
 * composite list fragment it holds. Most handlers build an Intent, attach the item's ReportPosInfo
 * under the "intent_action_report_pos" extra, and start it from the fragment. Follow and subscribe
 * changes instead go through the fragment's view model, and only when a user session is logged in.
 * Banner and broadcast taps share one rule: an empty forward URL is ignored, and the URL's format
 * decides whether the intent is started directly or handed to startReportActivity.
 */
package app.community.ui;

import app.account.session.UserSession;
import app.ui.adapter.click.CommunityListAdapter;
import app.upload.util.FormatSupportChecker;
import app.video.player.VideoPlayerManager;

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

public class CommunityClickHandler implements CommunityListAdapter.ItemActionListener {

    public final CommunityCompositeListFragment fragment;

    public CommunityClickHandler(CommunityCompositeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(CommunityBannerInfo bannerInfo, ReportPosInfo reportPosInfo) {
        // TextUtils.isEmpty treats null and empty the same, so either makes the tap a no-op.
        if (!TextUtils.isEmpty(bannerInfo.getForwardUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerInfo.getForwardUrl()));
            // When FormatSupportChecker accepts the URL, the intent is started directly with the
            // report position attached. Otherwise the plain ACTION_VIEW intent, without that
            // extra, goes to the fragment's startReportActivity.
            if (FormatSupportChecker.isSupportedFormat(bannerInfo.getForwardUrl())) {
                intent.putExtra("intent_action_report_pos", reportPosInfo);
                fragment.startActivity(intent);
            } else {
                fragment.startReportActivity(intent);
            }
        }
    }

    /**
     * Same flow as onBannerClick, applied to a broadcast item's forward URL.
     */
    @Override
    public void onBroadcastClick(CommunityBroadcastInfo broadcastInfo, ReportPosInfo reportPosInfo) {
        if (!TextUtils.isEmpty(broadcastInfo.getForwardUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(broadcastInfo.getForwardUrl()));
            if (FormatSupportChecker.isSupportedFormat(broadcastInfo.getForwardUrl())) {
                intent.putExtra("intent_action_report_pos", reportPosInfo);
                fragment.startActivity(intent);
            } else {
                fragment.startReportActivity(intent);
            }
        }
    }

    @Override
    public void onLinkClick(String link, ReportPosInfo reportPosInfo) {
        // Unlike banner clicks, a non-empty link always opens in the in-app web view, with no
        // format check.
        if (TextUtils.isEmpty(link)) return;
        Intent intent = CommonWebViewActivity.newIntent(fragment.getContext(), link);
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemViewClick(View view, CommunityListItemBean bean, List<String> photos, int position, ReportPosInfo reportPosInfo) {
        // Copies only these fields from the list bean into a new GraphicItemBean for the immersive
        // viewer; any other data on the list bean is not carried over.
        GraphicItemBean itemBean = new GraphicItemBean();
        itemBean.setObjType(bean.getObjType());
        itemBean.setUserInfo(bean.getUserInfo());
        itemBean.setTitle(bean.getTitle());
        itemBean.setArticleId(bean.getArticleId());
        itemBean.setIsSetTop(bean.getIsSetTop());
        itemBean.setCount(bean.getCount());
        itemBean.setTagInfos(bean.getTagInfos());
        itemBean.setStatusInfo(bean.getStatusInfo());
        itemBean.setFollowStatus(bean.getFollowStatus());
        // The photos and the position are forwarded unchanged, together with the fragment's
        // current page and the report position.
        GraphicImmerseActivity.Companion.launchWithInfo(fragment.getContext(), itemBean, photos, position, fragment.getCurrentPage(), reportPosInfo);
    }

    @Override
    public void onItemClick(CommunityListItemBean bean, ReportPosInfo reportPosInfo) {
        // A plain item tap is routed to the view model's shareCommunityArticle, together with the
        // fragment's report pages, positions and current page; it does not open a screen from
        // here.
        CommunityCompositeListFragment.getViewModel(fragment).shareCommunityArticle(fragment.getContext(), bean, fragment.getReportPages(), fragment.getReportPositions(), fragment.getCurrentPage(), reportPosInfo);
    }

    @Override
    public void onTagLongClick(CommunityTagBean tagBean, ReportPosInfo reportPosInfo) {
        // A long press on a tag opens PersonalAlbumActivity keyed by the tag's id.
        Intent intent = PersonalAlbumActivity.Companion.createIntent(fragment.getContext(), tagBean.getTagId());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onFollowChanged(long uid, boolean isFollow) {
        // Follow changes reach the view model only for a logged-in session. Otherwise no follow
        // request is made, and the fragment's notifyReportPage is called instead.
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityCompositeListFragment.getViewModel(fragment).toggleFollow(uid, isFollow);
        } else {
            fragment.notifyReportPage();
        }
    }

    @Override
    public void onSubscribeChanged(String topicId, boolean subscribe) {
        // Same login gate as onFollowChanged, applied to topic subscription through loadTopicList.
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityCompositeListFragment.getViewModel(fragment).loadTopicList(topicId, subscribe);
        } else {
            fragment.notifyReportPage();
        }
    }

    @Override
    public void onUserClick(UserInfo userInfo, ReportPosInfo reportPosInfo) {
        // Opens the clicked user's profile by uuid, with the report position attached.
        Intent intent = PersonalActivity.newIntent(fragment.getContext(), userInfo.getUuid());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemLikeChanged(CommunityListItemBean bean, boolean toComment, ReportPosInfo reportPosInfo) {
        // isFull stays false for every article type except 2.
        boolean isFull = false;
        if (bean.getArticleType() == 2) {
            // Order matters here: the full-screen state is read before pausePlayback is called,
            // and that value is passed to the detail screen.
            isFull = VideoPlayerManager.getInstance().isFullScreen();
            VideoPlayerManager.getInstance().pausePlayback();
            Intent intent = CommunityDetailActivity.newIntent(fragment.getContext(), bean.getArticleId(), toComment, isFull);
            intent.putExtra("intent_action_report_pos", reportPosInfo);
            fragment.startActivity(intent);
        } else {
            // Other article types open the same detail screen with isFull false and leave the
            // player untouched.
            Intent intent = CommunityDetailActivity.newIntent(fragment.getContext(), bean.getArticleId(), toComment, isFull);
            intent.putExtra("intent_action_report_pos", reportPosInfo);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onTagClick(CommunityTagBean tagBean, ReportPosInfo reportPosInfo) {
        // Opens the tag screen with both the tag's id and its name.
        Intent intent = CommunityTagActivity.newIntent(fragment.getContext(), tagBean.getTagId(), tagBean.getTagName());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

}
