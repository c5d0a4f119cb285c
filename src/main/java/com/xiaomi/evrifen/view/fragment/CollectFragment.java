/*
 * Shows the signed-in user's collected comics in a paged three-column grid, with two sort tabs and
 * an edit mode for removing entries. Tab clicks and the reload paths write an order value into the
 * view model's order LiveData. The observer registered in bindLiveDataObserer turns each value
 * into a RequestCollectionData load, and each resulting PagedList is submitted to the adapter.
 * Edit mode inflates a bottom bar from a ViewStub on first use and toggles the adapter's edit
 * flag, and delete sends the selected ids to the view model in batches of at most LEN. Login state
 * decides whether the login prompt or the sort bar is visible.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_request.RequestCollectionData;
import com.xiaomi.evrifen.bean.rxevent.BrowsingRecordEvent;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.databinding.FragmentCollectBinding;
import com.xiaomi.evrifen.manager.AccountManager;
import com.xiaomi.evrifen.util.LaunchUtils;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.view.adapter.CollectAdapter;
import com.xiaomi.evrifen.view.listener.IComicsEditListener;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;
import com.xiaomi.evrifen.widget.ComicEditBottomView;
import com.xiaomi.evrifen.widget.RecyclerItemDecoration;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：
 * 收藏
 */
