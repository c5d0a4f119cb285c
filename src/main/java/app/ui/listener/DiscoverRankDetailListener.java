package app.ui.listener;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.DiscoverRankDetailActivity;
import com.xiaomi.evrifen.viewmodel.DiscoverRankDetailViewModel;

import app.account.session.UserSession;
import app.ui.adapter.click.DiscoverRankDetailAdapter;

public class DiscoverRankDetailListener implements DiscoverRankDetailAdapter.RankAdapterClickListener {

    public final DiscoverRankDetailActivity activity;

    /**
     * Instantiates a new Discover rank detail listener.
     *
     * @param activity the activity
     */
    public DiscoverRankDetailListener(DiscoverRankDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * on cartoon click 点击漫画
     *
     * @param cartoonInfo the cartoon info
     */
    @Override
    public void onCartoonClick(CartoonInfo cartoonInfo) {
        activity.startActivity(CartoonDetailActivty.createIntent(activity, cartoonInfo));
    }

    /**
     * click 点击
     *
     * @param cartoonInfo the cartoon info
     * @param collected   the collected
     */
    @Override
    public void onCartoonCollectToggle(CartoonInfo cartoonInfo, boolean collected) {
        // A logged-out user only gets the login dialog, and no collect update is sent.
        boolean login = UserSession.getInstance().isLoggedIn();
        if (!login) {
            activity.showLoginDialog();
            return;
        }
        DiscoverRankDetailViewModel viewModel = DiscoverRankDetailActivity.getViewModel(activity);
        // Passes the toggled state as the adapter gave it. The id is read from cartoonInfo, so a
        // null cartoonInfo throws.
        viewModel.updateCollect(cartoonInfo.getComicsId(), collected);
    }

    /**
     * on rank data click 点击分类
     *
     * @param discoverRankDetailKind the discover rank detail kind
     */
    @Override
    public void onRankKindClick(DiscoverRankDetailKind discoverRankDetailKind) {
        // Opens a new rank detail page for the clicked kind, handing over its id, name and icon
        // plus the whole kind list held by this page's view model.
        activity.startActivity(DiscoverRankDetailActivity.newIntent(activity, discoverRankDetailKind.getId(), discoverRankDetailKind.getName(), discoverRankDetailKind.getIcon(), DiscoverRankDetailActivity.getViewModel(activity).getKinds()));
    }
}
