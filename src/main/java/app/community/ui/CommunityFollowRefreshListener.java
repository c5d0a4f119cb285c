/*
 * Forwards the follow list's refresh callback to the fragment's view model and passes it a flag
 * chosen from the current login state.
 */
package app.community.ui;

import app.account.session.UserSession;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * Refresh listener
 */
public class CommunityFollowRefreshListener implements BaseAdapter.OnRefreshListener {

    public final CommunityFollowListFragment fragment;

    public CommunityFollowRefreshListener(CommunityFollowListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Refresh, depending on the login state
     */
    @Override
    public void refresh() {
        // Logged-in users get refresh(false) and logged-out users get refresh(true); the view
        // model decides what the flag changes.
        if (UserSession.getInstance().isLoggedIn()) {
            CommunityFollowListFragment.getViewModel(fragment).refresh(false);
        } else {
            CommunityFollowListFragment.getViewModel(fragment).refresh(true);
        }
    }
}
