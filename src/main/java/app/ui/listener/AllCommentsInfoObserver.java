/*
 * Pushes each new CartoonInfo into the all-comments screen. The adapter, when it exists, receives
 * the info, and the binding's keyword is set to the cartoon's name.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.AllCommentsActivity;

public class AllCommentsInfoObserver implements Observer<CartoonInfo> {

    public final AllCommentsActivity activity;

    public AllCommentsInfoObserver(AllCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CartoonInfo cartoonInfo) {
        // Without an adapter the info is skipped, but the keyword is still set.
        if(AllCommentsActivity.getAdapter(activity) != null){
            AllCommentsActivity.getAdapter(activity).setCartoonInfo(cartoonInfo);
        }
        AllCommentsActivity.getBinding(activity).setKeyword(cartoonInfo.getName());

    }
}
