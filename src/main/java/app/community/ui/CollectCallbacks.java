/*
 * Handles the collection adapter's events for CollectFragment. A cartoon click opens its detail
 * page, an empty-page click refreshes the view model, and a login click opens the login screen. A
 * batch of cartoons is passed on for cancelling only when a user is logged in.
 */
package app.community.ui;

import app.account.session.UserSession;
import app.ui.adapter.click.BrowsingRecordAdapter;
import app.upload.util.AnimationNavigator;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.LoginActivity;

import java.util.List;

/**
 * CollectCallbacks - 收藏页面点击回调
 * 处理收藏动画点击、登录按钮点击、空页面点击等事件
 */
public class CollectCallbacks implements BrowsingRecordAdapter.StartActivityListener {

    public final CollectFragment owner;

    public CollectCallbacks(CollectFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCartoonClick(long comicsId) {
        owner.startActivity(CartoonDetailActivty.createIntentWithId(owner.getContext(), comicsId));
    }

    @Override
    public void onEmptyClick() {
        CollectFragment.getViewModel(owner).refresh();
    }

    @Override
    public void onRecommendLoaded(List<CartoonInfo> cartoonInfos) {
        if (UserSession.getInstance().isLoggedIn()){
            // Cancelling needs a session, so a logged-out user gets the login dialog and the
            // collection is left unchanged.
            CollectFragment.getViewModel(owner).cancelCartoons(cartoonInfos);
        }else {
            owner.showLoginDialog();
        }
    }

    @Override
    public void onLoginClick() {
        // The fragment's current page is passed along with the login launch.
        AnimationNavigator.startActivityWithReport(owner.getContext(), LoginActivity.class, owner.getCurrentPage());
    }
}
