package app.community.ui;

import android.view.View;

import app.ui.adapter.click.CommunityCommentAdapter;

import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.GraphicItemBean;
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity;

public class GraphicImmerseLauncher implements CommunityCommentAdapter.OnItemClickListener {

    public final TagListFragment fragment;
    public final CartoonCommentDetail detail;

    public GraphicImmerseLauncher(TagListFragment fragment, CartoonCommentDetail detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onItemClick(int position, View itemView) {
        // The graphic item is built from detail only on the first click. Later clicks reuse it and
        // the image list, so images are added only once.
        if (TagListFragment.getGraphicItem(fragment) == null) {
            TagListFragment.setGraphicItem(fragment, new GraphicItemBean());
            TagListFragment.getGraphicItem(fragment).setObjType(detail.getObjType());
            TagListFragment.getGraphicItem(fragment).setUserInfo(detail.getUserInfo());
            TagListFragment.getGraphicItem(fragment).setTitle(detail.getTitle());
            TagListFragment.getGraphicItem(fragment).setArticleId(detail.getArticleId());
            TagListFragment.getGraphicItem(fragment).setIsSetTop(detail.getIsSetTop());
            TagListFragment.getGraphicItem(fragment).setCount(detail.getCount());
            TagListFragment.getGraphicItem(fragment).setTagInfos(detail.getTagInfos());
            TagListFragment.getGraphicItem(fragment).setStatusInfo(detail.getStatusInfo());
            TagListFragment.getGraphicItem(fragment).setFollowStatus(detail.getFollowStatus());
            TagListFragment.getImageList(fragment).addAll(TagListFragment.getPictureWordAdapter(fragment).getImages());
        }
        // The tag starts with the current time in milliseconds, so it changes on every click.
        TagListFragment.setTag(fragment, System.currentTimeMillis() + fragment.getCurrentPage().getName());
        TagListFragment.setPosition(fragment, position);
        // Counts the items of view type 1 before position and subtracts them to get the image
        // index. For example, position 5 with two type-1 items before it gives index 3.
        int indexNumber = 0;
        for (int i = 0; i < position; i++) {
            if (TagListFragment.getPictureWordAdapter(fragment).getItemViewtype(i) == 1) {
                indexNumber++;
            }
        }
        GraphicImmerseActivity.LAUNCHER.start(TagListFragment.getHostActivity(fragment),
                itemView, TagListFragment.getTag(fragment),
                TagListFragment.getGraphicItem(fragment), TagListFragment.getImageList(fragment), position - indexNumber, fragment.getCurrentPage());
    }
}
