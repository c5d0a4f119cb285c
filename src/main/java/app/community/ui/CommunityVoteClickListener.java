/*
 * Handles the two actions of the community vote view for CommunityVoteFragment. It submits a vote
 * through the fragment's view model, or shows a login dialog to a logged-out user. It also opens a
 * tapped vote picture in an immersive activity with a shared-element transition.
 */
package app.community.ui;

import app.account.session.UserSession;

import android.view.View;

import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.view.activity.GraphicVoteImmerseActivity;
import com.xiaomi.evrifen.widget.CommunityDetailVoteView;

import java.util.List;

/**
 * Click controller for community vote page.
 */
public class CommunityVoteClickListener implements CommunityDetailVoteView.OnClickItemListener {
    public final CommunityVoteFragment host;

    public CommunityVoteClickListener(CommunityVoteFragment community) {
        this.host = community;
    }
    @Override
    public void clickVote(String voteId, List<Long> options) {
        // A null or empty option list does nothing, not even the login prompt.
        if (options != null && options.size() > 0) {
            if (UserSession.getInstance().isLogin()) {
                CommunityVoteFragment.getViewModel(host).submitVote(voteId, options);
            } else {
                host.showLoginDialog();
            }
        }
    }

    @Override
    public void clickPicture(View view, CommunityVote vote, int pos) {
        // The transition name is the current time followed by the page name, so each click gets a
        // new name. The name and the tapped position are stored on the fragment before launch, so
        // they can be read back later.
        CommunityVoteFragment.setTransitionName(host, System.currentTimeMillis() + host.getCurrentPage().getName());
        CommunityVoteFragment.setClickPosition(host, pos);
        GraphicVoteImmerseActivity.Companion.launchWithTransition(CommunityVoteFragment.getHostActivity(host), view,
                CommunityVoteFragment.getTransitionName(host), vote, pos, host.getCurrentPage());
    }
}
