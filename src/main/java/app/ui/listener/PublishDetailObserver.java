/*
 * Spreads a loaded comment detail over the publish preview screen, writing it to both the data
 * binding and the view model. Its tag infos are sorted by tag level into a selected tag, an album
 * tag and an ordered tag list, and each result goes to the binding and the view model alike. The
 * album tag is also turned into an AlbumBean for the album live data. A null detail leaves the
 * screen unchanged.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.PublishPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class PublishDetailObserver implements Observer<CartoonCommentDetail> {

    public final PublishPreviewActivity activity;

    public PublishDetailObserver(PublishPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CartoonCommentDetail commentDetail) {
        if (commentDetail != null) {
            PublishPreviewActivity.getBinding(activity).setCommentDetail(commentDetail);
            PublishPreviewActivity.getViewModel(activity).setCommentDetail(commentDetail);
            CommunityTagBean albumTag = null;
            List<CommunityTagBean> tagList = null;
            tagList = new ArrayList<CommunityTagBean>();
            CommunityTagBean communityTagBean = null;
            // 按 tagLevel 归类标签: 1 放在列表首位, 3 追加到列表, 2 和 4 各取一个
            if (commentDetail.getTagInfos() != null && commentDetail.getTagInfos().size() > 0) {
                // When several tags share level 2 or level 4, the last one wins. Each level-1 tag
                // is inserted at index 0, so the last of them ends up first. Other levels are
                // ignored. Example: levels [3, 1, 3] give the list [level 1, first level 3, second
                // level 3].
                for (int i = 0; i < commentDetail.getTagInfos().size(); i++) {
                    if (commentDetail.getTagInfos().get(i).getTagLevel() == 2) {
                        communityTagBean = commentDetail.getTagInfos().get(i);
                    } else if (commentDetail.getTagInfos().get(i).getTagLevel() == 4) {
                        albumTag = commentDetail.getTagInfos().get(i);
                    } else if (commentDetail.getTagInfos().get(i).getTagLevel() == 3) {
                        tagList.add(commentDetail.getTagInfos().get(i));
                    } else if (commentDetail.getTagInfos().get(i).getTagLevel() == 1) {
                        // A level-1 tag also becomes the activity's community tag.
                        PublishPreviewActivity.setCommunityTag(activity, commentDetail.getTagInfos().get(i));
                        tagList.add(0, commentDetail.getTagInfos().get(i));
                    }
                }
            }
            // Set even when null, so a detail without a level-4 tag clears the album tag in the
            // binding.
            PublishPreviewActivity.getBinding(activity).setTag(albumTag);
            PublishPreviewActivity.getBinding(activity).setTagList(tagList);
            PublishPreviewActivity.getBinding(activity).setSelectedTag(communityTagBean);
            // The album live data is written only when an album tag exists and otherwise keeps its
            // previous value; the fourth AlbumBean field is filled with an empty string.
            if (albumTag != null) {
                AlbumBean tag = new AlbumBean(albumTag.getUuid(), albumTag.getTagId(), albumTag.getTagName(), "", albumTag.getTagIcon(), albumTag.getState(), albumTag.getCreateTime(), albumTag.getUpdateTime());
                PublishPreviewActivity.getViewModel(activity).getAlbumLiveData().setValue(tag);
            }
            PublishPreviewActivity.getViewModel(activity).getTagListLiveData().setValue(tagList);
            PublishPreviewActivity.getViewModel(activity).setSelectedTag(communityTagBean);
        }
    }

}
