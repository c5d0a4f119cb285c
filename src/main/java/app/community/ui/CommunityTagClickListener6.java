/*
 * Opens CommunityTagActivity with the tapped tag's id and name. It builds the intent from the
 * fragment's context, and the click is neither throttled nor reported.
 */
package app.community.ui;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.CommunityTagActivity;
import com.xiaomi.evrifen.widget.CommunityListLabelView;

public class CommunityTagClickListener6 implements CommunityListLabelView.OnItemClickListener {
    public final CommunityDetailUrlFragment fragment;
    
    public CommunityTagClickListener6(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void click(CommunityTagBean tagBean) {
        // The tag bean is dereferenced directly, so a null bean throws.
        fragment.startActivity(CommunityTagActivity.newIntent(fragment.getContext(), tagBean.getTagId(), tagBean.getTagName()));
    }
}
