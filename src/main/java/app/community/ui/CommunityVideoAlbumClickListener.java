/*
 * Handles taps in the video detail's album list: an article tap opens another community detail
 * screen, and an album tap opens the personal album screen along with the fragment's current
 * report page.
 */
package app.community.ui;

import android.text.TextUtils;

import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.bean.CommunityTagArticleBean;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.view.activity.PersonalAlbumActivity;
import com.xiaomi.evrifen.widget.CommunityDetailAlbumListView;

public class CommunityVideoAlbumClickListener implements CommunityDetailAlbumListView.OnItemClickListener {
    public final CommunityDetailVideoFragment fragment;

    public CommunityVideoAlbumClickListener(CommunityDetailVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void click(CommunityTagArticleBean communityTagArticleBean) {
        // Nothing happens for a null article or while the current detail has not loaded.
        if (communityTagArticleBean != null && fragment.getViewModel().getCommentDetail().getValue() != null) {
            // Tapping the article already being shown is ignored, so the same detail is not opened
            // on top of itself.
            if (!TextUtils.equals(communityTagArticleBean.getArticleId(), CommunityDetailVideoFragment.getViewModel(fragment).getCommentDetail().getValue().getArticleId())) {
                fragment.startActivity(CommunityDetailActivity.newIntent(fragment.getContext(), communityTagArticleBean.getArticleId()));
            }
        }
    }

    @Override
    public void clickToAlbum(AlbumBean albumBean) {
        if (albumBean != null) {
            PersonalAlbumActivity.Companion.start(fragment.getContext(), albumBean.getAlbumId(), fragment.getCurrentPage());
        }
    }
}
