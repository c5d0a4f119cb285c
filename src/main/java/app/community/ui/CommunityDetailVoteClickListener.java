/*
 * Toggles following of the author shown in the vote detail. A logged-in user sends a follow update
 * for the author's uuid, and anyone else is shown the login dialog.
 */
package app.community.ui;

import app.account.session.UserSession;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

/**
 * CommunityDetailVoteClickListener - 社区详情投票界面点击监听器
 *
 * describe: 处理关注按钮的点击事件
 * develop: 更新关注状态，需要检查登录状态
 */
public class CommunityDetailVoteClickListener implements View.OnClickListener {

    public final CommunityVoteFragment owner;

    public CommunityDetailVoteClickListener(CommunityVoteFragment owner) {
        this.owner = owner;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        if (UserSession.getInstance().isLoggedIn()) {
            // Sends true when followStatus is 0 and false for any other status. The comment detail
            // and its user info are read without a null check, so they must already be loaded.
            CommunityVoteFragment.getViewModel(owner).updateFollow(CommunityVoteFragment.getViewModel(owner).getCommentDetail().getValue().getUserInfo().getUuid(), CommunityVoteFragment.getViewModel(owner).getCommentDetail().getValue().getFollowStatus() == 0);
        } else {
            owner.showLoginDialog();
        }
    }

}
