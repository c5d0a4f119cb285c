/*
 * Handles clicks on quality goods items. Play opens the cartoon detail screen for that item, while
 * the detail click toggles the item's collection through the view model, or shows the login dialog
 * when no user is logged in.
 */
package app.ui.listener;

import app.account.session.UserSession;
import app.ui.adapter.click.DiscoverMoreAdapter2;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.QualityGoodsActivity;

public class QualityGoodsItemListener implements DiscoverMoreAdapter2.DiscoverItemClickListener {
    public final QualityGoodsActivity activity;

    public QualityGoodsItemListener(QualityGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayClick(CartoonInfo data) {
        this.activity.startActivity(CartoonDetailActivty.createIntent(this.activity, data));
    }

    @Override
    public void onDetailClick(CartoonInfo data) {
        if (UserSession.getInstance().isLoggedIn()) {
            // Passes the current collect status along with the id so the view model can flip it.
            QualityGoodsActivity.getViewModel(this.activity)
                    .toggleCollect(data.getComicsId(), data.getCollectStatus());
        } else {
            this.activity.showLoginDialog();
        }
    }
}