public class CollectFragment
        extends BaseFragment<FragmentCollectBinding, CollectViewModel>
        implements View.OnClickListener, IComicsEditListener, ComicEditBottomView.OnBottomEditViewClickLister{

    private static final String TAG = CollectFragment.class.getSimpleName();
    private CollectAdapter mAdapter;
    private TextView mCollectTv;
    private TextView mUpdateTv;
    private RecyclerView mRecyclerView;
    private EmptyLoadingView mLoadingView;
    /**
     * Last requested sort order, 0 for by-collect and 1 for by-update; firstLoad reuses it so a
     * reload keeps the current tab.
     */
    private int mOrderBy = 0;
    private ComicEditBottomView mEditBottomView;
    /**
     * Largest number of comic ids sent in one delete request.
     */
    private static final int LEN = 20;
    /**
     * Holds the edit bottom bar until enterEdit inflates it.
     */
    private ViewStub mBottomStub;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.by_collect_tv:
                // Tapping the tab that is already selected is ignored, so it causes no reload.
                if (v.isSelected()) {
                    return;
                }
                // Edit mode is ended before the list reloads in the new order.
                exitEditMode();
                setItemSelected(0);
                // Writing the order LiveData fires the observer in bindLiveDataObserer, which
                // calls refreshData.
                mViewModel.getOrder().setValue(0);
                break;
            case R.id.by_update_tv:
                if (v.isSelected()) {
                    return;
                }
                exitEditMode();
                setItemSelected(1);
                mViewModel.getOrder().setValue(1);
                break;
        }
    }

    /**
     * Ending edit mode goes through the first ShelfFragment found in the fragment manager rather
     * than through exitEdit directly. Nothing happens if the adapter is not in edit mode or no
     * ShelfFragment is present.
     */
    private void exitEditMode() {
        if (mAdapter.isEdit()) {
            List<Fragment> fragments = getFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof ShelfFragment) {
                    ((ShelfFragment) fragment).exitEditMode();
                    return;
                }
            }
        }
    }

    @Override
    protected Class getViewModelClass() {
        return CollectViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_collect;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new CollectAdapter(getActivity());
    }

    @Override
    protected void databindData() {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mCollectTv = mBinding.byCollectTv;
        // The by-collect tab starts selected, matching the default mOrderBy of 0.
        mCollectTv.setSelected(true);
        mUpdateTv = mBinding.byUpdateTv;
        mCollectTv.setOnClickListener(this);
        mUpdateTv.setOnClickListener(this);
        mLoadingView = mBinding.loading;
        // Tapping the loading view retries through firstLoad.
        mLoadingView.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstLoad();
            }
        });
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.setItemAnimator(null);
        // The last argument, 3, is the same span count as the grid layout manager.
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.view_dimen_48),
                getResources().getDimensionPixelOffset(R.dimen.view_dimen_48),
                getResources().getDimensionPixelOffset(R.dimen.view_dimen_299), 3));
        mRecyclerView.setAdapter(mAdapter);

        // Logged-out users see the login prompt in place of the sort bar; accountStateChange
        // switches the two later.
        if (!AccountManager.getInstance().isLogin()) {
            mBinding.loginView.loginView.setVisibility(View.VISIBLE);
            mBinding.sortView.setVisibility(View.GONE);
        }
        mBottomStub = mBinding.bottomStub.getViewStub();
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return mLoadingView;
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {
        mBinding.loginView.toLoginBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchActivity(getContext(), LoginActivity.class);
            }
        });
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void bindLiveDataObserer() {
        // Each PagedList the view model publishes replaces the adapter's current list.
        mViewModel.getList().observe(this, new Observer<PagedList<BrowsingRecordList>>() {
            @Override
            public void onChanged(PagedList<BrowsingRecordList> collectInfos) {
                mAdapter.submitList(collectInfos);
            }
        });
        // LiveData notifies on every setValue, even with an unchanged value, so firstLoad writing
        // the same order still triggers a fresh load here.
        mViewModel.getOrder().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                refreshData(integer);
            }
        });
    }

    @Override
    public void firstLoad() {
        // When logged out, nothing is requested.
        if (AccountManager.getInstance().isLogin()) {
            mViewModel.getOrder().setValue(mOrderBy);
        }
    }

    /**
     * 0 selects the by-collect tab and 1 the by-update tab; any other value leaves both tabs
     * unchanged.
     */
    public void setItemSelected(int position) {
        switch (position) {
            case 0:
                mCollectTv.setSelected(true);
                mUpdateTv.setSelected(false);
                break;
            case 1:
                mCollectTv.setSelected(false);
                mUpdateTv.setSelected(true);
                break;
            default:
        }
    }

    /**
     * The order is stored first so that later firstLoad calls request the same sorting.
     */
    private void refreshData(int order) {
        mOrderBy = order;
        RequestCollectionData data = new RequestCollectionData();
        data.setOrderBy(mOrderBy);
        mViewModel.loadData(data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment stops being visible after its data was initialised, edit mode is
        // closed.
        if (!isVisibleToUser && isInitData) {
            exitEdit();
        }
    }

    @Override
    public void enterEdit() {
        // A ViewStub can be inflated only once, so the first call inflates it and wires the click
        // listener, and later calls just show the bar again.
        if (mEditBottomView == null) {
            mEditBottomView = (ComicEditBottomView) mBottomStub.inflate();
            mEditBottomView.setOnBottomEditViewClickLister(this);
        } else {
            mEditBottomView.setVisibility(View.VISIBLE);
        }
        mAdapter.setEditMode(true);
    }

    @Override
    public void exitEdit() {
        // The bar is null if edit mode was never entered, so only the adapter flag is reset.
        if (mEditBottomView != null) {
            mEditBottomView.clearChecked();
            mEditBottomView.setVisibility(View.GONE);
        }
        mAdapter.setEditMode(false);
    }

    @Override
    public void selectAll(boolean selectAll) {
        mAdapter.selectAll(selectAll);
    }

    @Override
    public void delete() {
        RequestCancelCollectionData data = new RequestCancelCollectionData();
        data.isAll = mAdapter.isSelectAll();
        // Example: 45 selected ids gives count = (45 + 19) / 20 = 3, and the batches are [0,20),
        // [20,40) and [40,45).
        int size = mAdapter.getComicIdList().size();
        if (size > LEN) {
            // The batches are subList views over this copy, not over the adapter's list.
            List<Long> list = new ArrayList<>(mAdapter.getComicIdList());
            int count = (size + LEN - 1) / LEN;
            for (int i = 0; i < count; i++) {
                List<Long> list1 = list.subList(i * LEN, (i + 1) * LEN > size ? size : (i + 1) * LEN);
                // The same request object is reused for every batch: only dataIdList is swapped
                // before each delete call, and isAll is the same for all batches.
                data.dataIdList = list1;
                mViewModel.delete(data);
            }
        } else {
            // At most LEN ids go out in a single request, and an empty selection is sent as is.
            data.dataIdList = mAdapter.getComicIdList();
            mViewModel.delete(data);
        }
        // Edit mode is left through the ShelfFragment once all requests are issued.
        exitEditMode();
    }

    @Override
    public void loadSucceed() {
        // After a successful load signal the list is requested again with the current order.
        firstLoad();
    }

    @Override
    public void accountStateChange(boolean loginSucceed) {
        // On login the list is reloaded and the sort bar replaces the prompt. On logout only the
        // views are swapped, and the current list is left in place.
        if (loginSucceed) {
            firstLoad();
            mBinding.loginView.loginView.setVisibility(View.GONE);
            mBinding.sortView.setVisibility(View.VISIBLE);
        } else {
            mBinding.loginView.loginView.setVisibility(View.VISIBLE);
            mBinding.sortView.setVisibility(View.GONE);
        }
    }

    /**
     * RxBus delivers this on the main thread; any non-null collect event reloads with the current
     * order.
     */
    @Subscribe(tags = {@Tag("rx_tag_cartoon_collect")}, thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent event) {
        if (event != null) {
            firstLoad();
        }
    }

    /**
     * Browsing-record events trigger the same reload; null events are ignored.
     */
    @Subscribe(tags = {@Tag("rx_tag_browsing_record")}, thread = EventThread.MAIN_THREAD)
    public void browsingRecord(BrowsingRecordEvent event) {
        if (event == null) {
            return;
        }
        firstLoad();
    }
}
