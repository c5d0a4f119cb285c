/*
 * Routes the click callbacks from the cartoon detail adapter to screens or to the host fragment's
 * view model. Scoring, writing a comment, the batch collect action and liking a comment all check
 * UserSession first, and they fall back to the fragment's login dialog when no user is logged in.
 * Opening all comments, another cartoon, a comment detail or the personal page happens with no
 * login check. The class keeps no state of its own beyond the host fragment it was built with.
 */
package app.community.ui;

import app.account.session.UserSession;
import app.ui.adapter.click.CartoonDetailInfoAdapter;

import android.content.Intent;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.AllCommentsActivity;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.WriteCommentActivity;
import com.xiaomi.evrifen.view.activity.WriteScoreActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.List;

public class CartoonDetailClickListener implements CartoonDetailInfoAdapter.ItemClickCallback {

    /**
     * The host fragment supplies the Context for every Intent and the startActivity calls, and the
     * static helpers give access to its view model and reporting.
     */
    public final CartoonDetailInforFragment hostFragment;
    public CartoonDetailClickListener(CartoonDetailInforFragment fragment) {
        this.hostFragment = fragment;
    }

    @Override
    public void onCartoonSelected(CartoonInfo item) {
        if (UserSession.getInstance().isLoggedIn()) {
            // Only the comics id is passed on, so the score screen gets no other field of the
            // CartoonInfo.
            hostFragment.startActivity(WriteScoreActivity.newIntent(hostFragment.getContext(), item.getComicsId()));
        } else {
            hostFragment.showLoginDialog();
        }
    }

    @Override
    public void onCartoonCollect(CartoonInfo item) {
        if (UserSession.getInstance().isLoggedIn()) {
            // Despite the callback's name, this opens the comment writer for the item's comics id.
            hostFragment.startActivity(WriteCommentActivity.newIntent(hostFragment.getContext(), item.getComicsId()));
        } else {
            hostFragment.showLoginDialog();
        }
    }

    @Override
    public void onCartoonShare(CartoonInfo item) {
        // The whole CartoonInfo is passed here, not just the id.
        Intent intent = AllCommentsActivity.newIntent(hostFragment.getContext(), item);
        hostFragment.startActivity(intent);
    }

    @Override
    public void clickToCartoon(CartoonInfo item, ReportPosInfo posinfo) {
        Intent intent = CartoonDetailActivty.createIntent(hostFragment.getContext(), item);
        // The click position travels as an extra under "intent_action_report_pos", added after the
        // detail Intent is built.
        intent.putExtra("intent_action_report_pos", posinfo);
        hostFragment.startActivity(intent);
    }

    @Override
    public void clickToCollectAllGuess(List<CartoonInfo> list) {
        if (UserSession.getInstance().isLoggedIn()) {
            // This calls cancelCollection with the whole list when the user is logged in.
            CartoonDetailInforFragment.getViewModel(hostFragment).cancelCollection(list);
        } else {
            hostFragment.showLoginDialog();
        }
        // This runs after the branch, so the batch collect report is sent whether or not the user
        // was logged in.
        CartoonDetailInforFragment.triggerBatchCollectReport(hostFragment);
    }

    @Override
    public void clickToRefreshGuessData() {
        // This reloads the guess-like data with no login check; the new list comes back through
        // the fragment's handleEvent.
        CartoonDetailInforFragment.getViewModel(hostFragment).loadGuessLike();
    }

    @Override
    public void onLinkClick(String articleId) {
        hostFragment.startActivity(CommentDetailActivity.newIntent(hostFragment.getContext(), articleId));
    }

    @Override
    public void onFollowChanged(String articleId, boolean liked) {
        if (UserSession.getInstance().isLoggedIn()) {
            // The new like state goes to the view model; the adapter's comment item is updated
            // later by the fragment's commentLike handler.
            CartoonDetailInforFragment.getViewModel(hostFragment).likeComment(articleId, liked);
        } else {
            hostFragment.showLoginDialog();
        }
    }

    @Override
    public void onCountdown(long countdown) {
        // The countdown value is passed unchanged as the argument to PersonalActivity.newIntent.
        Intent intent = PersonalActivity.newIntent(hostFragment.getContext(), countdown);
        hostFragment.startActivity(intent);
    }
}
