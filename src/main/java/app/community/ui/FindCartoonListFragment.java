/*
 * Lists cartoons in a three-column grid, filtered by a sort type and a map of kinds passed in the
 * arguments. newArguments builds that bundle, and initArguments copies it into the view model.
 * onFirstVisible starts the first request only when filters are present. Results come back as
 * UiEvents whose action strings are mapped to four codes, each of which updates the adapter or the
 * loading view. The listener classes reach the view model, binding and adapter through the static
 * accessors.
 */
package app.community.ui;

import app.event.BaseFragment2;
import app.event.UiEvent;
import app.databinding2.FragmentFindCartoonListBinding;
import app.ui.adapter.click.FindCartoonAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.viewmodel.FindCartoonListViewModel;

import java.util.HashMap;
import java.util.List;

public class FindCartoonListFragment extends BaseFragment2<FragmentFindCartoonListBinding, FindCartoonListViewModel> {

    /**
     * These keys are shared by newArguments, which writes the bundle, and initArguments, which
     * reads it.
     */
    public static final String SORT_TYPE_KEY = "sort_type";
    public static final String KINDS_KEY = "kinds";

    public FindCartoonAdapter adapter;

    /**
     * Local codes used only by handleEvent to map action strings.
     */
    public static final int REFRESH_SUCCESS = 0;
    public static final int REFRESH_FAIL = 1;
    public static final int LOAD_MORE_SUCCESS = 2;
    public static final int LOAD_MORE_FAIL = 3;

    public static FindCartoonListViewModel getViewModel(FindCartoonListFragment fragment) {
        return fragment.viewModel;
    }

    public static FragmentFindCartoonListBinding getBinding(FindCartoonListFragment fragment) {
        return fragment.binding;
    }

    public static FindCartoonAdapter getAdapter(FindCartoonListFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // When no kinds map was supplied, no request starts and the loading view is not shown.
        if (null != viewModel.getFilters()) {
            binding.loadingView.startLoading();
            adapter.startToRefreshState();
            viewModel.resetRequest();
        }
    }

    @Override
    public Class<FindCartoonListViewModel> getViewModelClass() {
        return FindCartoonListViewModel.class;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public static Bundle newArguments(int sortType, HashMap<String, String> kinds) {
        Bundle bundle = new Bundle();
        bundle.putInt(SORT_TYPE_KEY, sortType);
        // The map is stored as a Serializable and cast back to HashMap in initArguments.
        bundle.putSerializable(KINDS_KEY, kinds);
        return bundle;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Requires arguments to be set, as newArguments does; the sort falls back to 0 when the
        // key is absent.
        viewModel.setSort(getArguments().getInt(SORT_TYPE_KEY));
        viewModel.setFilters((HashMap<String, String>) getArguments().getSerializable(KINDS_KEY));
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.loadingView.setClickListener(new FindCartoonListClickListener(this));
        // Relies on initViews having created the adapter before this runs.
        adapter.setItemClickListener(new CartoonDetailOpenListener(this));
        adapter.setLoadMoreListener(new FindCartoonLoadMoreListener(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Three columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new FindCartoonAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_findcartoon_list;
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
    }

    @Override
    public void handleEvent(UiEvent uiEvent) {
        super.handleEvent(uiEvent);
        // An unknown action keeps -1 and falls through both switches with no effect.
        int type = -1;
        switch (uiEvent.getAction()) {
            case "action_refresh_success":
                type = REFRESH_SUCCESS;
                break;
            case "action_refresh_fail":
                type = REFRESH_FAIL;
                break;
            case "action_loadmore_success":
                type = LOAD_MORE_SUCCESS;
                break;
            case "action_loadmore_fail":
                type = LOAD_MORE_FAIL;
                break;
            default:
                break;
        }
        switch (type) {
            case REFRESH_SUCCESS:
                // For a refresh, args[0] is the new list, which replaces every item, and args[1]
                // is a Boolean passed to refreshSuccess.
                adapter.replaceAll((List) uiEvent.getArgs()[0]);
                adapter.refreshSuccess((Boolean) uiEvent.getArgs()[1]);
                // The loading view is stopped only when it is visible.
                if (binding.loadingView.getVisibility() == View.VISIBLE) {
                    binding.loadingView.stopLoading(true);
                }
                break;
            case REFRESH_FAIL:
                binding.loadingView.onNetworkError(false);
                break;
            case LOAD_MORE_SUCCESS:
                // Load-more results are appended to the existing items, not substituted for them.
                adapter.appendItems((List) uiEvent.getArgs()[0]);
                adapter.loadMoreSuccess((Boolean) uiEvent.getArgs()[1]);
                break;
            case LOAD_MORE_FAIL:
                adapter.loadMoreError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetworkError2(boolean isEmptyListView) {
        super.onNetworkError2(isEmptyListView);
        binding.loadingView.onNetworkError(isEmptyListView);
    }
}
