/*
 * Opens the tag page for a tag clicked in the picture-and-word detail, passing the clicked item's
 * tag id and name.
 */
package app.community.ui;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.CommunityTagActivity;
import com.xiaomi.evrifen.widget.CommunityListLabelView;

public class CommunityTagClickListener3 implements CommunityListLabelView.OnItemClickListener{
    public final CommunityDetailPictureWordFragment fragment;

    public CommunityTagClickListener3(CommunityDetailPictureWordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void click(CommunityTagBean item) {
        // The tag id and name come straight from the clicked item, so both must be filled in on
        // CommunityTagBean.
        fragment.startActivity(CommunityTagActivity.newIntent(fragment.getContext(), item.getTagId(), item.getTagName()));
    }
}
