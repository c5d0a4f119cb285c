/*
 * Turns the community list adapter's item callbacks into navigation or view-model calls on
 * CommunityTopicFragment. Most handlers build an Intent for a target screen, attach the report
 * position under the "intent_action_report_pos" extra and start it through the fragment. Follow
 * and subscribe changes reach the view model only for a logged-in user; otherwise the fragment's
 * notifyReportPage runs. The handler keeps no state other than the fragment.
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
 * Callback implementations for community list item interactions.
 */
public class CommunityItemEventHandler implements CommunityListAdapter.ItemActionListener {

    /**
     * Supplies the context, view model, report pages and current page to every callback.
     */
    public final CommunityTopicFragment fragment;

    public CommunityItemEventHandler(CommunityTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(CommunityBannerInfo item, ReportPosInfo reportPos) {
        String url = item.getForwardUrl();
        // A null or empty forward URL makes the click do nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Supported URLs start directly with the report position attached; all others go
            // through startReportActivity without the extra.
            if (FormatSupportChecker.isSupportedFormat(item.getForwardUrl())) {
                intent.putExtra("intent_action_report_pos", reportPos);
                fragment.startActivity(intent);
            } else {
                fragment.startReportActivity(intent);
            }
        }
    }

    @Override
    public void onTagLongClick(CommunityTagBean tag, ReportPosInfo reportPos) {
        // A long press on a tag opens PersonalAlbumActivity with the tag id, not the tag page that
        // onTagClick opens.
        Intent intent = PersonalAlbumActivity.Companion.createIntent(fragment.getContext(), tag.getTagId());
        intent.putExtra("intent_action_report_pos", reportPos);
        fragment.startActivity(intent);
    }

    @Override
    public void onBroadcastClick(CommunityBroadcastInfo item, ReportPosInfo reportPos) {
        String url = item.getForwardUrl();
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (FormatSupportChecker.isSupportedFormat(item.getForwardUrl())) {
                intent.putExtra("intent_action_report_pos", reportPos);
                fragment.startActivity(intent);
            } else {
                fragment.startReportActivity(intent);
            }
        }
    }

    @Override
    public void onItemLikeChanged(CommunityListItemBean item, boolean toComment, ReportPosInfo reportPos) {
        // Only article type 2 pauses the shared video player and passes its fullscreen state to
        // the detail screen; every other type passes false.
        if (item.getArticleType() == 2) {
            // Read before pausePlayback, so the value reflects the player as it was at the moment
            // of the click.
            boolean isFullscreen = VideoPlayerManager.getInstance().isFullScreen();
            VideoPlayerManager.getInstance().pausePlayback();
            Intent intent = CommunityDetailActivity.newIntent(fragment.getContext(), item.getArticleId(), toComment, isFullscreen);
            intent.putExtra("intent_action_report_pos", reportPos);
            fragment.startActivity(intent);
        } else {
            Intent intent = CommunityDetailActivity.newIntent(fragment.getContext(), item.getArticleId(), toComment, false);
            intent.putExtra("intent_action_report_pos", reportPos);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onUserClick(UserInfo user, ReportPosInfo reportPos) {
        // The profile screen is looked up by the user's uuid.
        Intent intent = PersonalActivity.newIntent(fragment.getContext(), user.getUuid());
        intent.putExtra("intent_action_report_pos", reportPos);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemClick(CommunityListItemBean item, ReportPosInfo reportPos) {
        // No activity starts here: the item goes to the view model's shareCommunityArticle,
        // together with the fragment's report pages, report positions, current page and this
        // click's report position.
        CommunityTopicFragment.getViewModel(fragment).shareCommunityArticle(fragment.getContext(), item, fragment.getReportPages(), fragment.getReportPositions(),
                fragment.getCurrentPage(), reportPos);
    }

    @Override
    public void onFollowChanged(long userId, boolean isFollowed) {
        // When logged out, the follow is not sent to the view model; notifyReportPage runs
        // instead.
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityTopicFragment.getViewModel(fragment).updateFollow(userId, isFollowed);
        } else {
            fragment.notifyReportPage();
        }
    }

    @Override
    public void onSubscribeChanged(String tagId, boolean isSubscribed) {
        // Logged out: only notifyReportPage runs, and no like is sent.
        if (UserSession.getInstance().isLoggedIn()) {
            // Tag subscriptions use the tag id as a string, whereas user follows use a long user
            // id.
            CommunityTopicFragment.getViewModel(fragment).updateTagFollow(tagId, isSubscribed);
        } else {
            fragment.notifyReportPage();
        }
    }

    @Override
    public void onTagClick(CommunityTagBean tag, ReportPosInfo reportPos) {
        Intent intent = CommunityTagActivity.newIntent(fragment.getContext(), tag.getTagId(), tag.getTagName());
        intent.putExtra("intent_action_report_pos", reportPos);
        fragment.startActivity(intent);
    }

    @Override
    public void onLinkClick(String link, ReportPosInfo reportPos) {
        // Null or empty links are ignored.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = CommonWebViewActivity.newIntent(fragment.getContext(), link);
        intent.putExtra("intent_action_report_pos", reportPos);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemViewClick(View view, CommunityListItemBean item, List<String> picUrls, int position, ReportPosInfo reportPos) {
        // Only the fields set below are copied from the list item into the new GraphicItemBean;
        // the immersive screen gets nothing else from the item.
        GraphicItemBean bean = new GraphicItemBean();
        bean.setObjType(item.getObjType());
        bean.setUserInfo(item.getUserInfo());
        bean.setTitle(item.getTitle());
        bean.setArticleId(item.getArticleId());
        bean.setIsSetTop(item.getIsSetTop());
        bean.setCount(item.getCount());
        bean.setTagInfos(item.getTagInfos());
        bean.setStatusInfo(item.getStatusInfo());
        bean.setFollowStatus(item.getFollowStatus());
        // picUrls and position are passed on unchanged, together with the fragment's current page
        // and the report position.
        GraphicImmerseActivity.Companion.launchWithInfo(fragment.getContext(), bean, picUrls, position, fragment.getCurrentPage(), reportPos);
    }
}
