package app.community.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.main.core.databinding.FragmentCommunityDetailPictureWordBinding;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

public class CommunityDetailScrollListener2 implements NestedScrollView.OnScrollChangeListener {
    public final CommunityDetailPictureWordFragment fragment;

    public CommunityDetailScrollListener2(CommunityDetailPictureWordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Acts only inside CommunityDetailActivity. The threshold is the top of the comments layout,
     * or of the god comments layout when that is visible. With a top of 800, scrollY 800 gives
     * true and 799 gives false.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (CommunityDetailPictureWordFragment.getActivity(this.fragment) instanceof CommunityDetailActivity) {
            int commentHeight = ((FragmentCommunityDetailPictureWordBinding) CommunityDetailPictureWordFragment.getCommentsBinding(this.fragment)).commentsLayout.getTop();
            if (((FragmentCommunityDetailPictureWordBinding) CommunityDetailPictureWordFragment.getGodCommentsBinding(this.fragment)).godCommentsLayout.getVisibility() == View.VISIBLE) {
                commentHeight = ((FragmentCommunityDetailPictureWordBinding) CommunityDetailPictureWordFragment.getGodCommentsBindingForTop(this.fragment)).godCommentsLayout.getTop();
            }
            ((CommunityDetailActivity) CommunityDetailPictureWordFragment.getHostActivity(this.fragment)).setScrolledToComments(scrollY >= commentHeight);
        }
    }
}
