/*
 * Runs the animation index page. The adapter is built in initArguments, attached to the list in
 * initViews and wired to its listeners in initListeners. The view model answers refresh and
 * load-more requests with UI events, which handleEvent applies to the adapter and the loading
 * view. A welfare live-data observer is registered once the view model is ready. hideAnimation and
 * showAnimation move the footer frame, and animating is set while either runs.
 */
package app.community.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding2.FragmentAnimationBinding;
import app.event.BaseFragment2;
import app.event.UiEvent;
import app.ui.adapter.click.AnimationListAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.viewmodel.AnimationViewModel;

import java.util.List;

/**
 * The animation page: the animation index in blocks (banner, 1+3, 3, 4 and 6 pictures) with the
 * search entry, the filter entry and the floating welfare card. Its listeners, adapter and view
 * model reach it through the static accessors below.
 */
public class AnimationFragment extends BaseFragment2<FragmentAnimationBinding, AnimationViewModel> {
    public AnimationListAdapter adapter;
    /** True while the welfare card slides in or out. */
    public boolean animating;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_animation;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // initViews and initListeners both use this adapter, so it must exist before they run.
        adapter = new AnimationListAdapter(getContext(), getReportPages(), getReportPositions(), getReportPage());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.closeImage.setOnClickListener(new AnimationFragmentClickListener2(this));
        binding.emptyLoadingView.setClickListener(new AnimationFragmentClickListener3(this));
        binding.listLayout.setOnClickListener(new AnimationFragmentClickListener4(this));
        binding.coverImage.setOnClickListener(new AnimationFilterClickListener(this));
        // A pull to refresh goes straight to the view model's reloadData.
        adapter.setRefreshListener(viewModel::reloadData);
        adapter.setLoadMoreListener(new AnimationLoadMoreListener(this));
        binding.recyclerView.getRecyclerView().addOnScrollListener(new ScrollStateListener(this));
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        viewModel.getWelfareData().observe(this, new WelfareCardObserver(this));
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The first visit shows the full-page loader and starts the adapter's automatic refresh;
        // the loader stops in handleEvent when a refresh succeeds or fails.
        binding.emptyLoadingView.startLoading();
        adapter.startToRefreshAuto();
    }

    @Override
    public Class<AnimationViewModel> getViewModelClass() {
        return AnimationViewModel.class;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleEvent(UiEvent event) {
        super.handleEvent(event);
        switch (event.getAction()) {
            // Args are the block list and a Boolean passed on to refreshSuccess. stopLoading gets
            // true only when the adapter holds items after the replace.
            case AnimationViewModel.refreshSuccessAction:
                adapter.replaceAll((List<BaseBlockType>) event.getArgs()[0]);
                adapter.refreshSuccess((Boolean) event.getArgs()[1]);
                binding.emptyLoadingView.stopLoading(adapter.getItemcount() != 0);
                break;
            case AnimationViewModel.refreshFailAction:
                adapter.refreshError();
                binding.emptyLoadingView.onNetworkError(false);
                break;
            // Load-more results are appended, not replaced, and use the same two args as a
            // refresh.
            case AnimationViewModel.refreshLoadMoreSuccessAction:
                adapter.appendItems((List<BaseBlockType>) event.getArgs()[0]);
                adapter.loadMoreSuccess((Boolean) event.getArgs()[1]);
                break;
            case AnimationViewModel.loadMoreFailAction:
                adapter.loadMoreError();
                break;
            default:
                break;
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Slides the welfare card back in. */
    public void showAnimation() {
        animating = true;
        // animating is cleared only by the end action, so it stays true until the slide completes.
        binding.footerFrame.animate().translationX(0).withEndAction(() -> animating = false).start();
    }

    /** Slides the welfare card half out to the side while the list scrolls. */
    public void hideAnimation() {
        animating = true;
        // Moves the card right by half its own width: a 200-pixel card ends 100 pixels to the
        // side, still half visible.
        binding.footerFrame.animate().translationX(binding.footerFrame.getWidth() / 2f)
                .withEndAction(() -> animating = false).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is only assigned in initArguments, so it may be null if that never ran.
        if (adapter != null) {
            adapter.releaseAds();
        }
    }

    /**
     * These return the fields directly with no null check, so the adapter comes back null before
     * initArguments has run.
     */
    public static FragmentAnimationBinding getBinding(AnimationFragment fragment) {
        return fragment.binding;
    }

    public static AnimationListAdapter getAdapter(AnimationFragment fragment) {
        return fragment.adapter;
    }

    public static AnimationViewModel getViewModel(AnimationFragment fragment) {
        return fragment.viewModel;
    }
}
