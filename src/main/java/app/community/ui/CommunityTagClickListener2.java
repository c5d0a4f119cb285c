/*
 * Opens the tag page for a label tapped in the vote detail's tag list, passing both the tag id and
 * its name into the tag activity's intent.
 */
package app.community.ui;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.CommunityTagActivity;
import com.xiaomi.evrifen.widget.CommunityListLabelView;

/**
 * CommunityTagClickListener2 - 社区投票界面标签点击监听器
 *
 * describe: 处理标签的点击事件
 * develop: 跳转到标签详情页面
 */
public class CommunityTagClickListener2 implements CommunityListLabelView.OnItemClickListener {

    public final CommunityVoteFragment owner;

    public CommunityTagClickListener2(CommunityVoteFragment owner) {
        this.owner = owner;
    }

    @Override
    public void click(CommunityTagBean tag) {
        // The fragment's context builds the intent and the fragment itself starts it.
        owner.startActivity(CommunityTagActivity.newIntent(owner.getContext(),tag.getTagId(),tag.getTagName()));
    }
}
