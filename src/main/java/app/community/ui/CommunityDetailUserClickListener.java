package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.PersonalActivity;

/**
 * CommunityDetailUserClickListener - 社区详情投票界面用户点击监听器
 *
 * describe: 处理用户信息的点击事件
 * develop: 跳转到用户个人页面
 */
public class CommunityDetailUserClickListener implements View.OnClickListener {

    /**
     * The fragment that supplies the comment detail and starts the personal page.
     */
    public final CommunityVoteFragment owner;

    public CommunityDetailUserClickListener(CommunityVoteFragment owner) {
        this.owner = owner;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        // Opens the personal page only when both the comment detail and its user info are present;
        // otherwise the click does nothing.
        if (owner.getViewModel().getCommentDetail().getValue() != null && (CommunityVoteFragment.getViewModel(owner).getCommentDetail().getValue().getUserInfo() != null)) {
            owner.startActivity(PersonalActivity.newIntent(owner.getContext(), CommunityVoteFragment.getViewModel(owner).getCommentDetail().getValue().getUserInfo().getUuid()));
        }
    }

}
