/*
 * Shows one ranking list in a lazily loaded sub-fragment. The rank id comes from the arguments,
 * initViews builds the views and adapter, and initListeners sets the retry listener. The first
 * request and the paged-list observation start only in onFirstVisible. The static getters let the
 * companion listener classes reach the adapter, rank id and view model. For reporting, the
 * fragment describes itself as a page keyed by its rank id.
 */
package app.community.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.click.RankAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.viewmodel.RankViewModel;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

public class RankSubFragment extends DurationReportingFragment<ViewDataBinding, RankViewModel> {

    public static final String TAG = "RankSubFragment";
    /**
     * Read from the id argument and used for the first load, for retries and as the report page
     * id.
     */
    public String rankId;
    public EmptyLoadingView emptyView;
    public RecyclerView recyclerView;
    public RankAdapter adapter;

    public static RankAdapter getAdapter(RankSubFragment fragment) {
        return fragment.adapter;
    }

    public static String getRankId(RankSubFragment fragment) {
        return fragment.rankId;
    }

    /**
     * Returned as the base view model type; RankRetryClickListener casts it back to RankViewModel.
     */
    public static BaseViewModel getViewModel(RankSubFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.fragment_rank_sub;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Requires an arguments Bundle. Without one, getArguments() returns null and this line
        // throws.
        rankId = getArguments().getString("id");
    }

    @Override
    public void initViews(Bundle bundle) {
        emptyView = rootView.findViewById(R.id.loading);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RankAdapter(getActivity());
        adapter.setOnItemClickListener(new ComicItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners(Bundle bundle) {
        // Relies on initViews having run first, because emptyView is assigned there.
        emptyView.setClickListener(new RankRetryClickListener(this));
    }

    @Override
    public void onViewModelReady() {

    }

    @Override
    public void onBindingReady() {

    }

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onFirstVisible() {
        // The request is sent before observing. Using this fragment as the owner ties delivery of
        // the paged list to its lifecycle.
        viewModel.filterComics(rankId);
        viewModel.getComicPagedList().observe(this, new PagedListObserver(this));
    }

    @Override
    public boolean useDataBinding() {
        return false;
    }

    @Override
    public Class<RankViewModel> getViewModelClass() {
        return RankViewModel.class;
    }

    @Override
    public void onReportStart() {

    }

    @Override
    public void onReportStop() {

    }

    @Override
    public ReportPage getCurrentPage() {
        // Builds a new page object on each call, with the rank id and a fixed page name.
        ReportPage reportPage = new ReportPage();
        reportPage.setId(rankId);
        reportPage.setName("具体排行榜页");
        return reportPage;
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return emptyView;
    }

}
