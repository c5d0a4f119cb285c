/*
 * Decides from the scroll position of the detail page whether the account dialog should show. On
 * each scroll it takes the top of commentsView as the threshold. It then passes scrollY >=
 * threshold to showMiAccountDialog on the host CommunityDetailActivity, and does nothing while the
 * fragment has no such activity.
 */
package app.community.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

public class CommunityDetailScrollListener2 implements NestedScrollView.OnScrollChangeListener {
    public final CommunityDetailPictureWordFragment fragment;

    public CommunityDetailScrollListener2(CommunityDetailPictureWordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (this.fragment.getActivity() instanceof CommunityDetailActivity) {
            int commentHeight = CommunityDetailPictureWordFragment.getBinding(this.fragment).commentsView.getTop();
            // A visible godCommentsView takes over as the threshold. For example, with its top at
            // 1200, scrollY 1300 passes true and scrollY 1100 passes false.
            if (CommunityDetailPictureWordFragment.getBinding(this.fragment).godCommentsView.getVisibility() == View.VISIBLE) {
                commentHeight = CommunityDetailPictureWordFragment.getBinding(this.fragment).godCommentsView.getTop();
            }
            ((CommunityDetailActivity) CommunityDetailPictureWordFragment.getHostActivity(this.fragment)).showMiAccountDialog(scrollY >= commentHeight);
        }
    }
}
