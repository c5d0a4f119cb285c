/*
 * Tells the hosting CommunityDetailActivity whether the scroll position has reached the comment
 * area; for any other host, scrolling does nothing.
 */
package app.community.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

public class CommunityScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final CommunityVoteFragment fragment;

    public CommunityScrollListener(CommunityVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (fragment.getHostActivity() instanceof CommunityDetailActivity) {
            //滚动位置超过评论区顶部时通知页面
            int commentTop = fragment.getBinding().commentsView.getTop();
            // The threshold is godCommentsView's top while that view is visible, and
            // commentsView's top otherwise; for example, with a top of 800, a scrollY of 800 or
            // more passes true.
            if (fragment.getBinding().godCommentsView.getVisibility() == View.VISIBLE) {
                commentTop = fragment.getBinding().godCommentsView.getTop();
            }
            boolean isShowTopBtn = scrollY >= commentTop;
            ((CommunityDetailActivity) fragment.getHostActivity()).showMiAccountDialog(isShowTopBtn);
        }
    }
}
