/*
 * Handles a tap on the home top bar avatar: a logged-in user goes to their own personal page,
 * anyone else gets the fragment's login dialog.
 */
package app.community.ui;

import android.view.View;

import app.account.session.UserSession;

import com.xiaomi.evrifen.view.activity.PersonalActivity;

/**
 * Avatar in the home top bar: the signed-in user's personal page, or the login prompt.
 */
public class HeaderRightClickListener implements View.OnClickListener {
    public final ImportantFragment fragment;

    public HeaderRightClickListener(ImportantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A detached fragment has no activity to build the intent from, so the tap is ignored.
        if (fragment.getActivity() == null) {
            return;
        }
        if (UserSession.getInstance().isLoggedIn()) {
            // The user id comes from the same session that was just checked as logged in.
            fragment.startActivity(PersonalActivity.newIntent(fragment.getActivity(), UserSession.getInstance().getUserId()));
        } else {
            fragment.showLoginDialog();
        }
    }
}
