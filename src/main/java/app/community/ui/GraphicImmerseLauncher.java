/*
 * Opens the immersive picture viewer when an item in a picture-and-text detail list is tapped. On
 * the first tap it builds the fragment's graphic item from the comment detail and fills the
 * fragment's image list from the adapter's texts; later taps reuse both. Each tap then stores a
 * new tag and the tapped position on the fragment, converts the adapter position into an image
 * index, and starts the viewer with a transition from the tapped view.
 */
package app.community.ui;

import android.view.View;

import app.ui.adapter.click.CommunityCommentAdapter;

import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.GraphicItemBean;
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity;

public class GraphicImmerseLauncher implements CommunityCommentAdapter.OnItemClickListener {

    public final CommunityDetailPictureWordFragment fragment;
    public final CartoonCommentDetail detail;

    public GraphicImmerseLauncher(CommunityDetailPictureWordFragment fragment, CartoonCommentDetail detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onItemClick(int position, View itemView) {
        // The item is built only while it is null, so the addAll below runs once and later taps do
        // not append the texts again.
        if (CommunityDetailPictureWordFragment.getGraphicItem(fragment) == null) {
            CommunityDetailPictureWordFragment.setGraphicItem(fragment, new GraphicItemBean());
            CommunityDetailPictureWordFragment.getGraphicItem(fragment).setObjType(detail.getObjType());
            CommunityDetailPictureWordFragment.getGraphicItem(fragment).setUserInfo(detail.getUserInfo());
            CommunityDetailPictureWordFragment.getGraphicItem(fragment).setTitle(detail.getTitle());
            CommunityDetailPictureWordFragment.getGraphicItem(fragment).setArticleId(detail.getArticleId());
            CommunityDetailPictureWordFragment.getGraphicItem(fragment).setIsSetTop(detail.getIsSetTop());
            CommunityDetailPictureWordFragment.getGraphicItem(fragment).setCount(detail.getCount());
            CommunityDetailPictureWordFragment.getGraphicItem(fragment).setTagInfos(detail.getTagInfos());
            CommunityDetailPictureWordFragment.getGraphicItem(fragment).setStatusInfo(detail.getStatusInfo());
            CommunityDetailPictureWordFragment.getGraphicItem(fragment).setFollowStatus(detail.getFollowStatus());
            CommunityDetailPictureWordFragment.getImageList(fragment).addAll(CommunityDetailPictureWordFragment.getPictureWordAdapter(fragment).getCommentTexts());
        }
        // The tag joins the current time in milliseconds with the page name. For example, a time
        // of 1234 and a page named P give "1234P".
        CommunityDetailPictureWordFragment.setTag(fragment, System.currentTimeMillis() + fragment.getCurrentPage().getName());
        CommunityDetailPictureWordFragment.setPosition(fragment, position);
        // Items of view type 1 before the tapped position are counted and subtracted, mapping the
        // adapter position to an image-list index. For example, if items 0 and 2 are type 1 and
        // position 3 is tapped, the viewer opens at 3 - 2 = 1.
        int indexNumber = 0;
        for (int i = 0; i < position; i++) {
            if (CommunityDetailPictureWordFragment.getPictureWordAdapter(fragment).getItemViewtype(i) == 1) {
                indexNumber++;
            }
        }
        GraphicImmerseActivity.Companion.launchWithTransition(CommunityDetailPictureWordFragment.getHostActivity(fragment),
                itemView, CommunityDetailPictureWordFragment.getTag(fragment),
                CommunityDetailPictureWordFragment.getGraphicItem(fragment), CommunityDetailPictureWordFragment.getImageList(fragment), position - indexNumber, fragment.getCurrentPage());
    }
}
