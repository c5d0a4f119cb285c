/*
 * Handles taps in the community detail album list. Tapping an article opens that article's detail
 * screen, and tapping an album opens the personal album screen for that album id. Both paths read
 * the host fragment's context, view model and current report page.
 */
package app.community.ui;

import android.text.TextUtils;

import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.bean.CommunityTagArticleBean;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.view.activity.PersonalAlbumActivity;
import com.xiaomi.evrifen.widget.CommunityDetailAlbumListView;

public class CommunityDetailAlbumClickListener implements CommunityDetailAlbumListView.OnItemClickListener {
    public final CommunityDetailPictureWordFragment host;

    public CommunityDetailAlbumClickListener(CommunityDetailPictureWordFragment host){
        this.host = host;
    }

    @Override
    public void click(CommunityTagArticleBean bean) {
        // Nothing happens for a null bean or before the comment detail has loaded. An article
        // whose id equals the one already shown is also ignored, so the current screen is never
        // stacked on itself.
        if (bean != null && host.getViewModel().getCommentDetail().getValue() != null
                && !TextUtils.equals(bean.getArticleId(),
                host.getViewModel().getCommentDetail().getValue().getArticleId())) {
            host.startActivity(CommunityDetailActivity.newIntent(host.getContext(),
                    bean.getArticleId()));
        }
    }

    @Override
    public void clickToAlbum(AlbumBean albumBean) {
        if (albumBean != null) {
            PersonalAlbumActivity.Companion.start(host.getContext(),
                    albumBean.getAlbumId(), host.getCurrentPage());
        }
    }
}
