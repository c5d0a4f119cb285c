/*
 * Toggles following the author of the shown post. A logged-in user sends updateFollow with the
 * author's uuid, and with true when the current follow status is 0 and false otherwise; a
 * logged-out user gets the login dialog.
 */
package app.community.ui;

import app.account.session.UserSession;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class PictureWordFollowClick implements View.OnClickListener {

    private final CommunityDetailPictureWordFragment fragment;

    public PictureWordFollowClick(CommunityDetailPictureWordFragment fragment) {
        this.fragment = fragment;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View view) {
        if (UserSession.getInstance().isLoggedIn()) {
            fragment.getViewModel().updateFollow(
                    fragment.getViewModel().getCommentDetail().getValue().getUserInfo().getUuid(),
                    fragment.getViewModel().getCommentDetail().getValue().getFollowStatus() == 0);
        } else {
            fragment.showLoginDialog();
        }
    }
}
