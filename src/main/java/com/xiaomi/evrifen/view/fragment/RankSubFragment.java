/*
 * Shows one ranking list, chosen by the "id" argument, as a paged RecyclerView. init reads the id,
 * and bindView looks up the views by id, because data binding is off. bindView also attaches a
 * RankSubAdapter whose item click opens CartoonDetailActivty for the comic's comicsId. Loading is
 * lazy, so the base fragment calls firstLoad later: it asks the view model to load the list for
 * mId, then observes the paged list and hands each new PagedList to the adapter. bindView must
 * have created mAdpater before that observer fires.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.BasePagedListAdapter;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.util.LaunchUtils;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.adapter.RankSubAdapter;
import com.xiaomi.evrifen.viewmodel.RankViewModel;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public class RankSubFragment extends BaseFragment<ViewDataBinding, RankViewModel> {
    private static final String TAG = RankSubFragment.class.getSimpleName();
    private EmptyLoadingView mLoadingView;
    private RecyclerView mRecyclerView;
    private RankSubAdapter mAdpater;
    /**
     * Ranking id from the arguments; it is passed unchanged to loadData.
     */
    private String mId;

    @Override
    protected Class getViewModelClass() {
        return RankViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_rank_sub;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle, or getArguments returns null and
        // this line throws a NullPointerException; a missing "id" key leaves mId null.
        mId = getArguments().getString("id");
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return mLoadingView;
    }

    @Override
    protected void databindData() {

    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void firstLoad() {
        // The load starts before the observer is registered; the observer is bound to this
        // fragment's lifecycle, so it only gets updates while the fragment is active.
        mViewModel.loadData(mId);
        ((RankViewModel) mViewModel).getList().observe(this, new Observer<PagedList<ComicInfo>>() {
            @Override
            public void onChanged(PagedList<ComicInfo> beans) {
                mAdpater.submitList(beans);
            }
        });
    }

    @Override
    protected void bindLiveDataObserer() {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // fragment_rank_sub must contain views with the ids loading and recycler_view, or these
        // fields stay null.
        mLoadingView = mRootView.findViewById(R.id.loading);
        mRecyclerView = mRootView.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdpater = new RankSubAdapter(getActivity());
        mAdpater.setOnItemClickListener(new BasePagedListAdapter.OnItemClickListener<ComicInfo>() {
            @Override
            public void onItemClick(ComicInfo dataItem, View v, int position) {
               // Only the comic's comicsId is passed to the detail screen; the position and the
               // view are not used.
               LaunchUtils.launchActivity(getContext(), CartoonDetailActivty.getInstanceIntent(getContext(),dataItem.comicsId));
            }
        });
        mRecyclerView.setAdapter(mAdpater);
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {

    }
}
