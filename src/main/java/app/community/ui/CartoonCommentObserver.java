/*
 * Passes each non-null comment detail it observes to the fragment's showDetail, so the fragment
 * draws the detail; null updates are ignored.
 */
package app.community.ui;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.CartoonCommentDetail;

public class CartoonCommentObserver implements Observer<CartoonCommentDetail> {

    private final CommunityDetailBaseFragment commentView;

    public CartoonCommentObserver(CommunityDetailBaseFragment commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onChanged(CartoonCommentDetail cartoonCommentDetail) {

        // A null value leaves the view as it was rather than clearing it.
        if (cartoonCommentDetail != null) {
            commentView.showDetail(cartoonCommentDetail);
        }
    }

}
