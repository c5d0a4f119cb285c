/*
 * Opens the tag screen for a label tapped in the detail fragment, passing the clicked tag's id and
 * name.
 */
package app.community.ui;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.CommunityTagActivity;
import com.xiaomi.evrifen.widget.CommunityListLabelView;

public class CommunityTagClickListener implements CommunityListLabelView.OnItemClickListener {

    public final CommunityDetailVideoFragment fragment;

    public CommunityTagClickListener(CommunityDetailVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void click(CommunityTagBean communityTagBean) {
        // Only the id and name are passed on; no other field of the bean reaches the tag screen.
        fragment.startActivity(CommunityTagActivity.newIntent(fragment.getContext(), communityTagBean.getTagId(), communityTagBean.getTagName()));
    }
}
