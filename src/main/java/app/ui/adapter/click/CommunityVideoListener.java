/*
 * When the player control reports floating mode switched on and the session has a logged-in user,
 * asks CommunityListAdapter to report an event for this item's article id and type.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.video.VideoPlayerControlView;

import app.account.session.UserSession;

public class CommunityVideoListener implements VideoPlayerControlView.ControlVisibilityListener {

    public final CommunityListAdapter presenter;
    public final CommunityListItemBean bean;

    public CommunityVideoListener(CommunityListAdapter presenter, CommunityListItemBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onFloatingModeChanged(boolean isFloating) {
        // A false flag does nothing.
        if (isFloating) {
            if (UserSession.getInstance().isLoggedIn())
                CommunityListAdapter.reportEventFor(presenter, bean.getArticleId(), bean.getArticleType());
        }
    }
}
