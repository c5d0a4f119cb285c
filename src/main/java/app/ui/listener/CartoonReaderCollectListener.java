/*
 * Handles the comic reader's collect-dialog callbacks: closing the reader, collecting the current
 * comic, opening a recommended comic's detail page and refreshing the guess list. Both collect
 * actions check the login session first. A logged-in user gets a page-info load through the
 * activity's view model, called with a comic id and page 1. Otherwise the login dialog is shown.
 * Either way, a collect event is then reported with a source label.
 */
package app.ui.listener;

import app.account.session.UserSession;

import android.content.Intent;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.dialog.ReaderCollectDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CartoonReaderCollectListener implements ReaderCollectDialog.OnClickCollectListener {
    /**
     * The reader screen whose view model, comic id and dialogs every callback reaches through
     * static accessors.
     */
    public final CartoonReaderActivity activity;

    public CartoonReaderCollectListener(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.finish();
    }

    @Override
    public void onSingleCollect() {
        // Logged-in users get the page-info load and the reader is finished; otherwise the reader
        // stays open behind the login dialog.
        if (UserSession.getInstance().isLoggedIn()) {
            CartoonReaderViewModel viewModel = CartoonReaderActivity.getViewModel(activity);
            String comicId = CartoonReaderActivity.getComicId(activity);
            viewModel.loadPageInfo(comicId, 1);
            activity.finish();
        } else {
            activity.showLoginDialog();
        }
        // Sits outside the if, so the collect event is reported even when the user was only sent
        // to log in.
        CartoonReaderActivity.reportCollectEventStatic(activity, activity.getString(R.string.collection), "返回dialog");
    }

    @Override
    public void clickToCartoon(CartoonInfo cartoonInfo, ReportPosInfo reportPosInfo) {
        Intent intent = CartoonDetailActivty.createIntent(activity, cartoonInfo);
        // The report position rides along on the detail intent under this key.
        intent.putExtra("intent_action_report_pos", reportPosInfo);
        activity.startActivity(intent);
    }

    @Override
    public void clickToRefreshGuessData() {
        CartoonReaderViewModel viewModel = CartoonReaderActivity.getViewModel(activity);
        String comicId = CartoonReaderActivity.getComicId(activity);
        // Asks for page 1 of the guess list for the comic being read.
        viewModel.requestGuessLike(comicId, 1);
    }

    /**
     * Unlike onSingleCollect, this uses the recommended comic's own id, converted to a string, and
     * leaves the reader open; a logged-in call with a null comic skips the load but still reports.
     */
    public void clickToCollectGuess(CartoonInfo cartoonInfo) {
        if (!UserSession.getInstance().isLoggedIn()) {
            activity.showLoginDialog();
        } else if (cartoonInfo != null) {
            CartoonReaderViewModel viewModel = CartoonReaderActivity.getViewModel(activity);
            String comicId = String.valueOf(cartoonInfo.getComicsId());
            viewModel.loadPageInfo(comicId, 1);
        }
        CartoonReaderActivity.reportCollectEventStatic(activity, activity.getString(R.string.collection), "漫画阅读器底部推荐");
    }
}
