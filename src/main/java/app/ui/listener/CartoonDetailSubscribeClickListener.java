/*
 * Handles taps on the detail screen's subscribe control. A logged-in user toggles the comic's
 * collected state through the view model; anyone else gets the login dialog and nothing changes.
 */
package app.ui.listener;

import app.account.session.UserSession;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

public class CartoonDetailSubscribeClickListener implements View.OnClickListener {
    private final CartoonDetailActivty activity;
    public CartoonDetailSubscribeClickListener(CartoonDetailActivty activity){
        this.activity=activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        if(UserSession.getInstance().isLoggedIn()){
            CartoonDetailActivty.getViewModel(activity).toggleCollect();
        }else {
            activity.showLoginDialog();

        }


    }

}
