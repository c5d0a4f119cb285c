/*
 * Base for the community detail fragments: the item to show travels through the fragment arguments
 * into the view model's comment-detail live data, and CartoonCommentObserver watches that live
 * data once the binding is ready. createArguments writes the two keys that initArguments reads
 * back, so the two must stay in step. Subclasses supply showDetail, and the host activity
 * reference exists only between attach and detach.
 */
package app.community.ui;

import app.event.BaseFragment2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.viewmodel.CommunityDetailBaseViewModel;

import java.util.List;
import java.util.Map;

public abstract class CommunityDetailBaseFragment<T extends ViewDataBinding, V extends CommunityDetailBaseViewModel> extends BaseFragment2<T, V> {

    /**
     * Non-null only while attached to a CommunityDetailActivity; other hosts leave it null.
     */
    public CommunityDetailActivity activity;
    /**
     * Stays false unless initArguments finds a detail in the arguments.
     */
    public boolean firstShowComment = false;

    public void mapSharedElements(List<String> sharedElementNames, Map<String, View> sharedElements) {
    }

    public void handleIntent(Intent intent) {
    }

    public boolean supportsCommentJump() {
        return false;
    }

    /**
     * The keys here must match the ones initArguments reads, or the detail and flag are silently
     * lost.
     */
    public static Bundle createArguments(CartoonCommentDetail detail, boolean showComment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_community_detail_data", detail);
        bundle.putBoolean("intent_community_detail_first_show_comment", showComment);
        return bundle;
    }


    /**
     * Skips quietly when no view model exists yet, so an early post is dropped rather than queued.
     */
    public void postDetail(CartoonCommentDetail detailData) {
        if (viewModel != null) {
            viewModel.getCommentDetail().setValue(detailData);
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Reads getArguments() and ignores the bundle parameter.
        Bundle arguments = getArguments();
        if (arguments == null) return;

        CartoonCommentDetail commentDetail = arguments.getParcelable("intent_community_detail_data");
        // With no detail the flag is not read, so firstShowComment keeps its default of false.
        if (commentDetail == null) return;
        firstShowComment = arguments.getBoolean("intent_community_detail_first_show_comment", false);
        viewModel.getCommentDetail().setValue(commentDetail);
    }


    @Override
    public void onBindingReady() {
        // Ties the observer to this fragment's lifecycle, so every detail set on the live data,
        // including one from postDetail, reaches the observer.
        viewModel.getCommentDetail().observe(this, new CartoonCommentObserver(this));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CommunityDetailActivity) {
            activity = (CommunityDetailActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not keep a reference to the old activity after leaving it.
        activity = null;
    }

    public abstract void showDetail(CartoonCommentDetail detail);
}
