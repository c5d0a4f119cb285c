/*
 * Shows a pageable grid of cartoons for one sort type and one set of filter kinds, both passed in
 * through the Bundle built by getInstanceBundle. init copies them into the view model. bindView
 * creates a three-column grid and its adapter. setListener then wires item taps to the detail
 * screen, the adapter's load-more callbacks to the view model, and the state view's click to
 * FindCartoonListClickListener. firstLoad and that listener start a refresh. Results come back as
 * BaseAction keys, which respondBaseActionFromViewModel uses to fill or extend the adapter and
 * update the state view. setListener uses the adapter, so bindView must run first.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseAction;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.databinding.FragmentFindcartoonListBinding;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.adapter.FindCartoonDataListAdapter;
import com.xiaomi.evrifen.viewmodel.FindCartoonListViewModel;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import java.util.HashMap;
import java.util.List;

public class FindCartoonListFragment
        extends BaseFragment<FragmentFindcartoonListBinding, FindCartoonListViewModel> {

    /**
     * Values for the sort-type argument; the fragment only forwards them to the view model through
     * setSortType.
     */
    public static final int TYPE_LATEST_ASCENDING = 0;//最新（升序）
    public static final int TYPE_LATEST_DESCENDING = 1;//最新（降序）
    public static final int TYPE_HOT_ASCENDING = 2;//最热（升序）
    public static final int TYPE_HOT_DESCENDING = 3;//最热（降序）

    private FindCartoonDataListAdapter findCartoonDataListAdapter;

    private static final String KEY_BUNDLE_SORT_TYPE_KEY = "sort_type";
    private static final String KEY_BUNDLE_KINDS_KEY = "kinds";

    /**
     * A null kinds map is allowed, but then neither firstLoad nor a retry click ever starts a
     * load.
     */
    public static Bundle getInstanceBundle(int sortType,HashMap<String,String> kinds){
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_BUNDLE_SORT_TYPE_KEY,sortType);
        bundle.putSerializable(KEY_BUNDLE_KINDS_KEY,kinds);
        return bundle;
    }

    @Override
    protected Class<FindCartoonListViewModel> getViewModelClass() {
        return FindCartoonListViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_findcartoon_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments() must be non-null, so the fragment has to be created with
        // getInstanceBundle; a missing sort type reads as 0, i.e. TYPE_LATEST_ASCENDING.
        mViewModel.setSortType(getArguments().getInt(KEY_BUNDLE_SORT_TYPE_KEY));
        mViewModel.setSelectKinds((HashMap<String, String>)
                getArguments().getSerializable(KEY_BUNDLE_KINDS_KEY));
    }

    @Override
    protected void databindData() {
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mBinding.rcvDataList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        findCartoonDataListAdapter = new FindCartoonDataListAdapter(getContext());
        mBinding.rcvDataList.setAdapter(findCartoonDataListAdapter);
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {
        mBinding.elvState.setClickListener(new FindCartoonListClickListener(this));
        // Item taps open the detail screen for the tapped CartoonInfo.
        findCartoonDataListAdapter.setClickCartoonItem(new FindCartoonDataListAdapter.OnClickCartoonItem() {
            @Override
            public void clickCartoonItem(CartoonInfo cartoonInfo) {
                startActivity(CartoonDetailActivty.getInstanceIntent(getContext(),cartoonInfo));
            }
        });
        // The adapter calls loadMore when it needs the next page and tryAgain after a load-more
        // failure; both go straight to the view model.
        findCartoonDataListAdapter.setLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                ((FindCartoonListViewModel)mViewModel).loadMore();
            }

            @Override
            public void tryAgain() {
                ((FindCartoonListViewModel)mViewModel).tryAgainLoadMore();
            }
        });
    }

    @Override
    protected void bindLiveDataObserer() {
        super.bindLiveDataObserer();

    }

    @Override
    public void firstLoad() {
        super.firstLoad();
        // Without selected kinds there is nothing to query, so the state view never enters its
        // loading state.
        if (mViewModel.getSelectKinds()!=null) {
            mBinding.elvState.startLoading();
            mViewModel.refresh();
        }
    }

    @Override
    protected void respondBaseActionFromViewModel(BaseAction baseAction) {
        super.respondBaseActionFromViewModel(baseAction);
        switch (baseAction.getActionKey()) {
            // datas[0] is the new list, which replaces the adapter contents, and datas[1] is the
            // Boolean passed to refreshSuccess; the state view is stopped only if it is still
            // visible.
            case "action_refresh_success": {
                findCartoonDataListAdapter.replaceAll((List<CartoonInfo>)baseAction.getDatas()[0]);
                findCartoonDataListAdapter.refreshSuccess((Boolean)baseAction.getDatas()[1]);
                if (mBinding.elvState.getVisibility() == View.VISIBLE) {
                    mBinding.elvState.stopLoading(true);
                }
            }
            break;
            case "action_refresh_fail": {
                // A failed refresh always reports false as hasData here, whereas loadFailed
                // forwards the flag it is given.
                mBinding.elvState.onNetworkError(false);
            }
            break;
            // Same payload layout as a refresh, but the list is appended instead of replacing the
            // contents.
            case "action_loadmore_success": {
                findCartoonDataListAdapter.addAll((List<CartoonInfo>)baseAction.getDatas()[0]);
                findCartoonDataListAdapter.loadMoreSuccess((Boolean)baseAction.getDatas()[1]);
            }
            break;
            case "action_loadmore_fail": {
                // Only the adapter is told; a retry comes back through the tryAgain callback set
                // in setListener.
                findCartoonDataListAdapter.loadMoreError();
            }
        }
    }

    @Override
    public void loadFailed(boolean hasData) {
        super.loadFailed(hasData);
        mBinding.elvState.onNetworkError(hasData);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
