package app.community.ui;

import androidx.core.widget.NestedScrollView;

import app.databinding2.CommunityDetailBinding2;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

/**
 * Tells the hosting CommunityDetailActivity whether the link-post page is scrolled down to the
 * comment section (the god comments block when visible, else the comment list).
 */
public class ScrollTrackListener implements NestedScrollView.OnScrollChangeListener {
    public final CommunityDetailUrlFragment fragment;

    public ScrollTrackListener(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!(fragment.getActivity() instanceof CommunityDetailActivity)) {
            return;
        }
        CommunityDetailBinding2 binding = CommunityDetailUrlFragment.getBinding(fragment);
        int top = binding.commentsView.getTop();
        if (binding.godCommentsView.getVisibility() == android.view.View.VISIBLE) {
            top = binding.godCommentsView.getTop();
        }
        ((CommunityDetailActivity) fragment.getActivity()).showMiAccountDialog(scrollY >= top);
    }
}
