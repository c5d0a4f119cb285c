/*
 * Sends each new list of comics from the reader activity's LiveData to one of two targets. If the
 * collect dialog is showing, the dialog gets the list. Otherwise the similar-comics adapter gets
 * it, and the matching reader-view item is redrawn.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

import java.util.List;

public class CartoonListObserver implements Observer<List<CartoonInfo>> {
    private final CartoonReaderActivity activity;

    public CartoonListObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CartoonInfo> cartoonInfos) {
        CartoonReaderActivity activity = this.activity;
        // While the collect dialog is visible, it takes the list and the adapter is left
        // unchanged.
        if (activity.getCollectDialogOf() != null
                && activity.getCollectDialogOf().isShowing()) {
            activity.getCollectDialogOf().setData(cartoonInfos);
            return;
        }
        // The reader view item is redrawn only if the adapter accepts the data for the current
        // chapter and reports a position of 0 or more.
        if (activity.getSimilarAdapterOf().addData(activity.getChapterIdOf(), cartoonInfos)
                && activity.getSimilarAdapterOf().getCurrentPosition() >= 0) {
            CartoonReaderActivity.getBinding(activity).readerView.notifyItemChanged(activity.getSimilarAdapterOf().getCurrentPosition());
        }
    }
}
