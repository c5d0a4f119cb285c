/*
 * Lists daily chapter recommendations, one comic per row, and opens a comic's detail screen when a
 * row is tapped. onCreate reads the comic list from the fragment arguments under the key "data".
 * firstLoad then hands that list straight to the adapter, so the rows come from the arguments, not
 * from a request.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.BaseRecyclerAdapter;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.util.LaunchUtils;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.adapter.DailyAdapter;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;

import java.util.List;

/**
 *  每日章节推荐
 */
public class DailySubFragment extends
        BaseFragment<ViewDataBinding, DailyViewModel>  {
    private static final String TAG = "DailySubFragment";
    private RecyclerView mRecyclerView;
    private DailyAdapter mAdapter;
    /**
     * Comics read from the arguments; null when no arguments were set.
     */
    private List<ComicInfo> models;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, models stays null and firstLoad passes null to the adapter.
        if (bundle == null) {
            return;
        }
        models = bundle.getParcelableArrayList("data");
    }

    @Override
    protected boolean useDataBinding() {
        // Data binding is switched off, so bindView looks the RecyclerView up in mRootView by id.
        return false;
    }

    @Override
    protected Class getViewModelClass() {
        return DailyViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_daily_sub;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new DailyAdapter(getContext());
    }

    @Override
    protected void databindData() {
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mRecyclerView = mRootView.findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ComicInfo>() {
            @Override
            public void onItemClick(ComicInfo data, View view, int pos) {
                // The detail intent is built from the tapped comic's comicsId.
                LaunchUtils.launchActivity(getContext(),
                        CartoonDetailActivty.getInstanceIntent(getContext(), data.comicsId));
            }
        });
    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void firstLoad() {
        // Shows the argument list as-is; no view model data is used here.
        mAdapter.setList(models);
    }
}
