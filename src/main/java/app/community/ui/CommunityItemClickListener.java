/*
 * Routes item actions from a CommunityListAdapter on HistoryArticleFragment to detail, profile,
 * tag, album, web and image viewer screens. Intents it starts directly carry the clicked
 * ReportPosInfo in the "intent_action_report_pos" extra. Every handler with a body first calls
 * setExitEditAllowed(fragment, false), even when it then opens nothing. onItemViewClick keeps one
 * GraphicItemBean in the fragment between clicks and rebuilds it only when a different article is
 * clicked.
 */
package app.community.ui;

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
 * Handles clicks on community items of the article history page.
 * Follow, subscribe and item click actions are ignored here.
 */
public class CommunityItemClickListener implements CommunityListAdapter.ItemActionListener {

    /**
     * The host fragment. It supplies the context, starts activities and holds the shared
     * GraphicItemBean through static accessors.
     */
    public final HistoryArticleFragment fragment;

    public CommunityItemClickListener(HistoryArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(CommunityBannerInfo communityBannerInfo, ReportPosInfo reportPosInfo) {
        HistoryArticleFragment.setExitEditAllowed(fragment, false);
        // An empty forward URL opens nothing. A URL accepted by FormatSupportChecker starts
        // directly with the report position extra; any other URL goes through startReportActivity
        // without that extra.
        if (!TextUtils.isEmpty(communityBannerInfo.getForwardUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(communityBannerInfo.getForwardUrl()));
            if (FormatSupportChecker.isSupportedFormat(communityBannerInfo.getForwardUrl())) {
                intent.putExtra("intent_action_report_pos", reportPosInfo);
                fragment.startActivity(intent);
            } else {
                fragment.startReportActivity(intent);
            }
        }
    }

    @Override
    public void onTagLongClick(final CommunityTagBean communityTagBean, final ReportPosInfo reportPosInfo) {
        HistoryArticleFragment.setExitEditAllowed(fragment, false);
        // Opens PersonalAlbumActivity with the tag's id.
        Intent intent = PersonalAlbumActivity.Companion.createIntent(fragment.getContext(), communityTagBean.getTagId());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onBroadcastClick(CommunityBroadcastInfo communityBroadcastInfo, ReportPosInfo reportPosInfo) {
        HistoryArticleFragment.setExitEditAllowed(fragment, false);
        // Routes the broadcast's forward URL exactly as onBannerClick routes the banner's.
        if (!TextUtils.isEmpty(communityBroadcastInfo.getForwardUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(communityBroadcastInfo.getForwardUrl()));
            if (FormatSupportChecker.isSupportedFormat(communityBroadcastInfo.getForwardUrl())) {
                intent.putExtra("intent_action_report_pos", reportPosInfo);
                fragment.startActivity(intent);
            } else {
                fragment.startReportActivity(intent);
            }
        }
    }

    @Override
    public void onItemLikeChanged(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPosInfo) {
        HistoryArticleFragment.setExitEditAllowed(fragment, false);
        // For article type 2, the full-screen state is read before playback is paused, and that
        // state is passed to the detail screen. Every other type passes false and leaves the
        // player alone.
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
        HistoryArticleFragment.setExitEditAllowed(fragment, false);
        // The profile screen is opened by the author's uuid.
        Intent intent = PersonalActivity.newIntent(fragment.getContext(), userInfo.getUuid());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onTagClick(CommunityTagBean communityTagBean, ReportPosInfo reportPosInfo) {
        HistoryArticleFragment.setExitEditAllowed(fragment, false);
        // The tag screen gets both the tag id and the tag name.
        Intent intent = CommunityTagActivity.newIntent(fragment.getContext(), communityTagBean.getTagId(), communityTagBean.getTagName());
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onLinkClick(String url, ReportPosInfo reportPosInfo) {
        HistoryArticleFragment.setExitEditAllowed(fragment, false);
        // The edit-exit flag has already been cleared when an empty URL returns here.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = CommonWebViewActivity.newIntent(fragment.getContext(), url);
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemViewClick(View view, CommunityListItemBean communityListItemBean, List<String> ppages, int id,
                                ReportPosInfo reportPosInfo) {
        // The ppages list and the id are passed unchanged to launchWithInfo, together with the
        // fragment's current page.
        HistoryArticleFragment.setExitEditAllowed(fragment, false);

        // Reuse the cached item unless another article was clicked
        if (HistoryArticleFragment.getGraphicItem(fragment) == null
                || HistoryArticleFragment.getGraphicItem(fragment).getArticleId() != communityListItemBean.getArticleId()) {
            // A fresh bean copies the item's type, author, title, article id, pin flag, counts,
            // tags, status and follow status. A repeat click on the same article reuses the
            // existing bean as it stands.
            HistoryArticleFragment.setGraphicItem(fragment, new GraphicItemBean());
            HistoryArticleFragment.getGraphicItem(fragment).setObjType(communityListItemBean.getObjType());
            HistoryArticleFragment.getGraphicItem(fragment).setUserInfo(communityListItemBean.getUserInfo());
            HistoryArticleFragment.getGraphicItem(fragment).setTitle(communityListItemBean.getTitle());
            HistoryArticleFragment.getGraphicItem(fragment).setArticleId(communityListItemBean.getArticleId());
            HistoryArticleFragment.getGraphicItem(fragment).setIsSetTop(communityListItemBean.getIsSetTop());
            HistoryArticleFragment.getGraphicItem(fragment).setCount(communityListItemBean.getCount());
            HistoryArticleFragment.getGraphicItem(fragment).setTagInfos(communityListItemBean.getTagInfos());
            HistoryArticleFragment.getGraphicItem(fragment).setStatusInfo(communityListItemBean.getStatusInfo());
            HistoryArticleFragment.getGraphicItem(fragment).setFollowStatus(communityListItemBean.getFollowStatus());
        }

        // The viewer always receives the bean held by the fragment, whether it was just rebuilt or
        // reused.
        GraphicImmerseActivity.Companion.launchWithInfo(fragment.getContext(), HistoryArticleFragment.getGraphicItem(fragment), ppages,
                id, fragment.getCurrentPage(), reportPosInfo);
    }

    @Override
    public void onFollowChanged(long uid, boolean isFollow) {
    }

    @Override
    public void onItemClick(CommunityListItemBean item, ReportPosInfo reportPosInfo) {
    }

    @Override
    public void onSubscribeChanged(String tagId, boolean isSubscribe) {
    }
}
