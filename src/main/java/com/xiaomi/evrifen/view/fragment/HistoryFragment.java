/*
 * Shows the browsing history, taken from the server when the user is logged in and from local
 * records otherwise, and lets the user select and delete entries through an edit mode with a
 * bottom bar. Loading is lazy, and firstLoad picks the source by login state. Server loads go
 * through the reload LiveData, whose observer calls loadData with a new RequestHistoryData, so
 * setting it from upload success, loadSucceed or a retry always starts a fresh request. Both the
 * server and local paged lists are submitted to the same adapter. The adapter is created in init
 * and bound in bindView, so init must run first, and an RxBus event tagged rx_tag_browsing_record
 * reruns firstLoad.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.ksyun.ks3.util.StringUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseAction;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.net_request.RequestHistoryData;
import com.xiaomi.evrifen.bean.rxevent.BrowsingRecordEvent;
import com.xiaomi.evrifen.databinding.FragmentHistoryBinding;
import com.xiaomi.evrifen.manager.AccountManager;
import com.xiaomi.evrifen.view.adapter.HistoryAdapter;
import com.xiaomi.evrifen.view.listener.IComicsEditListener;
import com.xiaomi.evrifen.viewmodel.HistoryViewModel;
import com.xiaomi.evrifen.widget.ComicEditBottomView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryViewModel>
        implements IComicsEditListener, ComicEditBottomView.OnBottomEditViewClickLister {
    private static final String TAG = HistoryFragment.class.getSimpleName();

    private HistoryAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private ViewStub mBottomStub;
    private EmptyLoadingView mLoadingView;
    private ComicEditBottomView mEditBottomView;

    /**
     * Largest number of comic ids sent in one server delete call.
     */
    private static final int LEN = 20;

    @Override
    protected Class getViewModelClass() {
        return HistoryViewModel.class;
    }

    @Override
    protected int getContentView(Bundle bundle) {
        return R.layout.fragment_history;
    }

    @Override
    protected void init(Bundle bundle) {
        mAdapter = new HistoryAdapter(getActivity());
        mAdapter.setViewModel(mViewModel);
    }

    @Override
    protected void databindData() {

    }

    @Override
    protected void bindView(Bundle bundle) {
        mLoadingView = mBinding.loading;
        mLoadingView.setClickListener(new HistoryLoadingClickListener(this));
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);

        mBottomStub = mBinding.bottomStub.getViewStub();
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return mLoadingView;
    }

    @Override
    protected void setListener(Bundle bundle) {
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void bindLiveDataObserer() {
        // Server-backed paged list.
        mViewModel.getList().observe(this, new Observer<PagedList<BrowsingRecordList>>() {
            @Override
            public void onChanged(PagedList<BrowsingRecordList> browsingRecordLists) {
                mAdapter.submitList(browsingRecordLists);
            }
        });
        // Local paged list; once it arrives, the loading state is ended through the view model.
        mViewModel.getLocalList().observe(this, new Observer<PagedList<BrowsingRecordList>>() {
            @Override
            public void onChanged(PagedList<BrowsingRecordList> browsingRecordLists) {
                mAdapter.submitList(browsingRecordLists);
                mViewModel.stopLoading(true);
            }
        });

        // The Boolean value is ignored: any setValue on reload, even false, triggers a new server
        // load.
        mViewModel.getReload().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.loadData(new RequestHistoryData());
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the tab drops edit mode so the selection and bottom bar are gone on return;
        // isInitData keeps this from running before the fragment has loaded.
        if (!isVisibleToUser && isInitData) {
            exitEdit();
        }
    }

    @Override
    protected void respondBaseActionFromViewModel(BaseAction baseAction) {
        super.respondBaseActionFromViewModel(baseAction);
        switch (baseAction.getActionKey()) {
            case "action_data_upload_success":
                reLoadServerData();
                break;
            default:
                break;
        }
    }

    @Override
    public void firstLoad() {
        // Logged-in users reload from the server, while others load the local records through
        // loadData with no request.
        if (AccountManager.getInstance().isLogin()) {
            reLoadServerData();
        } else {
            mViewModel.loadData();
        }

    }

    private void reLoadServerData() {
        mViewModel.getReload().setValue(true);
    }


    /**
     * Asks the first ShelfFragment in the same FragmentManager to leave edit mode, and only if the
     * adapter is still in edit mode; without a ShelfFragment nothing happens.
     */
    private void exitEditMode() {
        if (mAdapter.isEdit()) {
            List<Fragment> fragments = getFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof ShelfFragment) {
                    ((ShelfFragment) fragment).exitEditMode();
                    break;
                }
            }
        }
    }

    @Override
    public void enterEdit() {
        // A ViewStub can be inflated only once, so later calls just show the already inflated bar.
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
        if (mEditBottomView != null) {
            // Checks are cleared before hiding so the bar starts unchecked next time.
            mEditBottomView.clearChecked();
            mEditBottomView.setVisibility(View.GONE);
        }
        mAdapter.setEditMode(false);
    }

    @Override
    public void selectAll(boolean isSelectAll) {
        mAdapter.selectAll(isSelectAll);
    }

    @Override
    public void delete() {
        if (AccountManager.getInstance().isLogin()) {
            // Example: 45 selected ids with LEN 20 give loopCount (45 + 19) / 20 = 3, sent as
            // index ranges 0–20, 20–40 and 40–45; each call carries the same isSelectAll flag.
            // With 20 or fewer ids, a single call is made.
            int size = mAdapter.getComicIdList().size();
            // delete on the server in batches of at most LEN ids
            if (size > LEN) {
                // The id list is copied so the subList views below read from a stable list.
                List<Long> total = new ArrayList<>(mAdapter.getComicIdList());
                int loopCount = (size + LEN - 1) / LEN;
                for (int i = 0; i < loopCount; i++) {
                    // The end index is clamped to size so the last batch may be shorter than LEN.
                    List<Long> deleteList = total.subList(i * LEN, ((i + 1) * LEN > size ? size : (i + 1) * LEN));
                    String deleteIds = StringUtils.join(deleteList.toArray(), ",");
                    mViewModel.delete(deleteIds, mAdapter.isSelectAll());
                }
            } else {
                String deleteIds = StringUtils.join(mAdapter.getComicIdList().toArray(), ",");
                mViewModel.delete(deleteIds, mAdapter.isSelectAll());
            }
        } else {
            List<BrowsingRecordList> localData = new LinkedList<>();
            // Position 0 is skipped; every other item whose comics id is in the selected id list
            // is collected for local deletion.
            for (int i = 1; i < mAdapter.getItemCount(); i++) {
                BrowsingRecordList record = mAdapter.getItem(i);
                if (mAdapter.getComicIdList().contains(record.getComicsId())) {
                    localData.add(record);
                }
            }
            mViewModel.delete(mAdapter.isSelectAll(), localData.toArray(new BrowsingRecordList[localData.size()]));
        }
        // Runs after the delete calls are issued, not after they finish.
        exitEditMode();
    }

    @Override
    public void loadSucceed() {
        reLoadServerData();
    }

    @Override
    public void accountStateChange(boolean hasLogin) {
        // Item 0 is refreshed after the login flag changes. A login re-queries everything, while a
        // logout clears the list by submitting null.
        mViewModel.getIsLogin().set(hasLogin);
        mAdapter.notifyItemChanged(0);
        if (hasLogin) {
            mViewModel.queryAll();
        } else {
            mAdapter.submitList(null);
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_browsing_record")}, thread = EventThread.MAIN_THREAD)
    public void browsingRecord(BrowsingRecordEvent browsingRecordEvent) {
        // Null events are ignored; any other event reloads as on first display.
        if (browsingRecordEvent == null) {
            return;
        }
        firstLoad();
    }

}
